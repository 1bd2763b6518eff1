/*
 * Holds one article as a whole: metadata, switches for subscribe, share, comment and like, the
 * user's collect and like state, a body holder for each kind of article, and its comments. It is
 * Java-serializable, so every field type, including the nested classes and the list elements
 * ArticleDetailImageBean and CommentItem, implements Serializable. A new field of a
 * non-serializable type would make serialization throw NotSerializableException. Only the collect,
 * like, like-record and like-count fields have setters, so only those can change after loading.
 */
package com.raltetix.qcmedia.sdk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An article with its body; passed to the detail fragments as an argument.
 */
public class ArticleDetail implements Serializable {
    private int id;
    private String title;
    private int type;
    private String publishTime;
    private String source;
    private String author;
    private String digest;
    private String articleUrl;
    private int columnId;
    private HaoInfo haoInfo;
    private boolean isEnabledSubscribe;
    private boolean isEnabledShare;
    private boolean isEnabledComment;
    private boolean isEnabledLike;
    private boolean isCollected;
    private boolean isLiked;
    /**
     * A long, unlike the int ids elsewhere in this class.
     */
    private long likeRecordId;
    private int likeCount;
    private int commentCount;
    /**
     * One holder per body kind: audio and link bodies share LinkBean, and the picture body is a
     * list rather than a single object. Any of them is null when unset.
     */
    private TextArticleDetail textArticleDetail;
    private List<ArticleDetailImageBean> imageArticleDetail;
    private LinkBean audioArticleDetail;
    private VideoArticleDetail videoArticleDetail;
    private LinkBean linkArticleDetail;
    private List<CommentItem> comments;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getSource() {
        return source;
    }

    public String getAuthor() {
        return author;
    }

    public String getDigest() {
        return digest;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public int getColumnId() {
        return columnId;
    }

    public HaoInfo getHaoInfo() {
        return haoInfo;
    }

    /**
     * These switches are read straight from their fields, and the class never changes them, unlike
     * the collect and like state below.
     */
    public boolean isIsEnabledSubscribe() {
        return isEnabledSubscribe;
    }

    public boolean isIsEnabledShare() {
        return isEnabledShare;
    }

    public boolean isIsEnabledComment() {
        return isEnabledComment;
    }

    public boolean isIsEnabledLike() {
        return isEnabledLike;
    }

    public boolean isIsCollected() {
        return isCollected;
    }

    public void setIsCollected(boolean isCollected) {
        this.isCollected = isCollected;
    }

    public boolean isIsLiked() {
        return isLiked;
    }

    /**
     * Setting isLiked leaves likeCount and likeRecordId unchanged; each must be set on its own.
     */
    public void setIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public long getLikeRecordId() {
        return likeRecordId;
    }

    public void setLikeRecordId(long likeRecordId) {
        this.likeRecordId = likeRecordId;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public TextArticleDetail getTextArticleDetail() {
        return textArticleDetail;
    }

    public List<ArticleDetailImageBean> getImageArticleDetail() {
        return imageArticleDetail;
    }

    public LinkBean getAudioArticleDetail() {
        return audioArticleDetail;
    }

    public VideoArticleDetail getVideoArticleDetail() {
        return videoArticleDetail;
    }

    public LinkBean getLinkArticleDetail() {
        return linkArticleDetail;
    }

    public List<CommentItem> getComments() {
        return comments;
    }

    /**
     * Separate from ArticleItem.HaoInfo, which has the same fields but is not Serializable. This
     * one must be, because ArticleDetail holds it.
     */
    public static class HaoInfo implements Serializable {
        private int id;
        private String name;
        private String icon;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }

    public static class TextArticleDetail implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }
    }

    public static class LinkBean implements Serializable {
        private String link;

        public String getLink() {
            return link;
        }
    }

    /**
     * Holds a link like LinkBean, plus a cover image string.
     */
    public static class VideoArticleDetail implements Serializable {
        private String link;
        private String cover;

        public String getLink() {
            return link;
        }

        public String getCover() {
            return cover;
        }
    }
}
