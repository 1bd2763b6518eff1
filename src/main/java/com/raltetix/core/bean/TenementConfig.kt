/*
 * Holds one tenement's settings as an immutable value: an id, a display name, two image strings
 * and many boolean switches for what is shown or enabled.
 */
package com.raltetix.core.bean

import java.io.Serializable

/**
 * Serializable lets whole instances pass through Java serialization, and equality and copy() cover
 * all nineteen constructor properties.
 */
data class TenementConfig(
    val tenementId: Int,
    val displayName: String,
    val isDisplayedDigest: Boolean,
    val isDisplayedTime: Boolean,
    val isDisplayedSource: Boolean,
    val isDisplayedReadCount: Boolean,
    val isDisplayedLikeCount: Boolean,
    val isDisplayedCommentCount: Boolean,
    val isEnabledWechatLogin: Boolean,
    val isEnabledQQLogin: Boolean,
    val isEnabledWeiBoLogin: Boolean,
    val isEnabledReadCountRule: Boolean,
    val isEnabledOnePhoneNumber: Boolean,
    val generalizeImage: String,
    val watermarkImage: String,
    val isEnabledSensitiveWordCheck: Boolean,
    val isEnabledWatermarkImage: Boolean,
    val isEnabledIntegral: Boolean,
    val IsEnabledThirdparty: Boolean
) : Serializable
