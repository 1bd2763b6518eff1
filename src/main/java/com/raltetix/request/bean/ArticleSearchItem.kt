package com.raltetix.request.bean

/**
 * Counts such as readCount and commentCount are strings, so numeric sorting or arithmetic needs
 * parsing first; each isShow flag gates displaying its matching field.
 */
data class ArticleSearchItem(
    val id: Int,//id
    val imageUrl: String,//标题图片
    val content: String,//稿件内容
    val publishTime: String,//发布时间
    val source: String, //稿件来源
    val title: String, //标题
    val readCount: String,//阅读量
    val type: Int, //类型
    val tag: String, //类型名称
    val commentCount: String, //评论数量
    val isShowPublishTime: Boolean,//是否显示发布时间
    val isShowSource: Boolean,//是否显示稿件来源
    val isShowReadCount: Boolean,//是否显示阅读量
    val isShowLikeCount: Boolean,//是否显示点赞量
    val isShowCommentCount: Boolean,//是否显示评论数
    val subjectArticleDetail: SubjectArticleDetail,
)
