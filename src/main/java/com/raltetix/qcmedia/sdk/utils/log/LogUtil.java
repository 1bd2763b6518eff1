/*
 * Sends SDK log calls through one level filter to logcat and, once init is given a directory, also
 * to a file logger. The level and the file logger are static state that each init call replaces.
 * Before any init, every level from VERBOSE up reaches logcat and nothing goes to a file.
 */
package com.raltetix.qcmedia.sdk.utils.log;

import android.util.Log;

import com.raltetix.qcmedia.sdk.utils.log.sdk.LogBase;
import com.raltetix.qcmedia.sdk.utils.log.sdk.NDateLogImpl;

/**
 * SDK log: logcat from the given level up, and a dated file when a log directory is set.
 */
public class LogUtil {
    private static int level = Log.VERBOSE;
    private static LogBase fileLog;

    public static void init(String logDir, int logLevel) {
        level = logLevel;
        // Clears the old file logger first, so a later init with a null directory turns file
        // output off.
        fileLog = null;
        if (logDir != null) {
            NDateLogImpl log = new NDateLogImpl();
            log.init(logDir, "qcmedia", 4 * 1024 * 1024, 1024 * 1024, 0, false, null);
            fileLog = log;
        }
    }

    public static void v(String tag, String msg) {
        print(Log.VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void e(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    private static void print(int priority, String tag, String msg) {
        // Android priorities rise from VERBOSE (2) to ERROR (6), so with a level of Log.INFO the v
        // and d calls are dropped.
        if (priority < level) {
            return;
        }
        // String.valueOf turns a null msg into the text "null" for both outputs.
        Log.println(priority, tag, String.valueOf(msg));
        if (fileLog != null) {
            fileLog.log(priority, tag, String.valueOf(msg));
        }
    }
}
