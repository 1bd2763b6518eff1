/*
 * Starts the system camera so it writes a photo to a given location, and the result comes back
 * through onActivityResult with the request code. doTakePhoto picks the route by API level. From
 * Android 7 (N) on, it uses doTakePhotoIn7, which wraps the file in a FileProvider content URI and
 * grants write permission. Below N, it passes a plain file URI directly.
 */
package com.raltetix.qcmedia.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

public class CameraUtils {

    public static void doTakePhotoIn7(Activity context, File file, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The intent is started only when some activity can handle it, so without a camera app
        // nothing starts and no result arrives.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            if (file != null) {
                Uri imgUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The authority is the package name plus ".fileprovider", which must match a
                    // provider declared for the app.
                    imgUri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".fileprovider", file);
                } else {
                    // In this branch the output goes to a new timestamped file under the app's
                    // external Pictures directory, not to the given file.
                    imgUri = getDestinationUri(context);
                }

                // This grant lets the camera app write into a content URI that it did not create.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                context.startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * 拍照
     *
     * @param context     context
     * @param file        file
     * @param requestCode requestCode
     */
    public static void doTakePhoto(Activity context, File file, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            doTakePhotoIn7(context, file, requestCode);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri uri = Uri.fromFile(file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            context.startActivityForResult(intent, requestCode);
        }
    }

    private static Uri getDestinationUri(Context context) {
        // The name comes from the current millisecond time, so calls made in different
        // milliseconds get different files.
        String fileName = String.format("winetalk_%s.jpg", System.currentTimeMillis());
        File cropFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);

        return Uri.fromFile(cropFile);
    }
}
