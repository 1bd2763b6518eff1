/*
 * Reads screen size in pixels from display metrics and looks up the framework's status bar height.
 */
package com.raltetix.core.commonutils

import android.content.Context
import android.content.res.Resources

object ScreenUtils {

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun getStatusHeight(context: Context?): Int {
        // A null context falls back to system resources.
        val res = context?.resources ?: Resources.getSystem()
        // getIdentifier returns 0 when the framework defines no such dimension, and in that case
        // the method returns 0.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
