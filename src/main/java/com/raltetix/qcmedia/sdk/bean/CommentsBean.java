/*
 * Carries one page of comments through read-only getters: the total count, the page number, the
 * page size (rows) and that page's items.
 */
package com.raltetix.qcmedia.sdk.bean;

import java.util.List;

/**
 * One page of comments.
 */
public class CommentsBean {
    private int total;
    private int page;
    private int rows;
    private List<CommentItem> items;

    public int getTotal() {
        return total;
    }

    public int getPage() {
        return page;
    }

    public int getRows() {
        return rows;
    }

    public List<CommentItem> getItems() {
        return items;
    }
}
