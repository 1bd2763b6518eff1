/*
 * Holds four token strings immutably; expiresIn stays text, not a number.
 */
package com.raltetix.core.bean

import java.io.Serializable

data class TokenBean(
    val accessToken: String,
    val expiresIn: String,
    val refreshToken: String,
    val tokenType: String
) : Serializable
