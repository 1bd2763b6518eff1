/*
 * Carries a single application in full: its own fields plus three nested groups for company,
 * personal and account details. Every field is private with only a getter, so the object is
 * read-only once filled, and any group absent from the source stays null.
 */
package com.raltetix.qcmedia.sdk.bean;

/**
 * An application as submitted, with its audit state.
 */
public class AppliesRecordDetailBean {
    private int id;
    private int type;
    private String name;
    private String description;
    private String image;
    private int departmentId;
    private String departmentName;
    private int auditStatus;
    private String auditOpinion;
    /**
     * createTime is kept as the string received; no date parsing happens here.
     */
    private String createTime;
    /**
     * The three groups are independent fields; any of them may be null, and nothing here makes
     * them exclusive.
     */
    private CompanyInfo companyInfo;
    private PersonalInfo personalInfo;
    private AccountInfo accountInfo;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public String getCreateTime() {
        return createTime;
    }

    public CompanyInfo getCompanyInfo() {
        return companyInfo;
    }

    public PersonalInfo getPersonalInfo() {
        return personalInfo;
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    /**
     * Static nested, so it can be created without an enclosing AppliesRecordDetailBean instance,
     * like the two classes below.
     */
    public static class CompanyInfo {
        private String companyName;
        private String companyCode;
        private String businessLicense;

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }
    }

    public static class PersonalInfo {
        private String realName;
        /**
         * idCard and idCardImage are plain strings; the image is held as received, not loaded.
         */
        private String idCard;
        private String idCardImage;

        public String getRealName() {
            return realName;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getIdCardImage() {
            return idCardImage;
        }
    }

    public static class AccountInfo {
        private String loginName;
        private String accountReadName;
        private String accountPhone;

        public String getLoginName() {
            return loginName;
        }

        public String getAccountReadName() {
            return accountReadName;
        }

        public String getAccountPhone() {
            return accountPhone;
        }
    }
}
