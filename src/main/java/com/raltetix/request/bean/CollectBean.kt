/*
 * Wraps exactly one ArticleBean, so equality and copy depend only on that article.
 */
package com.raltetix.request.bean

data class CollectBean(
    val article: ArticleBean
)
