/*
 * Carries one page of haos plus an isEnabledSubscribe flag that belongs to the whole page, not to
 * single items.
 */
package com.raltetix.qcmedia.sdk.bean;

import java.util.List;

/**
 * One page of haos.
 */
public class HaoListBean {
    private int total;
    private int page;
    private int rows;
    private boolean isEnabledSubscribe;
    private List<HaoItem> items;

    public int getTotal() {
        return total;
    }

    public int getPage() {
        return page;
    }

    public int getRows() {
        return rows;
    }

    /**
     * HaoFullActivity copies this value into GlobalConfig.isEnabledSubscribe after a search
     * answer.
     */
    public boolean isIsEnabledSubscribe() {
        return isEnabledSubscribe;
    }

    public List<HaoItem> getItems() {
        return items;
    }
}
