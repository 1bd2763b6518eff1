/*
 * Saves a remote image into the device gallery. download asks Glide to fetch the image into a
 * cache file. When it is ready, the file is copied into the app's external Pictures directory,
 * made visible to the media store, and a toast is shown. On Android 10 (Q) and later, the copy's
 * bytes are written again into a new MediaStore entry under Pictures. On earlier versions, the
 * file is registered by path and a media-scan broadcast is sent. Failures appear only as printed
 * stack traces.
 */
package com.raltetix.qcmedia.ui.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageDownloadUtil {


    public static void download(Context context, String imgUrl) {
        // downloadOnly fetches the raw file without decoding it, and preload starts the request
        // without needing a target view.
        Glide.with(context)
                .downloadOnly()
                .load(imgUrl)
                .addListener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its normal failure handling;
                        // nothing is shown to the user.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        // With isAppInside true, the target is the app's external Pictures
                        // directory, using the cache file's own name and no subfolder.
                        File saveFile = createSaveFile(context, true, resource.getName(), null);
                        // copyFile deletes its source afterwards, which here is the file Glide
                        // returned.
                        FileUtil.copyFile(resource, saveFile);


                        refreshSystemPic(context, saveFile);
                        ToastUtils.showToast(context, "图片下载完成");
                        // Returning false means the listener does not consume the event.
                        return false;
                    }
                })
                .preload();
    }
    private static File createSaveFile (Context context,boolean isAppInside, String fileName, String folderName) {
        String dirPath = "";
        // From Q on, the app-specific directory is used whatever isAppInside says. Before Q, false
        // selects the root of shared external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dirPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        } else {
            if (isAppInside) {
                dirPath =  context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            } else {
                dirPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            }
        }

        File fileDir ;
        File fileTarget;
        if (isAppInside) {
            fileTarget = new File(dirPath, fileName);
        } else {
            // The subfolder under the chosen directory is created if it is missing.
            fileDir = new File(dirPath, folderName);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            fileTarget = new File(fileDir, fileName);
        }

        return fileTarget;
    }

    private static void saveBitmap2SelfDirectroy(Context context, Bitmap saveBitmap, File fileTarget) {
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(fileTarget);
            // The bitmap is written as JPEG at quality 100, the highest setting.
            saveBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void refreshSystemPic(Context context,File fileTarget) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            insertPicInAndroidQ(context, fileTarget);
        } else {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // Before Q, the media store row points at the file by its absolute path in the DATA
            // column.
            values.put(MediaStore.Images.Media.DATA, fileTarget.getAbsolutePath());
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Uri uri;
            // From N on, a FileProvider content URI replaces the file URI in the scan broadcast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                        fileTarget);
            } else {
                uri = Uri.fromFile(new File(fileTarget.getPath()));
            }
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
    }

    private static void insertPicInAndroidQ(Context context, File fileTarget) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DESCRIPTION, fileTarget.getName());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileTarget.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Every entry gets the same title, while the display name and description take the file's
        // name.
        values.put(MediaStore.Images.Media.TITLE, "Image.jpg");
        // RELATIVE_PATH places the new entry in the shared Pictures folder.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/");
        ContentResolver resolver = context.getContentResolver();
        // insert can return null, and then no output stream is opened and nothing is copied.
        final Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            BufferedInputStream bis;
            bis = new BufferedInputStream(new FileInputStream(fileTarget));
            OutputStream fos = null;
            if (uri != null) {
                fos = resolver.openOutputStream(uri);
            }
            if (fos != null) {
                byte[] buffer = new byte[4096];
                int len = 0;
                // The bytes are copied in 4 KB chunks until read returns -1.
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                fos.flush();
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
