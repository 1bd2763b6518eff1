/*
 * Holds an audio item's duration and link, both kept as strings.
 */
package com.raltetix.request.bean

data class AudioArticleDetail(
    val duration: String,
    val link: String,
)
