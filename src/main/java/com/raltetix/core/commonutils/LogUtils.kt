/*
 * Wraps android.util.Log; the one-argument forms use tag "Logger", and a null msg is logged as the
 * text "null".
 */
package com.raltetix.core.commonutils

import android.util.Log

object LogUtils {
    private const val TAG = "Logger"

    @JvmStatic
    fun i(msg: String?) {
        // In Kotlin, msg.toString() on null returns "null" and does not throw.
        Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag, msg.toString())
    }
}
