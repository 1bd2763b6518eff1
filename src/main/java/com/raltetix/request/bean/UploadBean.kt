/*
 * Pairs an upload path with its file name, and equality compares both strings.
 */
package com.raltetix.request.bean

data class UploadBean(val path: String, val fileName: String)
