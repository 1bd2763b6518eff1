/*
 * Groups article rows under one category id and name, reusing ArticleItem for each entry; articles
 * is null if the source omits it.
 */
package com.raltetix.qcmedia.sdk.bean;

import java.util.List;

/**
 * A category of a topic with its articles.
 */
public class CategoriesBean {
    private int categoryId;
    private String categoryName;
    private List<ArticleItem> articles;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<ArticleItem> getArticles() {
        return articles;
    }
}
