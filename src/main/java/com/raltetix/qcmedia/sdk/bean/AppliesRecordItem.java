/*
 * A lighter counterpart of AppliesRecordDetailBean that shares id, name, createTime and
 * auditStatus, and adds the loginName.
 */
package com.raltetix.qcmedia.sdk.bean;

/**
 * An application record row; auditStatus 1 pending, 2 passed, 3 refused.
 */
public class AppliesRecordItem {
    private int id;
    private String name;
    private String loginName;
    private String createTime;
    private int auditStatus;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getAuditStatus() {
        return auditStatus;
    }
}
