/*
 * Serializable, immutable record of an APK update: version, update date, download url, md5 string
 * and mandatory-update flag.
 */
package com.raltetix.request.bean

import java.io.Serializable

data class ApkInfoBean(
    val id: Int,
    val info: String,
    val isMandatoryUpdate: Boolean,
    val type: Int,
    val updateDate: String,
    val url: String,
    val md5: String,
    val ver: String
) : Serializable
