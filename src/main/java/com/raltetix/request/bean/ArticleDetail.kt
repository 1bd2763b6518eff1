package com.raltetix.request.bean

/**
 *
 * @apiDefine ArticleDetailModel
 * @apiSuccess {Boolean} isCollected 文章是否被收藏
 * @apiSuccess {Boolean} isPraised 文章是否被点赞
 * @apiSuccess {String} articleUrl 文章url地址
 * @apiSuccess {Int} commentCount 文章评论数
 * @apiSuccess {Int} likeCount 文章点赞数
 * @apiSuccess {ArrayList<CommentItem>} comments 评论列表[{@link CommentItem}]
 * @apiSuccess {Int} id 文章ID
 * @apiSuccess {String} title 文章标题
 * @apiSuccess {Int} type 文章类型
 * @apiSuccess {String} publishTime 文章发布时间
 * @apiSuccess {String} source 文章来源
 * @apiSuccess {String} author 作者
 * @apiSuccess {String} chargeEditor 责任编辑
 * @apiSuccess {String} digest 摘要
 * @apiSuccess {Boolean} isShowPublishTime 是否显示发布时间
 * @apiSuccess {Boolean} isShowSource 是否显示来源
 * @apiSuccess {Boolean} isShowReadCount 是否显示阅读数
 * @apiSuccess {Boolean} isShowLikeCount 是否显示点赞数
 * @apiSuccess {Boolean} isShowCommentCount 是否显示评论数
 * @apiSuccess {Boolean} isEnabledLike 是否允许点赞
 * @apiSuccess {Boolean} isEnabledComment 是否允许评论
 * @apiSuccess {Boolean} isEnabledCommentDetail 是否允许跳转评论明细
 * @apiSuccess {Boolean} isEnabledShare 是否允许分享
 * @apiSuccess {TextArticleDetail} textArticleDetail 文本文章类型详情 [{@link TextArticleDetail}]
 * @apiSuccess {List<ImageArticleDetail>} imageArticleDetail 图文文章类型详情 [{@link ImageArticleDetail}]
 * @apiSuccess {AudioArticleDetail} audioArticleDetail 音频文章类型详情 [{@link AudioArticleDetail}]
 * @apiSuccess {VideoArticleDetail} videoArticleDetail 视频文章类型详情 [{@link VideoArticleDetail}]
 * @apiSuccess {LiveArticleDetail} liveArticleDetail 直播文章类型详情 [{@link LiveArticleDetail}]
 * @apiSuccess {LinkArticleDetail} linkArticleDetail 链接文章类型详情 [{@link LinkArticleDetail}]
 */

data class ArticleDetail(
        val id: Int,
        val title: String,
        val type: Int,
        val publishTime: String,
        val source: String,
        val author: String,
        val chargeEditor: String,
        val digest: String,
        val isCollected: Boolean,
        val isPraised: Boolean,
        val articleUrl: String,
        @set:JvmName("setCommentCount") var commentCount: Int,
        @set:JvmName("setLikeCount") var likeCount: Int,
        val isShowPublishTime: Boolean,
        val isShowSource: Boolean,
        val isShowReadCount: Boolean,
        val isShowLikeCount: Boolean,
        val isShowCommentCount: Boolean,
        @set:JvmName("setEnabledLike") var isEnabledLike: Boolean,
        val isEnabledComment: Boolean,
        val isEnabledShare: Boolean,
        val isEnabledCommentDetail: Boolean,
        val textArticleDetail: TextArticleDetail,
        val imageArticleDetail: List<ImageArticleDetail>,
        val audioArticleDetail: AudioArticleDetail,
        val videoArticleDetail: VideoArticleDetail,
        val liveArticleDetail: LiveArticleDetail,
        val linkArticleDetail: LinkArticleDetail,
        val comments: List<CommentItem>
)
