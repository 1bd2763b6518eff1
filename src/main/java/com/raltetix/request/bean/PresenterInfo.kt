package com.raltetix.request.bean

/**
 * 主持人
 */
data class PresenterInfo(
        val headImage: String,
        val id: Int,
        val name: String
)
