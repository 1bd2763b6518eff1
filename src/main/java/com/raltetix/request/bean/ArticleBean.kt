/*
 * Holds one page of ArticleItem results plus its page, rows and total values.
 */
package com.raltetix.request.bean

data class ArticleBean(
    val items: List<ArticleItem>,
    val page: Int,
    val rows: Int,
    val total: Int
)
