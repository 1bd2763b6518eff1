/*
 * Player helpers: a Wi-Fi check on the active network, and a minutes:seconds formatter.
 */
package com.raltetix.core.widget.videoplayer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 播放器工具
 */
public class QCVideoUtils {
    public static boolean isWifiConnected(Context context) {
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Returns false when there is no active network, when it is not connected, or when it is
        // not Wi-Fi.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 毫秒转 mm:ss
     */
    public static String stringForTime(int msec) {
        int total = msec / 1000;
        // Locale.US keeps ASCII digits; minutes are not capped, so 3725000 ms gives 62:05.
        return String.format(java.util.Locale.US, "%02d:%02d", total / 60, total % 60);
    }
}
