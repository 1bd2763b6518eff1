package com.raltetix.core.bean

/**
 * 文章区域配置信息
 * @param isCircularBead 圆珠开关
 * @param styleType 风格类型
 */
data class NewsStyle constructor(
        val isCircularBead: Boolean,
        val styleType: Int
) : java.io.Serializable {
}
