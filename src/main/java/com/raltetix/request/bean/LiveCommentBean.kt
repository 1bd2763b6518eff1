/*
 * Holds one page of live comments, with hasNextPage telling whether another page follows.
 */
package com.raltetix.request.bean

data class LiveCommentBean(
    val hasNextPage: Boolean,
    val items: List<LiveCommentItem>
)
