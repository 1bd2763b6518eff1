/*
 * Plain data holder for a subject page: its info, an article list and a category list. Each is
 * exposed through a getter and setter pair with no checks, so any of them may be null until set.
 */
package com.raltetix.qcmedia.sdk.bean;

import java.util.List;

public class SubjectArticleBean {
    private SubjectInfo subjectInfo;
    private ArticleLists article;
    private List<CategoriesBean> categories;

    public SubjectInfo getSubjectInfo() {
        return subjectInfo;
    }

    public void setSubjectInfo(SubjectInfo subjectInfo) {
        this.subjectInfo = subjectInfo;
    }

    public ArticleLists getArticle() {
        return article;
    }

    public void setArticle(ArticleLists article) {
        this.article = article;
    }

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoriesBean> categories) {
        this.categories = categories;
    }

}
