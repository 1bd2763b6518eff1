/*
 * Holds one article entry, with its detail as a SubjectArticleDetail value.
 */
package com.raltetix.request.bean

data class FlashItem(
    val articleId: Int,
    val articleTitle: String,
    val articleType: Int,
    val subjectArticleDetail: SubjectArticleDetail
)
