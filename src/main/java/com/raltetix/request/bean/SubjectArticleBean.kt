/*
 * Groups a subject's info, one article, a share flag and a category list into one immutable value.
 */
package com.raltetix.request.bean

data class SubjectArticleBean(
    val subjectInfo: SubjectInfo,
    val article: ArticleBean,
    val isEnabledShare: Boolean,
    val categories: List<CategoriesBean>
)
