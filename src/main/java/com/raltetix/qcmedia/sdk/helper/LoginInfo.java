/*
 * Immutable pair of tenant id and token handed to QCMedia.init; LoginHelper.init copies both into
 * static fields.
 */
package com.raltetix.qcmedia.sdk.helper;

/**
 * 登录信息
 */
public class LoginInfo {
    /**
     * 租户id
     */
    private int Tenement_ID;
    /**
     * token
     */
    private String TOKEN;

    public LoginInfo(int tenement_ID, String TOKEN) {
        Tenement_ID = tenement_ID;
        this.TOKEN = TOKEN;
    }

    public int getTenement_ID() {
        return Tenement_ID;
    }

    public String getToken() {
        return TOKEN;
    }
}
