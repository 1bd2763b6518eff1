package com.raltetix.core.bean

/**
 * @param nav 顶部导航配置信息
 * @param article 文章区域配置信息
 * @param	slide 轮播区域配置信息
 * @param	tabbar 底部导航配置信息
 * @param	suspension 悬浮区域配置信息
 * @param customizeHomeConfig 首页配置
 * @param themeColor 主题颜色
 */
data class ConfigBean(
        val nav: Nav,
        val article: NewsStyle,
        val slide: Slide,
        val tabbar: Tabbar,
        val suspension: SuspensionBean,
        val customizeHomeConfig: CustomHomeStyle,
        val themeColor: String
) : java.io.Serializable {
}
