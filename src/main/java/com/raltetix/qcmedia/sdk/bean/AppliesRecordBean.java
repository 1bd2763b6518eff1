/*
 * Holds one page of application records with the total and paging figures received. It has no
 * setters, so unset fields keep Java defaults of 0 and null.
 */
package com.raltetix.qcmedia.sdk.bean;

import java.util.List;

/**
 * One page of application records.
 */
public class AppliesRecordBean {
    private int total;
    private int page;
    private int rows;
    private List<AppliesRecordItem> items;

    public int getTotal() {
        return total;
    }

    public int getPage() {
        return page;
    }

    public int getRows() {
        return rows;
    }

    public List<AppliesRecordItem> getItems() {
        return items;
    }
}
