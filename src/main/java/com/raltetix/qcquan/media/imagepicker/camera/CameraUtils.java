/*
 * Static helpers for the android.hardware.Camera API. They build output file paths in the app's
 * external storage, open the first front or back camera, pick preview and picture sizes from the
 * sizes a camera reports, and compute rotation angles for the preview and for captured pictures.
 * The camera index returned by getCameraInstance is what the two rotation methods take, and
 * choosePictureSize measures sizes against the fixed target pixel count.
 */
package com.raltetix.qcquan.media.imagepicker.camera;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.os.Environment;
import android.util.Log;
import android.util.Pair;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.raltetix.core.app.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraUtils{

    private static final String TAG = CameraUtils.class.getSimpleName();

    /**
     * 1920 * 1080 = 2,073,600 pixels; choosePictureSize picks the size whose area is relatively
     * closest to this.
     */
    private static float DEFAULT_IMAGE_SIZE = 1920 * 1080;  // 目标图片尺寸（像素数）

    /**
     * Only builds the path; no file is created. Type 1 with name "a" gives <pictures
     * dir>/IMG_a.jpg, while any type other than 1 or 3 uses the name as given, with no prefix or
     * extension.
     */
    public static File getOutputMediaFile(int type, String photoName) {
        String baseUrl = "";
        // type 1: image, type 3: video, otherwise a plain file in the cache dir
        if (type == 1) {
            File tempDir = BaseApplication.instance.getBaseContext().
                    getExternalFilesDir(Environment.DIRECTORY_PICTURES);
           baseUrl =  tempDir.getAbsolutePath() + "/IMG_" + photoName + ".jpg";
        } else if (type == 3) {
            File tempDir = BaseApplication.instance.getBaseContext().
                    getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            baseUrl = tempDir.getAbsolutePath() + "/VID_" + photoName + ".mp4";
        }else{
            File tempDir = BaseApplication.instance.getBaseContext().getExternalCacheDir();
            baseUrl = tempDir.getAbsolutePath()+"/"+photoName;
        }

        return new File(baseUrl);
    }

    /**
     * Scans camera indices in order and opens the first whose facing matches, returning it with
     * its index. Any exception, such as from Camera.open when the camera is busy, ends the search,
     * and the result is then (null, 0), the same as when no camera matches, so callers must check
     * the camera for null.
     */
    public static Pair<Camera, Integer> getCameraInstance(boolean isFront) {
        int cameraCount ;
        try {
            cameraCount = Camera.getNumberOfCameras();
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

            for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
                Camera.getCameraInfo(camIdx, cameraInfo);
                if (isFront && cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    return new Pair<>(Camera.open(camIdx), camIdx);
                }
                if (!isFront && cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    return new Pair<>(Camera.open(camIdx), camIdx);
                }
            }
        } catch (Exception e) {
        }
        return new Pair<>(null, 0);
    }


    /**
     * Keeps only sizes whose float aspect ratio exactly equals width/height. Among those, it
     * returns the smallest covering both dimensions, else the largest; with no ratio match it
     * returns the first listed size. Asking 1280x720 from {1920x1080, 1280x720, 640x480} gives
     * 1280x720.
     */
    public static Camera.Size choosePreviewSize(List<Camera.Size> sizes, int width, int height) {
        if (sizes == null || sizes.size() == 0) return null;
        if (width == 0 || height == 0) return sizes.get(0);
        float ratio = width;
        ratio /= height;
        List<Camera.Size> bigEnough = new ArrayList<>();
        List<Camera.Size> equalEnough = new ArrayList<>();
        for (Camera.Size size : sizes) {
            if (size.width / (float) size.height == ratio) {
                equalEnough.add(size);
                if (size.width >= width && size.height >= height) {
                    bigEnough.add(size);
                }
            }
        }
        Comparator<Camera.Size> comparator = new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size lhs, Camera.Size rhs) {
                // Areas are compared as long so the product cannot overflow int.
                return Long.signum((long) lhs.width * lhs.height - (long) rhs.width * rhs.height);
            }
        };
        if (bigEnough.size() == 0 && equalEnough.size() == 0) {
            return sizes.get(0);
        } else if (bigEnough.size() > 0) {
            return Collections.min(bigEnough, comparator);
        } else
            return Collections.max(equalEnough, comparator);
    }

    /**
     * Plain width/height pair returned by choosePictureSize, detached from any Camera object.
     */
    public static class Size {
        public int width;
        public int height;

        public Size(int width, int heigth) {
            this.width = width;
            this.height = heigth;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /**
     * Keeps the first size with the smallest |area / target - 1|: 1920x1080 scores 0, 1280x720
     * about 0.556, 4000x3000 about 4.79. An empty list returns null.
     */
    public static Size choosePictureSize(List<Camera.Size> pictureSizes) {

        float factor;
        float minFactor = Float.MAX_VALUE;
        Size result = null;
        for (Camera.Size size : pictureSizes) {
            factor = Math.abs((float) size.width * size.height / DEFAULT_IMAGE_SIZE - 1);

            if (factor < minFactor) {
                result = new Size(size.width, size.height);
                minFactor = factor;
            }
        }
        Log.i(TAG, "Select size:" + result);

        return result;
    }



    /**
     * Combines sensor orientation with display rotation in degrees. Front camera, sensor 270,
     * display at 0 degrees: 270, then mirrored to 90. Back camera, sensor 90, display at 90
     * degrees: 0.
     */
    public static int getDisplayOrientation(Activity activity, int cameraId, Camera camera, boolean skipMapping){
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0: degrees = 0; break;
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }
        int result;
        if (!skipMapping && info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;  // compensate the mirror
        } else {  // back-facing, or mirroring skipped
            result = (info.orientation - degrees + 360) % 360;
        }
        return result;
    }


    /**
     * Angle for a captured picture; if no WindowManager is available, the display counts as
     * unrotated.
     */
    public static int getPictureRotation(Context context, int cameraId){
        WindowManager winManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = 0;
        if (winManager != null) {
            Display display = winManager.getDefaultDisplay();
            // Maps rotation index 0, 1, 2, 3 to 0, 270, 180, 90 degrees.
            rotation = (360 - display.getRotation() * 90) % 360;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // Rounds to the nearest multiple of 90; values from above are already multiples, so 270
        // stays 270.
        rotation = (rotation + 45) / 90 * 90;
        int rotationPic;
        // With display index 1 (rotation 270), a front sensor at 270 gives (270 - 270 + 360) % 360
        // = 0, and a back sensor at 90 gives (90 + 270) % 360 = 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            rotationPic = (info.orientation - rotation + 360) % 360;
        } else {
            rotationPic = (info.orientation + rotation) % 360;
        }
        return rotationPic;
    }






}
