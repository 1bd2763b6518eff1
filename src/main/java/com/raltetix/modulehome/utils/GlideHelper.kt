/*
 * Builds Glide request options for news images: 12-pixel rounded corners when the global article
 * type asks for them, and a default-image placeholder in both cases.
 */
package com.raltetix.modulehome.utils

import com.raltetix.core.utils.GlobalConfig
import com.raltetix.modulehome.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object GlideHelper {
    val newsImageOption: RequestOptions
        /**
         * Rebuilt on each read, so a change in GlobalConfig applies to the next image load.
         */
        @JvmName("newsImageOption") get() = getNewsImageOption()

    /**
     * 新闻图片：按配置加载圆角，默认图占位
     */
    fun getNewsImageOption(): RequestOptions {
        val option = if (GlobalConfig.articleType.isCircularBead) {
            RequestOptions.bitmapTransform(RoundedCorners(12))
        } else {
            RequestOptions()
        }
        return option.placeholder(R.mipmap.default_image)
    }
}
