/*
 * One picture of a gallery body with its description text; it is Serializable because
 * ArticleDetail keeps a list of these.
 */
package com.raltetix.qcmedia.sdk.bean;

import java.io.Serializable;

/**
 * A picture of a gallery article.
 */
public class ArticleDetailImageBean implements Serializable {
    private String url;
    private String description;

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }
}
