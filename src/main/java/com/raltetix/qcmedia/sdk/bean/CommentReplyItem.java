/*
 * A reply under a comment, carrying the nickname it answers. Unlike CommentItem it has no head
 * image and no nested replies, so the type nests only one level.
 */
package com.raltetix.qcmedia.sdk.bean;

import java.io.Serializable;

/**
 * A reply to a comment.
 */
public class CommentReplyItem implements Serializable {
    private int id;
    private String nickName;
    private String content;
    private String commentTime;
    private int likeCount;
    private boolean isLiked;
    private String replyToNickName;

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * As in CommentItem, the count and the liked flag have separate setters and are not kept in
     * step.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public String getReplyToNickName() {
        return replyToNickName;
    }
}
