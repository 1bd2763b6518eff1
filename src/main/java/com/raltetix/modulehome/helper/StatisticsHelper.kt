package com.raltetix.modulehome.helper

import com.raltetix.modulehome.model.ArticleDetailModel

/**
 * 文章统计上报：1 分享, 2 点赞, 3 评论, 4 阅读, 5 取消点赞
 */
object StatisticsHelper {
    fun requestStatistics(articleId: Int, type: Int) {
        // Passes no LiveData, so the result is not observed.
        ArticleDetailModel().requestStatistics(articleId, type, null, null, null)
    }
}
