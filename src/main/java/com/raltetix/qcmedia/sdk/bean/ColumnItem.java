package com.raltetix.qcmedia.sdk.bean;

/**
 * A column of a hao.
 */
public class ColumnItem {
    /**
     * Read-only once built; listed under HaoDetailBean.items.
     */
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
