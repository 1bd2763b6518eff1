/*
 * Carries the read-only header of a topic: its id, title, digest, image URL and article URL, with
 * no setters.
 */
package com.raltetix.qcmedia.sdk.bean;

/**
 * Header of a topic.
 */
public class SubjectInfo {
    private int id;
    private String title;
    private String digest;
    private String imageUrl;
    private String articleUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDigest() {
        return digest;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getArticleUrl() {
        return articleUrl;
    }
}
