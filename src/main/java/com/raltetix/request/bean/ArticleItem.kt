/*
 * Describes one article entry. It holds the title, publish time, counts and source as strings,
 * flags saying which of those to show, thumbnail strings, and one detail object per article kind.
 */
package com.raltetix.request.bean

/**
 * Data class equality and hashCode cover every constructor property, including the var ones
 * itemType and adInfo, so reassigning them changes hashCode.
 */
data class ArticleItem(
        val id: Int,
        val type: Int,
        val thumbnailType: Int,
        val title: String,
        val publishTime: String,
        val readCount: String,
        val commentCount : String,
        val source: String,
        val tag: String,
        val isShowPublishTime: Boolean,
        val isShowSource: Boolean,
        val isShowReadCount: Boolean,
        val isShowLikeCount: Boolean,
        val isShowCommentCount : Boolean,

        var itemType: Int,
        var adInfo: AdInfoBean,
        val thumbnails: List<String>,
        val audioArticleDetail: AudioArticleDetail,
        val imageArticleDetail: ImageArticleDetail,
        val liveArticleDetail: LiveArticleDetail,
        val videoArticleDetail: VideoArticleDetail,
        val linkArticleDetail: LinkArticleDetail,
        val subjectArticleDetail: SubjectArticleDetail)
