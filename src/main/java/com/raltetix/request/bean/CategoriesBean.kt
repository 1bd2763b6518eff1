/*
 * Groups a list of articles under one category id, name and sort index.
 */
package com.raltetix.request.bean

data class CategoriesBean(
    val categoryId: Int,
    val categoryName: String,
    val categorySortIndex: Int,
    val articles: List<ArticleItem>,
)
