/*
 * A list entry of an article: title, publish time, thumbnails and one small summary per kind, such
 * as a picture count, an audio duration, a video link, or whether a topic has categories. Unlike
 * ArticleDetail, neither it nor its nested classes implement Serializable, so it cannot be passed
 * as a Serializable argument as it stands.
 */
package com.raltetix.qcmedia.sdk.bean;

import java.util.List;

/**
 * An article row.
 */
public class ArticleItem {
    private int id;
    private int type;
    /**
     * thumbnailType is a separate code from type. The class attaches no meaning to either and does
     * not check it against the size of thumbnails.
     */
    private int thumbnailType;
    private String title;
    private String publishTime;
    private int columnId;
    private List<String> thumbnails;
    private HaoInfo haoInfo;
    private ImageArticleDetail imageArticleDetail;
    private AudioArticleDetail audioArticleDetail;
    private VideoArticleDetail videoArticleDetail;
    private SubjectArticleDetail subjectArticleDetail;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getThumbnailType() {
        return thumbnailType;
    }

    public String getTitle() {
        return title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getColumnId() {
        return columnId;
    }

    public List<String> getThumbnails() {
        return thumbnails;
    }

    public HaoInfo getHaoInfo() {
        return haoInfo;
    }

    public ImageArticleDetail getImageArticleDetail() {
        return imageArticleDetail;
    }

    public AudioArticleDetail getAudioArticleDetail() {
        return audioArticleDetail;
    }

    public VideoArticleDetail getVideoArticleDetail() {
        return videoArticleDetail;
    }

    public SubjectArticleDetail getSubjectArticleDetail() {
        return subjectArticleDetail;
    }

    public static class HaoInfo {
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

    /**
     * Holds only the picture count; the pictures themselves come in ArticleDetail.
     */
    public static class ImageArticleDetail {
        private int count;

        public int getCount() {
            return count;
        }
    }

    public static class AudioArticleDetail {
        /**
         * duration is a string as received, not a number.
         */
        private String duration;

        public String getDuration() {
            return duration;
        }
    }

    public static class VideoArticleDetail {
        private String link;

        public String getLink() {
            return link;
        }
    }

    public static class SubjectArticleDetail {
        private boolean isContainClassify;

        public boolean isIsContainClassify() {
            return isContainClassify;
        }
    }
}
