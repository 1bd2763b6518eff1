/*
 * Describes one slide by its image URL, the linked article's id, title and type, and a
 * SubjectArticleDetail.
 */
package com.raltetix.request.bean

data class SlideItem(
    val imageUrl: String,
    val articleId: Int,
    val articleTitle: String,
    val articleType: Int,
    val subjectArticleDetail: SubjectArticleDetail
)
