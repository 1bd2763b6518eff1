package com.raltetix.qcmedia.sdk.bean;

/**
 * Answer to an upload.
 */
public class UploadResultBean {
    /**
     * Path of the stored file, as the server returns it.
     */
    private String path;

    public String getPath() {
        return path;
    }
}
