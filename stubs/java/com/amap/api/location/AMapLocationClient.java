// Stand-in for the AMap location SDK (not the real SDK).
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Gives the device position set with setLocation to the listener, on the main thread after
 * startLocation. Without location permission the fix fails with code 12, without a position set
 * with ERROR_CODE_NO_FIX.
 */
public class AMapLocationClient {
    private static AMapLocation deviceLocation;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    /** Where this device is; null means it has no fix. */
    public static synchronized void setLocation(AMapLocation location) {
        deviceLocation = location;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * Gives exactly one fix per call, whatever the option says; the SDK in continuous mode keeps
     * sending fixes at the option's interval.
     */
    public void startLocation() {
        AMapLocation location = locate();
        handler.post(() -> {
            if (listener != null) listener.onLocationChanged(location);
        });
    }

    private AMapLocation locate() {
        AMapLocation result;
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            result = new AMapLocation("lbs");
            result.setErrorCode(AMapLocation.ERROR_CODE_NO_PERMISSION);
            result.setErrorInfo("缺少定位权限");
            return result;
        }
        synchronized (AMapLocationClient.class) {
            result = deviceLocation;
        }
        if (result == null) {
            result = new AMapLocation("lbs");
            result.setErrorCode(AMapLocation.ERROR_CODE_NO_FIX);
            result.setErrorInfo("定位失败");
        }
        return result;
    }
}
