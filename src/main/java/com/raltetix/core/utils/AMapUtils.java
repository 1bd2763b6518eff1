/*
 * Location helpers. The first reports whether either the GPS or the network provider is enabled;
 * the second gives the great-circle distance in metres between two LngLat points.
 */
package com.raltetix.core.utils;

import android.content.Context;
import android.location.LocationManager;

public class AMapUtils {
    private static final double EARTH_RADIUS = 6378137.0;

    /** 系统定位服务是否开启 */
    public static boolean isLocServiceEnable(Context context) {
        // A null LocationManager counts as disabled.
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** 两点间球面距离，单位米 */
    public static float calculateLineDistance(LngLat a, LngLat b) {
        // Haversine formula on a sphere of EARTH_RADIUS metres. For two equator points one degree
        // of longitude apart, h = sin²(0.5°) and the result is about 111319 m.
        double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * EARTH_RADIUS * Math.asin(Math.sqrt(h)));
    }
}
