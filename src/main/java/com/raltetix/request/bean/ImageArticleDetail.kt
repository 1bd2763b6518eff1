/*
 * Carries an image URL with a count, a description and an integer sort value.
 */
package com.raltetix.request.bean

data class ImageArticleDetail(
    val count: Int,
    val description: String,
    val sortValue: Int,
    val url: String
)
