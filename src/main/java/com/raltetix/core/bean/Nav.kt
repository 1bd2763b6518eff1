package com.raltetix.core.bean

/**
 * 顶部导航信息
 */
data class Nav constructor(
        /**
         * logo 地址
         */
        val logo: String,
        /**
         * logo 背景样式
         */
        val ribbon: Ribbon,
        /**
         * logo 尺寸
         */
        val logoSizeType: Int,
        /**
         * 顶部导航栏背景色
         */
        val backgroundColor: String,
        /**
         * 首页样式类型
         */
        val styleType: Int
) : java.io.Serializable
