/*
 * Copies one file to another in 1 KB chunks, then deletes the source, so the call works as a move.
 * Errors are only printed, so the caller gets no signal that the copy failed.
 */
package com.raltetix.qcmedia.ui.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /**
     *  文件拷贝
     * @param source  源文件
     * @param dest   目的文件
     */
    public static void copyFile(File source, File dest) {
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(source);
            outputStream = new FileOutputStream(dest);
            byte[] b = new byte[1024];
            int n = 0;
            // The loop stops on any count that is not positive, which includes the -1 returned at
            // end of stream.
            while ((n = inputStream.read(b)) > 0) {
                outputStream.write(b, 0, n);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The source is deleted in finally, so it is removed even if the copy stopped
            // part-way.
            source.delete();
            try {
                // If opening a stream failed, it is null here and is not closed.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }
}
