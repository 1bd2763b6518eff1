/*
 * Holds one page of comment items with its page, rows and total counts.
 */
package com.raltetix.request.bean

data class MyCommentBean(
    val items: List<MyCommentItem>,
    val page: Int,
    val rows: Int,
    val total: Int
)
