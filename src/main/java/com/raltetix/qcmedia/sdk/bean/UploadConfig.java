package com.raltetix.qcmedia.sdk.bean;

/**
 * Upload settings; resourceType 1 uploads to the own server, else to Qiniu.
 */
public class UploadConfig {
    /**
     * 1 means the own server; any other value, including 0, means Qiniu.
     */
    private int resourceType;
    private String resourceDomain;
    private String token;
    private String key;

    public int getResourceType() {
        return resourceType;
    }

    public String getResourceDomain() {
        return resourceDomain;
    }

    public String getToken() {
        return token;
    }

    public String getKey() {
        return key;
    }
}
