package com.raltetix.request.bean

/**
 * 栏目新闻首页：轮播、模块、快讯和分页的文章列表
 */
data class NewsHomeBean(
    val slides: List<SlideItem>?,
    val module: Module?,
    val flashReport: FlashReport?,
    val article: ArticleBean
)
