/*
 * Classifies images by extension alone, ignoring case, so "photo.JPG" passes; a null path or one
 * without a dot is not an image.
 */
package com.raltetix.core.utils

object MediaFile {
    private val imageTypes = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "wbmp", "heic")

    fun isImageFileType(path: String?): Boolean {
        val ext = path?.substringAfterLast('.', "")?.lowercase() ?: return false
        return ext in imageTypes
    }
}
