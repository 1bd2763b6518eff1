/*
 * Wraps one articleId; as a plain class, not a data class, two instances compare equal only by
 * identity.
 */
package com.raltetix.request.bean

class ReadArticleId(
        val articleId: Int
)
