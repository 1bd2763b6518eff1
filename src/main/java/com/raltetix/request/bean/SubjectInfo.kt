/*
 * Immutable record of a subject's id, title, digest, image URL and article URL, compared field by
 * field.
 */
package com.raltetix.request.bean

data class SubjectInfo(
    val digest: String,
    val id: Int,
    val imageUrl: String,
    val title: String,
    val articleUrl: String
)
