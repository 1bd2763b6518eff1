/*
 * Collects the permissions an activity does not yet hold, requests only those, and tells
 * RequestListener whether everything was already granted. The constants are aliases of the
 * platform permission names.
 */
package com.raltetix.core.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限：全部已授予时回调true，否则发起申请并回调false（申请结果由调用方onRequestPermissionsResult处理）
 */
public class RequestPermissionUtil {
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String CAMERA = Manifest.permission.CAMERA;

    public interface RequestListener {
        void callBack(boolean granted);
    }

    public static void request(Activity activity, int requestCode, RequestListener listener, String... permissions) {
        // A null activity returns without calling the listener at all.
        if (activity == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // When no permissions are passed, denied stays empty and the listener gets true.
        if (denied.isEmpty()) {
            listener.callBack(true);
        } else {
            // callBack(false) fires right after the request is sent, before the user answers, so
            // false means a request was made, not that the user refused.
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
            listener.callBack(false);
        }
    }
}
