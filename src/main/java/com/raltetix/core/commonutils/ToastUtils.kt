/*
 * Shows short toasts through the application context and skips a null context or a null or empty
 * message; the permission toast goes through the same check.
 */
package com.raltetix.core.commonutils

import android.content.Context
import android.widget.Toast

object ToastUtils {

    fun showToast(context: Context?, msg: String?) {
        if (context == null || msg.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    fun showNotPermissionsToast(context: Context) {
        showToast(context, "缺少必要权限，请在设置中开启")
    }
}
