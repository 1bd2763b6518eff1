/*
 * One live comment: its text, the poster's memberId, nickName and headImage, plus publishTime as a
 * string.
 */
package com.raltetix.request.bean

data class LiveCommentItem(
    val content: String,
    val headImage: String,
    val memberId: Int,
    val id: Int,
    val nickName: String,
    val publishTime: String
)
