/*
 * Wraps a single words string as an immutable data class value.
 */
package com.raltetix.request.bean

data class HotSearchItem(
    val words: String
)
