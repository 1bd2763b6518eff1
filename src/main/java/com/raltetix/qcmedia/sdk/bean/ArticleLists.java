/*
 * One page of articles: the items for this page, with total, page and rows as received; fields
 * left unset read as 0 or null.
 */
package com.raltetix.qcmedia.sdk.bean;

import java.util.List;

/**
 * One page of articles.
 */
public class ArticleLists {
    private int total;
    private int page;
    private int rows;
    private List<ArticleItem> items;

    public int getTotal() {
        return total;
    }

    public int getPage() {
        return page;
    }

    public int getRows() {
        return rows;
    }

    public List<ArticleItem> getItems() {
        return items;
    }
}
