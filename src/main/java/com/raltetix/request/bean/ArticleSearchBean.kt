/*
 * Carries one page of article search results plus paging counters.
 */
package com.raltetix.request.bean

data class ArticleSearchBean(
        val items: List<ArticleSearchItem>,
        val page: Int,
        val rows: Int,
        val total: Int)
