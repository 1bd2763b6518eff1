/*
 * Checks connectivity and whether the active network uses Wi-Fi, and shows a dialog offering the
 * wireless settings. isNetworkAvailable relies on the deprecated NetworkInfo API, while isWiFi
 * uses NetworkCapabilities.
 */
package com.raltetix.core.commonutils

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings

object NetworkUtils {

    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives a null NetworkInfo, and the comparison turns that into false.
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }

    fun isWiFi(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Without capabilities for the active network, the result is false.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    /**
     * 提示打开网络设置
     */
    fun setNetworkMethod(context: Context) {
        // Showing an AlertDialog needs a context that has a window, normally an Activity; the
        // settings intent is started from that same context.
        AlertDialog.Builder(context)
            .setTitle("网络设置提示")
            .setMessage("网络连接不可用，是否进行设置？")
            .setPositiveButton("设置") { _, _ ->
                context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
