package com.raltetix.core.bean

/**
 * 首页配样式
 * @param isEnabledCustomizeSlide 是否启用轮播图自定义配置
 * @param slideStyleType 轮播样式类型
 * @param isEnabledSlideIcon 是否启用轮播图标
 * @param slideIconUrl 轮播图标地址
 */
data class CustomHomeStyle(
        val isEnabledCustomizeSlide: Boolean,
        val slideStyleType: Int,
        val isEnabledSlideIcon: Boolean,
        val slideIconUrl: String
) : java.io.Serializable {
}
