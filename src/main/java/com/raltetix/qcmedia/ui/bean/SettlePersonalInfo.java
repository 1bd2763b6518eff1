/*
 * Serializable holder for the personal step, filled field by field from SettleInPersonalActivity's
 * text watchers and photo upload. Next there stays disabled while any of the three strings is null
 * or empty.
 */
package com.raltetix.qcmedia.ui.bean;

import java.io.Serializable;

/**
 * Personal step of an application.
 */
public class SettlePersonalInfo implements Serializable {
    private String realName;
    private String idCard;
    private String idCardImage;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardImage() {
        return idCardImage;
    }

    public void setIdCardImage(String idCardImage) {
        this.idCardImage = idCardImage;
    }
}
