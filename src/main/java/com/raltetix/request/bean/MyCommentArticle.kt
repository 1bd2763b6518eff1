/*
 * Describes an article by its id, title, link and an integer type code.
 */
package com.raltetix.request.bean

data class MyCommentArticle(
    val id: Int,
    val link: String,
    val title: String,
    val type: Int
)
