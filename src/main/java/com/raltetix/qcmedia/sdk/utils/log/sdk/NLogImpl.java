/*
 * Appends each log string to the file at logPath. If open is called with true, it first shrinks
 * that file using maxLength and baseLength. close and forceFlush are empty, so nothing here is
 * buffered.
 */
package com.raltetix.qcmedia.sdk.utils.log.sdk;

import com.raltetix.qcmedia.sdk.utils.log.sdk.util.FileUtils;

// 非mmap
public class NLogImpl extends LogBase {
    private final static String TAG = "Log";

    @Override
    void open(boolean flag) {
        if (flag){
            FileUtils.shrink(logPath, maxLength, baseLength);
            i(TAG,"shrink log success");
        }
    }

    @Override
    void writeLog(String log) {
        FileUtils.appendFile(log, logPath);
    }

    @Override
    void close() {
    }

    @Override
    void forceFlush() {
    }
}
