/*
 * Carries one hao, or a matrix tag when the list comes from matrices. Its fields are read-only
 * except the subscription flag.
 */
package com.raltetix.qcmedia.sdk.bean;

/**
 * A hao (media account), or a matrix tag when listed by matrices.
 */
public class HaoItem {
    private int id;
    private String name;
    private String image;
    private String description;
    private boolean isVIP;
    private boolean isSubscribed;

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

    public boolean isIsVIP() {
        return isVIP;
    }

    public boolean isIsSubscribed() {
        return isSubscribed;
    }

    /**
     * Changes only this item's subscribed state; no other field can be set after creation.
     */
    public void setIsSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }
}
