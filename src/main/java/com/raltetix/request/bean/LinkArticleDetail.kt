/*
 * Wraps one link string as an immutable article detail value.
 */
package com.raltetix.request.bean

data class LinkArticleDetail(
    val link: String
)
