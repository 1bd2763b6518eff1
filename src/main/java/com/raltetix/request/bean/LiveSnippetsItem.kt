/*
 * One live snippet: text content, a possibly empty list of imageUrls, presenter details and
 * publishTime as a string.
 */
package com.raltetix.request.bean

data class LiveSnippetsItem(
    val content: String,
    val id: Int,
    val imageUrls: List<String>,
    val presenterInfo: PresenterInfo,
    val publishTime: String
)
