/*
 * Offers three choices: pick from the album, take a photo, or cancel. The album and camera buttons
 * first request permissions through RequestPermissionUtil. Once all are granted they launch the
 * picker or camera from the host activity with request code ALBUM or CAMERA. The dialog closes
 * right after the request starts, and the callbacks use only the activity and this object's
 * fields. The activity must pass results to this same instance's onActivityResult, since the
 * camera branch reads the picFile set by takePicture. That method turns either result into a local
 * image path, preferring a compressed copy, or returns null.
 */
package com.raltetix.qcmedia.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltetix.core.utils.RequestPermissionUtil;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.utils.BitmapUtils;
import com.raltetix.qcmedia.ui.utils.CameraUtils;
import com.raltetix.qcmedia.ui.utils.MediaFile;
import com.raltetix.qcmedia.ui.utils.ToastUtils;

import java.io.File;

/**
 * 图片选择框
 */
public class PhotoSelectDialog extends Dialog {

    /**
     * 申请相册权限请求码
     */
    private int CODE_REQUEST_PERMISSION_READ = 1;

    /**
     * 申请相机权限请求码
     */
    private int CODE_REQUEST_PERMISSION_CAMERA = 2;

    /**
     * Request codes passed to startActivityForResult and CameraUtils; onActivityResult uses them
     * to tell album results from camera results.
     */
    private final int ALBUM = 123;
    private final int CAMERA = 321;
    /**
     * Set only by takePicture and read in the camera branch of onActivityResult.
     */
    private File picFile;
    private String PHOTO_TEMP_FILE = "Image.jpg";

    /*
     *界面:从相册中选择
     */
    private TextView tvAlbum;
    /*
     *界面:拍照
     */
    private TextView tvCamera;
    /*
     *界面:取消
     */
    private TextView tvCancel;
    /**
     * Host activity that requests permissions, starts the picker and camera, and receives their
     * results.
     */
    private Activity activity;

    public PhotoSelectDialog(@NonNull Activity activity) {
        super(activity, R.style.FullDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_photo_select);

        tvAlbum = findViewById(R.id.tv_album);
        tvCamera = findViewById(R.id.tv_camera);
        tvCancel = findViewById(R.id.tv_cancel);

        tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RequestPermissionUtil.request(activity, CODE_REQUEST_PERMISSION_READ, new RequestPermissionUtil.RequestListener() {
                    @Override
                    public void callBack(boolean isAllGranted) {
                        if (isAllGranted) {
                            intentPhoto();
                        } else {
                            ToastUtils.showToast(activity, "您未赋予权限，app不能打开相册，请赋予权限");
                        }

                    }
                }, RequestPermissionUtil.CAMERA, RequestPermissionUtil.WRITE_EXTERNAL_STORAGE, RequestPermissionUtil.READ_EXTERNAL_STORAGE);

                dismiss();
            }
        });

        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RequestPermissionUtil.request(activity, CODE_REQUEST_PERMISSION_CAMERA, new RequestPermissionUtil.RequestListener() {
                    @Override
                    public void callBack(boolean isAllGranted) {

                        if (isAllGranted) {
                            takePicture();
                        } else {
                            ToastUtils.showToast(activity, "您未赋予权限，app不能打开相机，请赋予权限");
                        }

                    }
                }, RequestPermissionUtil.CAMERA, RequestPermissionUtil.WRITE_EXTERNAL_STORAGE, RequestPermissionUtil.READ_EXTERNAL_STORAGE);

                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
    }

    /**
     * 打开相册图片
     */
    private void intentPhoto() {

        // ACTION_PICK over the external image collection lets the user choose one image; the
        // result arrives with request code ALBUM.
        Intent photoIntent = new Intent(Intent.ACTION_PICK);
        photoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        activity.startActivityForResult(photoIntent, ALBUM);
    }

    /**
     * 拍照获取图片
     */
    private void takePicture() {
        //生成路径
        File dirFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), String.valueOf(System.currentTimeMillis()));
        //创建文件夹
        if (!dirFile.exists()) {
            // Creates the timestamp-named folder and any missing parents; each capture gets a new
            // folder named by the current milliseconds, so the fixed file name does not overwrite
            // earlier photos.
            dirFile.mkdirs();
        }
        //文件
        picFile = new File(dirFile, PHOTO_TEMP_FILE);

        //启动相机
        CameraUtils.doTakePhoto(activity, picFile, CAMERA);
    }

    /**
     * Returns an image path for an OK result from ALBUM or CAMERA. It returns null for any other
     * result code, for an OK result with another request code, or when the album item is not an
     * image.
     */
    public String onActivityResult(int requestCode, int resultCode, Intent data) {
        String imgPath = null;
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case ALBUM:

                    // A file URI gives its path directly, and a content URI is queried through the
                    // content resolver for the DATA column of its first row. Any other scheme
                    // leaves the path null, which leads to the wrong-type toast.
                    Uri uri = data.getData();
                    if ("file".equals(uri.getScheme())) {
                        imgPath = uri.getPath();
                    } else if ("content".equals(uri.getScheme())) {
                        Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                            imgPath = cursor.getString(columnIndex);
                        }
                        cursor.close();
                    }

                    // Example: a picked image that compresses to a new path returns that path; if
                    // compression returns an empty result, the original path is kept.
                    if (!TextUtils.isEmpty(imgPath) && MediaFile.isImageFileType(imgPath)) {
                        //压缩图片
                        String compressPath = BitmapUtils.compressImage(imgPath);
                        if (!TextUtils.isEmpty(compressPath)) {
                            imgPath = compressPath;
                        }
                    } else {
                        ToastUtils.showToast(getContext(), "错误的文件类型");
                        imgPath = null;
                    }

                    break;

                case CAMERA:
                    // Broadcasts a scan request for the captured file so it appears in the media
                    // library before it is compressed.
                    Uri uriFile = Uri.fromFile(picFile);
                    //更新系统媒体库
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uriFile);
                    activity.sendBroadcast(intent);

                    if (!TextUtils.isEmpty(picFile.getPath())) {
                        //压缩图片
                        String compressPath = BitmapUtils.compressImage(picFile.getPath());
                        // Falls back to the uncompressed capture when compression yields nothing.
                        if (!TextUtils.isEmpty(compressPath)) {
                            imgPath = compressPath;
                        } else {
                            imgPath = picFile.getPath();
                        }
                    } else {
                        ToastUtils.showToast(getContext(), "错误的文件类型");
                        imgPath = null;
                    }

                    break;
            }

            return imgPath;
        }
        return null;
    }
}
