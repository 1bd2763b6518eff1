/*
 * Groups an image URL, an enabled flag and a list of FlashItem entries.
 */
package com.raltetix.request.bean

data class FlashReport(
    val imageUrl: String,
    val isEnabled: Boolean,
    val items: List<FlashItem>
)
