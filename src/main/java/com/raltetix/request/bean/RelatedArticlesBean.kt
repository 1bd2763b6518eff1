/*
 * Holds recommendArticles and relatedArticles as two separate ArticleItem lists; both fields are
 * var and can be reassigned.
 */
package com.raltetix.request.bean

data class RelatedArticlesBean(
    var recommendArticles: List<ArticleItem>,
    var relatedArticles: List<ArticleItem>
)
