/*
 * Carries one read-only row of the hao ranking: the hao's id, name, image and VIP flag, its place
 * in the ranking and its hot value.
 */
package com.raltetix.qcmedia.sdk.bean;

/**
 * A row of the hao ranking.
 */
public class HaoRankingItem {
    private int id;
    private int ranking;
    private String name;
    private String image;
    private boolean isVIP;
    /**
     * Stored as a long, as the hot value is in HaoDetailBean.
     */
    private long hotValue;

    public int getId() {
        return id;
    }

    public int getRanking() {
        return ranking;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public boolean isIsVIP() {
        return isVIP;
    }

    public long getHotValue() {
        return hotValue;
    }
}
