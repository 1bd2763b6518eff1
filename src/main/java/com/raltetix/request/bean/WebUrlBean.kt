/*
 * Wraps a single URL string, with equality, hashing and copy generated by the data class.
 */
package com.raltetix.request.bean

data class WebUrlBean(val url: String)
