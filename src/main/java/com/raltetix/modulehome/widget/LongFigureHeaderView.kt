/*
 * Builds a header of a fixed-height AutoGallery with an optional icon laid over it, and animates
 * that icon from a progress value. The icon is created only when the global home config enables it
 * and supplies an image URL. setAnimation moves the icon up toward just below the status bar while
 * fading and shrinking it as the value goes from 0 to 1. setData forwards slide items to the
 * gallery.
 */
package com.raltetix.modulehome.widget

import android.content.Context
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import com.raltetix.core.commonutils.DensityUtils
import com.raltetix.core.commonutils.ScreenUtils
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.modulehome.R
import com.raltetix.request.bean.SlideItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class LongFigureHeaderView(context: Context?) : RelativeLayout(context) {

    /**
     * Same as the icon's 300dp topMargin, so this is the icon's resting top.
     */
    private val logoStart = DensityUtils.dp2px(this.context, 300.0f)
    /**
     * The distance the icon rises at full progress. Its top ends at the status bar height plus
     * 70dp.
     */
    private val logoDismissDistance =
        logoStart - ScreenUtils.getStatusHeight(this.context) - DensityUtils.dp2px(this.context, 70.0f)

    private var autoGallery: AutoGallery? = null
    private var iconView: ImageView? = null

    /**
     * With a null context, neither the gallery nor the icon is created, and every later call does
     * nothing.
     */
    init {
        if (context != null) {
            val params1 = LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 435.0F))
            autoGallery = AutoGallery(context, null)
            autoGallery!!.id = R.id.gallery;
            autoGallery!!.layoutParams = params1
            addView(autoGallery)
            if (GlobalConfig.homeConfig != null && GlobalConfig.homeConfig!!.isEnabledSlideIcon) {
                val params = LayoutParams(DensityUtils.dp2px(context, 80f), DensityUtils.dp2px(context, 40f))
                params.topMargin = DensityUtils.dp2px(context, 300.0F)
                params.addRule(CENTER_HORIZONTAL)
                iconView = ImageView(context)
                val requestOption = RequestOptions()
                Glide.with(context).load(GlobalConfig.homeConfig?.slideIconUrl)
                    .apply(requestOption.diskCacheStrategy(DiskCacheStrategy.ALL)).into(iconView!!)
                iconView!!.layoutParams = params
                addView(iconView)
            }
        }

    }

    /**
     * A null or empty list leaves the slides already shown.
     */
    fun setData(list: List<SlideItem>?) {
        if (list.isNullOrEmpty())
            return;
        autoGallery?.setData(list)
    }


    /**
     * Treats alpha as progress. At 0.5 the icon's top is logoStart - 0.5 * logoDismissDistance,
     * its opacity is 0.5 and its scale is 1 - 0.35 = 0.65. Calls do nothing to the icon when it
     * was not created.
     */
    fun setAnimation(alpha: Float) {
        Log.i("LongFigureHeaderView","setAnimation alpha="+alpha+" top="+iconView?.top)
        if (alpha > 0.0f && alpha < 1.0f) {
            iconView?.setTop((logoStart - alpha * logoDismissDistance).toInt())
            iconView?.alpha= 1 - alpha*1.0f;
            iconView?.scaleX = 1- alpha *0.7f
            iconView?.scaleY = 1- alpha *0.7f
        } else if (alpha >= 1.0f) {
            iconView?.alpha=0f
            iconView?.scaleX=0f
            iconView?.scaleY=0f
        } else {
            // Reached for alpha <= 0, and also for NaN because both comparisons above are false,
            // restoring the resting position and full size.
            iconView?.setTop(logoStart)
            iconView?.alpha=1f
            iconView?.scaleX=1f
            iconView?.scaleY=1f
        }
    }

}
