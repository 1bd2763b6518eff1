/*
 * Holds six immutable, non-null fields as one value object that Java serialization can write and
 * equals compares field by field.
 */
package com.raltetix.core.bean

import java.io.Serializable

data class PushDataBean(
        val content: String,
        val id: Int,
        val articleType: Int,
        val isContainClassify: Boolean,
        val title: String,
        val type: Int
):Serializable
