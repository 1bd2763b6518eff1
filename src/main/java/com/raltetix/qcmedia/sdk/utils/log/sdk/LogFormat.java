/*
 * Builds a daily log file name by appending today's date as yyyyMMdd and a .log suffix to the
 * prefix.
 */
package com.raltetix.qcmedia.sdk.utils.log.sdk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogFormat {

    /**
     * @return prefix + yyyyMMdd + ".log"
     */
    public static String getLogFileName(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + ".log";
    }
}
