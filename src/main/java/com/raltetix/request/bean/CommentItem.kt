/*
 * A comment with its nested replies; isPraised and likeCount are var, so they can change in place.
 */
package com.raltetix.request.bean

data class CommentItem(
    val id: Int,val nickName: String,
    val headImage: String, val content: String, var isPraised: Boolean,
    var likeCount: Int,val commentTime: String, val replies: List<CommentReplyItem>)
