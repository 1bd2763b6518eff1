/*
 * Supplies Glide RequestOptions for list images. The news option rounds corners only when
 * GlobalConfig.news asks for it, so that setting must already have been filled from the page
 * config.
 */
package com.raltetix.qcmedia.ui.helper;

import com.raltetix.core.R;
import com.raltetix.qcmedia.ui.GlobalConfig;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideHelper {

    /**
     * 获取新闻列表图片的格式
     * 根据设置项是否需要加载圆角图片
     */
    public static RequestOptions getNewsImageOption() {
        RequestOptions option;
        if (GlobalConfig.news.isIsCircularBead()) {//是否加载圆角图片
            // Applies a 12-pixel corner radius as a bitmap transform.
            option = RequestOptions.bitmapTransform(new RoundedCorners(12));
        } else {
            option = new RequestOptions();
        }
        option.placeholder(R.mipmap.default_image);//默认图
        return option;
    }

    public static RequestOptions getCircleOption() {
        // Uses the same circular default image for the placeholder and the error state. It adds no
        // crop, so callers apply centerCrop themselves.
        RequestOptions option = new RequestOptions();
        option.error(R.mipmap.default_image_circle);
        option.placeholder(R.mipmap.default_image_circle);
        return option;
    }

}
