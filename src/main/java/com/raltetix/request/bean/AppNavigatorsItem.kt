/*
 * Serializable navigator entry; Java serialization also needs the nested SubjectArticleDetail to
 * be serializable, or writing it fails.
 */
package com.raltetix.request.bean

import java.io.Serializable

data class AppNavigatorsItem(
    val imageUrl: String,
    val articleId: Int,
    val type: Int,
    val visibileSeconds: Int,
    val link: String,
    val subjectArticleDetail: SubjectArticleDetail
) : Serializable
