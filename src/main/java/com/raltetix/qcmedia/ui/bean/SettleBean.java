/*
 * Serializable holder that screens pass along by Intent extra, each filling its own part: the
 * basic fields, companyInfo or personalInfo, and accountInfo. The three part objects stay null
 * until a step sets them.
 */
package com.raltetix.qcmedia.ui.bean;

import java.io.Serializable;

/**
 * An application to settle in, filled step by step and posted as JSON; type 1 personal, 2 company.
 */
public class SettleBean implements Serializable {
    /**
     * A plain int with no range check; nothing here enforces 1 or 2.
     */
    private int type;
    private String name;
    private String description;
    private String image;
    /**
     * 0 until set.
     */
    private int departmentId;
    private SettleCompanyInfo companyInfo;
    private SettlePersonalInfo personalInfo;
    private SettleAccountInfo accountInfo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public SettleCompanyInfo getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(SettleCompanyInfo companyInfo) {
        this.companyInfo = companyInfo;
    }

    public SettlePersonalInfo getPersonalInfo() {
        return personalInfo;
    }

    /**
     * Stores the reference; SettleInPersonalActivity passes its live personalInfo here just before
     * forwarding.
     */
    public void setPersonalInfo(SettlePersonalInfo personalInfo) {
        this.personalInfo = personalInfo;
    }

    public SettleAccountInfo getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(SettleAccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }
}
