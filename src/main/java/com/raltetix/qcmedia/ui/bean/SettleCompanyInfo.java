/*
 * Serializable holder for the company step's three strings, companyName, companyCode and
 * businessLicense, each null until its setter runs; it travels inside SettleBean.
 */
package com.raltetix.qcmedia.ui.bean;

import java.io.Serializable;

/**
 * Company step of an application.
 */
public class SettleCompanyInfo implements Serializable {
    private String companyName;
    private String companyCode;
    /**
     * Kept as a String like the other two fields; nothing here checks its format or whether it is
     * empty.
     */
    private String businessLicense;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }
}
