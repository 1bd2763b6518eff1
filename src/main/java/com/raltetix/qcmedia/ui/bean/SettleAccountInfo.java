/*
 * Serializable holder for four strings, loginName, password, accountReadName and accountPhone,
 * each with a getter and a setter. It travels inside SettleBean between screens.
 */
package com.raltetix.qcmedia.ui.bean;

import java.io.Serializable;

/**
 * Account step of an application.
 */
public class SettleAccountInfo implements Serializable {
    private String loginName;
    /**
     * Held as plain text here and in any serialized copy.
     */
    private String password;
    private String accountReadName;
    private String accountPhone;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAccountReadName() {
        return accountReadName;
    }

    public void setAccountReadName(String accountReadName) {
        this.accountReadName = accountReadName;
    }

    public String getAccountPhone() {
        return accountPhone;
    }

    public void setAccountPhone(String accountPhone) {
        this.accountPhone = accountPhone;
    }
}
