/*
 * Describes a live entry; start and end times, participants and link are strings, status an Int.
 */
package com.raltetix.request.bean

data class LiveArticleDetail(
    val endTime: String,
    val link: String,
    val startTime: String,
    val topImg: String,
    val participants: String,
    val status: Int
)
