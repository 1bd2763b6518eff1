/*
 * Supplies a device ID and a local IP address. The ID is ANDROID_ID when that is non-empty;
 * otherwise it is a random UUID saved once in ACache under KEY_CACHE_UNIQUE_ID and reused on later
 * calls. The address is the first non-loopback IPv4 address found across all network interfaces,
 * or null when none exists.
 */
package com.raltetix.core.commonutils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.UUID

object SystemInfo {

    /**
     * 设备唯一标识：ANDROID_ID，取不到时生成一次并缓存
     */
    @SuppressLint("HardwareIds")
    fun getUniqueID(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        val cache = ACache()
        return cache.getString("KEY_CACHE_UNIQUE_ID")
            ?: UUID.randomUUID().toString().also { cache.put("KEY_CACHE_UNIQUE_ID", it) }
    }

    fun getIPAddress(context: Context): String? {
        return NetworkInterface.getNetworkInterfaces()?.toList()
            ?.flatMap { it.inetAddresses.toList() }
            ?.firstOrNull { !it.isLoopbackAddress && it is Inet4Address }
            ?.hostAddress
    }
}
