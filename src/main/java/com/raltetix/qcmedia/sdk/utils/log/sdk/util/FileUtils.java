/*
 * Offers two file helpers for the log writers: appendFile adds UTF-8 text to the end of a file,
 * and shrink cuts an oversized file down to its tail. Both catch IOException and only print the
 * stack trace.
 */
package com.raltetix.qcmedia.sdk.utils.log.sdk.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

public class FileUtils {

    public static void appendFile(String text, String path) {
        try (FileOutputStream out = new FileOutputStream(path, true)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * When the file is longer than maxLength, keeps only its last baseLength bytes.
     */
    public static void shrink(String path, int maxLength, int baseLength) {
        File file = new File(path);
        // Does nothing for a missing file or one at or under maxLength.
        if (!file.exists() || file.length() <= maxLength) {
            return;
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            byte[] tail = new byte[baseLength];
            // Copies the last baseLength bytes to the start, then truncates. For example, a
            // 5000-byte file with maxLength 4096 and baseLength 1024 keeps bytes 3976 to 4999.
            raf.seek(raf.length() - baseLength);
            raf.readFully(tail);
            raf.seek(0);
            raf.write(tail);
            raf.setLength(baseLength);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
