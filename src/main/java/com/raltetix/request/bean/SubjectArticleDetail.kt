/*
 * Holds one classify flag, and implementing Serializable lets Java serialization write and restore
 * it.
 */
package com.raltetix.request.bean

import java.io.Serializable

data class SubjectArticleDetail(
    val isContainClassify: Boolean
) : Serializable
