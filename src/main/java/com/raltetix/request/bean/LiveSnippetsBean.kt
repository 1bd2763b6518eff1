/*
 * Holds one page of live snippets, with hasNextPage telling whether another page follows.
 */
package com.raltetix.request.bean

data class LiveSnippetsBean(
    val hasNextPage: Boolean,
    val items: List<LiveSnippetsItem>
)
