/*
 * Wraps a text article's content in one immutable string value, with data class equality and copy.
 */
package com.raltetix.request.bean

data class TextArticleDetail(
    val content: String
)
