/*
 * Holds the ConfigBean passed to init and exposes its parts, plus login switches from tenant JSON
 * cached in ACache. Accessors using !! throw until init has run, while the nullable ones return
 * null. The tenant config is read and parsed again on every switch call.
 */
package com.raltetix.core.utils

import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.bean.CustomHomeStyle
import com.raltetix.core.bean.Nav
import com.raltetix.core.bean.NewsStyle
import com.raltetix.core.bean.Slide
import com.raltetix.core.bean.SuspensionBean
import com.raltetix.core.bean.Tabbar
import com.raltetix.core.bean.TenementConfig
import com.raltetix.core.commonutils.ACache
import com.google.gson.Gson

/**
 * 全局配置：启动页请求到的ConfigBean，及缓存的租户配置
 */
object GlobalConfig {

    private var config: ConfigBean? = null

    fun init(config: ConfigBean) {
        this.config = config
    }

    fun getTabbar(): Tabbar = config!!.tabbar

    val articleType: NewsStyle
        get() = config!!.article

    /**
     * JvmName stops this getter from clashing on the JVM with getNavBean(), which returns the same
     * value but throws when config is missing.
     */
    @get:JvmName("navBean")
    val navBean: Nav?
        get() = config?.nav

    fun getNavBean(): Nav = config!!.nav

    val homeConfig: CustomHomeStyle?
        get() = config?.customizeHomeConfig

    val suspension: SuspensionBean?
        get() = config?.suspension

    /**
     * Renamed for the same reason as navBean: it would otherwise clash with getSlide().
     */
    @get:JvmName("slide")
    val slide: Slide
        get() = config!!.slide

    fun getSlide(): Slide = config!!.slide

    /**
     * Falls back to white when no config is set or its themeColor is null.
     */
    fun themeColorString(): String = config?.themeColor ?: "#FFFFFF"

    /**
     * A missing cache entry and an absent or false flag both give false.
     */
    fun isEnabledQQLogin(): Boolean = tenementConfig()?.isEnabledQQLogin == true

    fun isEnabledWechatLogin(): Boolean = tenementConfig()?.isEnabledWechatLogin == true

    fun isEnabledWeiBoLogin(): Boolean = tenementConfig()?.isEnabledWeiBoLogin == true

    private fun tenementConfig(): TenementConfig? {
        val json = ACache().getString("KEY_CACHE_TENEMENT_CONFIG") ?: return null
        return Gson().fromJson(json, TenementConfig::class.java)
    }
}
