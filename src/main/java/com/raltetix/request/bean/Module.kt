/*
 * A group of ModelItem entries, carrying an isEnabled flag and the integers iconSizeType, rowSize
 * and rows.
 */
package com.raltetix.request.bean

data class Module(
    val isEnabled: Boolean,
    val items: List<ModelItem>,
    val iconSizeType: Int,
    val rowSize: Int,
    val rows: Int
)
