/*
 * Is the base of the file loggers. init creates the log directory, stores the path and size
 * limits, then calls open. log runs a line through the optional interceptor, stamps the time and a
 * one-letter level, and hands the finished line to writeLog. Subclasses supply open, writeLog,
 * close and forceFlush. logPath, maxLength and baseLength are package-visible.
 */
package com.raltetix.qcmedia.sdk.utils.log.sdk;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Base of the file loggers: keeps the settings, formats a line and hands it to writeLog.
 */
public abstract class LogBase {
    String logPath;
    int maxLength;
    int baseLength;
    private LogInterceptor interceptor;

    public interface LogInterceptor {
        /**
         * @return false to drop the line
         */
        boolean onLog(String tag, String msg);
    }

    public void init(String logDir, String logName, int maxLength, int baseLength, int appendBuffer, boolean printFullPath, LogInterceptor interceptor) {
        // mkdirs reports failure by returning false rather than throwing, so init goes on even
        // when the directory cannot be made.
        new File(logDir).mkdirs();
        this.logPath = logDir + File.separator + logName;
        this.maxLength = maxLength;
        this.baseLength = baseLength;
        this.interceptor = interceptor;
        open(true);
    }

    public void i(String tag, String msg) {
        log(android.util.Log.INFO, tag, msg);
    }

    public void log(int priority, String tag, String msg) {
        // An interceptor that returns false drops the line before any formatting is done.
        if (interceptor != null && !interceptor.onLog(tag, msg)) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        // Indexes VDIWEA with priority minus 2, clamped to 0..5. VERBOSE 2 gives V, ERROR 6 gives
        // E, ASSERT 7 gives A, and anything below 2 falls back to V.
        writeLog(time + " " + "VDIWEA".charAt(Math.max(0, Math.min(5, priority - 2))) + "/" + tag + ": " + msg + "\n");
    }

    abstract void open(boolean flag);

    abstract void writeLog(String log);

    abstract void close();

    abstract void forceFlush();
}
