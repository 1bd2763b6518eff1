/*
 * Lookup and insert of read-article records keyed by article id.
 */
package com.raltetix.request.database.dao

import com.raltetix.request.bean.ReadArticleId

/**
 * 已读文章记录
 */
interface ReadArticleDao {
    fun getReadArticleId(articleId: Int): ReadArticleId?

    fun insert(readArticleId: ReadArticleId)
}
