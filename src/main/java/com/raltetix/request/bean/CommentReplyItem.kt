/*
 * A reply to a comment that names the reply target; only isPraised and likeCount are mutable.
 */
package com.raltetix.request.bean

data class CommentReplyItem(
        val id: Int, val nickName: String, val headImage: String,
        val commentTime: String, val content: String, var isPraised: Boolean,
        val replyToNickName: String, var likeCount: Int)
