/*
 * Carries upload settings (an integer resource type, a domain, a token and a key) as one immutable
 * value.
 */
package com.raltetix.request.bean

data class UploadConfig(
    val resourceType: Int,
    val resourceDomain: String,
    val token: String,
    val key: String
)
