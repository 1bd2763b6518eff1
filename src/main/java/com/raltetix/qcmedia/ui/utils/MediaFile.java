/*
 * Tells whether a path names an image file, judged only by the text after its last dot and
 * lowercased with a fixed locale.
 */
package com.raltetix.qcmedia.ui.utils;

import android.webkit.MimeTypeMap;

import java.util.Locale;

public class MediaFile {

    public static boolean isImageFileType(String path) {
        if (path == null || path.lastIndexOf('.') < 0) {
            return false;
        }
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        // The fixed extension list is used only when the platform map does not know the extension.
        // For example, "a.PNG" becomes "png", and "photo." yields an empty extension that matches
        // nothing, so it returns false.
        return mime != null ? mime.startsWith("image/")
                : ext.equals("jpg") || ext.equals("jpeg") || ext.equals("png") || ext.equals("gif") || ext.equals("bmp") || ext.equals("webp");
    }
}
