/*
 * One page of comments: the total count, page number, rows, and its items.
 */
package com.raltetix.request.bean

data class CommentBean(
        val total: Int,
        val page: Int,
        val rows: Int,
        val items: List<CommentItem>
)
