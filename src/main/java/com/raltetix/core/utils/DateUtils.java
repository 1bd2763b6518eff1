/*
 * Formats milliseconds as zero-padded minutes and seconds, clamping negatives to 0. For example,
 * 125000 gives 02:05, and minutes are not capped, so 3600000 gives 60:00.
 */
package com.raltetix.core.utils;

import java.util.Locale;

public class DateUtils {
    /** 毫秒转 mm:ss */
    public static String timeParse(int ms) {
        int seconds = Math.max(ms, 0) / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
