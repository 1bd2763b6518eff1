package com.raltetix.core.bean

/**
 * 尺寸
 * param height 高度
 * param width 宽度
 */
data class IconSize(
        val height: Int,
        val width: Int
) : java.io.Serializable {
}
