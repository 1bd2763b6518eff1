/*
 * Logs to a file whose name comes from LogFormat.getLogFileName(logNamePrefix) in logDir. The name
 * is computed again on each write, not fixed once at init.
 */
package com.raltetix.qcmedia.sdk.utils.log.sdk;

import com.raltetix.qcmedia.sdk.utils.log.sdk.util.FileUtils;

import java.io.File;

/**
 *  以日期为文件名
 */
public class NDateLogImpl extends NLogImpl{
    /**
     * These are kept so that writeLog can rebuild the path on every call.
     */
    private String logDir, logNamePrefix;

    @Override
    public void init(String logDir, String logNamePrefix, int maxLength, int baseLength, int appendBuffer, boolean printFullPath, LogBase.LogInterceptor interceptor){
        this.logDir = logDir;
        this.logNamePrefix = logNamePrefix;
        // The name passed to the base init is computed once, here, and has no logDir prefix.
        super.init(logDir, LogFormat.getLogFileName(logNamePrefix), maxLength, baseLength, appendBuffer, printFullPath,interceptor);
    }

    @Override
    void writeLog(String log) {
        // Overwrites the inherited logPath, so a later shrink in NLogImpl.open uses the newest
        // file.
        logPath = logDir + File.separator + LogFormat.getLogFileName(logNamePrefix);
        FileUtils.appendFile(log, logPath);
    }
}
