/*
 * Holds a title and content with own and total integral counts as Ints.
 */
package com.raltetix.request.bean

data class IntegralList(
    val title: String,
    val content: String,
    val ownIntegral: Int,
    val totalIntegral: Int
)
