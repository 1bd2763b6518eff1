/*
 * Holds a video's cover, duration and link, all kept as strings, so duration is never parsed here.
 */
package com.raltetix.request.bean

data class VideoArticleDetail(
    val cover: String,
    val duration: String,
    val link: String
)
