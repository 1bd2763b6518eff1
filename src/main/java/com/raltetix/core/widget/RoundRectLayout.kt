/*
 * Clips children to a rounded rectangle once setRound runs. It installs an outline provider that
 * reads the view's current width and height, turns on outline clipping and refreshes the outline.
 * Before the first call nothing is clipped, and a later call replaces the radius.
 */
package com.raltetix.core.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.RelativeLayout

/**
 * 圆角容器：按setRound的半径裁剪子View
 */
class RoundRectLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    fun setRound(radius: Float) {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
        invalidateOutline()
    }
}
