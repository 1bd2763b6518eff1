/*
 * Formats epoch milliseconds with a SimpleDateFormat built on each call in the default locale,
 * using either pattern constant or any other pattern.
 */
package com.raltetix.core.commonutils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {
    const val dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss"
    const val dateFormatYMDHM = "yyyy-MM-dd HH:mm"

    fun formatData(format: String, millis: Long): String =
        SimpleDateFormat(format, Locale.getDefault()).format(Date(millis))
}
