package com.raltetix.qcmedia.sdk.bean;

/**
 * Answer to a statistic; recordId is the like record for type 2.
 */
public class StatisticsBean {
    /**
     * Held as long; it has a meaning only in type 2 answers.
     */
    private long recordId;

    public long getRecordId() {
        return recordId;
    }
}
