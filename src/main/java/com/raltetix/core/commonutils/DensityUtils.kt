/*
 * Converts dp to pixels, falling back to system resources when context is null.
 */
package com.raltetix.core.commonutils

import android.content.Context
import android.content.res.Resources

object DensityUtils {

    fun dp2px(context: Context?, dp: Float): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        // Adding 0.5f rounds to nearest: 10dp at density 2.75 is 27.5, giving 28.
        return (dp * density + 0.5f).toInt()
    }
}
