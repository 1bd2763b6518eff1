/*
 * Carries one slide of the media home: the article it opens (id, title, type), its image, the hao
 * and column it belongs to, and a nested subjectArticleDetail holding one flag.
 */
package com.raltetix.qcmedia.sdk.bean;

/**
 * A slide of the media home.
 */
public class SlideItem {
    private int articleId;
    private String articleTitle;
    private int articleType;
    private String imageUrl;
    /**
     * haoId and columnId sit beside articleId, matching the article, column and hao ids that
     * CommentsActivity reads as extras.
     */
    private int haoId;
    private int columnId;
    /**
     * Is a nested object, so it is null whenever the slide comes without one.
     */
    private SubjectArticleDetail subjectArticleDetail;

    public int getArticleId() {
        return articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public int getArticleType() {
        return articleType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getHaoId() {
        return haoId;
    }

    public int getColumnId() {
        return columnId;
    }

    public SubjectArticleDetail getSubjectArticleDetail() {
        return subjectArticleDetail;
    }

    public static class SubjectArticleDetail {
        private boolean isContainClassify;

        public boolean isIsContainClassify() {
            return isContainClassify;
        }
    }
}
