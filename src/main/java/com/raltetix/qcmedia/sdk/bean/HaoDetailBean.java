/*
 * Carries one hao's details together with its columns. Every value is read-only except the
 * subscription flag, which setIsSubscribed can change in place.
 */
package com.raltetix.qcmedia.sdk.bean;

import java.util.List;

/**
 * A hao with its columns.
 */
public class HaoDetailBean {
    private int id;
    private String name;
    private String image;
    private String description;
    /**
     * Kept as a long, unlike the int id.
     */
    private long hotValue;
    private boolean isVIP;
    private boolean isSubscribed;
    private boolean isEnabledSubscribe;
    private List<ColumnItem> items;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public long getHotValue() {
        return hotValue;
    }

    public boolean isIsVIP() {
        return isVIP;
    }

    public boolean isIsSubscribed() {
        return isSubscribed;
    }

    /**
     * Is the only mutator here, so the subscribed state can be updated on this object without
     * replacing the whole detail.
     */
    public void setIsSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public boolean isIsEnabledSubscribe() {
        return isEnabledSubscribe;
    }

    public List<ColumnItem> getItems() {
        return items;
    }
}
