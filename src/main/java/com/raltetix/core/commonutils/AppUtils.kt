/*
 * Reads the app's label and versionName from PackageManager; a null versionName becomes an empty
 * string.
 */
package com.raltetix.core.commonutils

import android.content.Context

object AppUtils {

    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
