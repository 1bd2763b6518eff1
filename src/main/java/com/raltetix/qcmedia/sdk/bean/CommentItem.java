/*
 * A comment with author, text, time, like state and replies. It is Serializable because
 * ArticleDetail carries a list of these, and CommentReplyItem must stay Serializable for the same
 * reason.
 */
package com.raltetix.qcmedia.sdk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A comment with its replies.
 */
public class CommentItem implements Serializable {
    private int id;
    private String nickName;
    private String headImage;
    private String content;
    private String commentTime;
    private int likeCount;
    private boolean isLiked;
    private List<CommentReplyItem> replies;

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImage() {
        return headImage;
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
     * The like count and the liked flag are set independently; nothing here keeps the count in
     * step with the flag.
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

    public List<CommentReplyItem> getReplies() {
        return replies;
    }
}
