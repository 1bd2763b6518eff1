/*
 * Builds a vertical header in code, stacking up to three optional sections in a fixed order: an
 * auto-scrolling slide gallery, a grid module, and a flash-report flipper preceded by a thin
 * divider. Each section is added only when its data is present, or not null and enabled. setData
 * appends to any children already present.
 */
package com.raltetix.modulehome.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.modulehome.R
import com.raltetix.request.bean.FlashReport
import com.raltetix.request.bean.Module
import com.raltetix.request.bean.SlideItem

/**
 * There is only a Context constructor, so this view is created in code. The constructor fixes
 * vertical orientation and a full-width, content-height size for the parent.
 */
class NewsHeaderView : LinearLayout {
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun setData(slides: List<SlideItem>?, module: Module?, flashReport: FlashReport?) {
        if (!slides.isNullOrEmpty()) {
            // Gallery height scales a base dimension by the configured slide ratio and truncates
            // it; a base of 630 px with ratio 0.5 gives 315 px.
            val height = (context.resources.getDimensionPixelSize(R.dimen.dp_210) * GlobalConfig.getSlide().slideRatio).toInt()
            val lp = LayoutParams(LayoutParams.MATCH_PARENT, height)
            var autoGallery = AutoGallery(context, null)
            autoGallery.id = R.id.gallery
            autoGallery.setData(slides)
            autoGallery.layoutParams = lp
            addView(autoGallery)
        }
        if (module != null && module.isEnabled) {
            var gridGallery = GridGallery(context, null)
            val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            val padding = context.resources.getDimensionPixelOffset(R.dimen.dp_10)
            gridGallery.setPadding(0, 0, 0, padding)
            gridGallery.layoutParams = lp
            addView(gridGallery)
            gridGallery.setData(module)
        }
        if (flashReport != null && flashReport.isEnabled) {
            val height = context.resources.getDimensionPixelOffset(R.dimen.dp_8)
            val lp = LayoutParams(LayoutParams.MATCH_PARENT, height)
            val view = View(context)
            view.setBackgroundColor(resources.getColor(R.color.color_f8f8f8))
            view.layoutParams = lp
            addView(view)
            // No layout params are set here, so the vertical LinearLayout gives the flipper its
            // defaults of full width and content height.
            val autoViewFlipper = AutoViewFlipper(context, null)
            autoViewFlipper.setData(flashReport)
            addView(autoViewFlipper)
        }
    }
}
