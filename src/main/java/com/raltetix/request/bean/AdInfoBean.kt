/*
 * Immutable holder for one ad's id, numeric type, image and link.
 */
package com.raltetix.request.bean

data class AdInfoBean(
        val id: String,
        val type: Int,
        val image: String,
        val link: String
)
