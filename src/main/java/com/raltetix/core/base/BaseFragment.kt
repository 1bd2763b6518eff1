/*
 * Fragment base class that sizes a placeholder view to the status bar height, paints it, and picks
 * the status bar font shade from the color's luminance.
 */
package com.raltetix.core.base

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar

/**
 * Fragment基类：用顶部占位View(viewId)撑出状态栏高度并着色
 */
open class BaseFragment : Fragment() {

    fun setWhiteStatusBarColor() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    fun setWhiteStatusBarColor(viewId: Int) {
        setStatusBarColor(viewId, "#FFFFFF")
    }

    /**
     * Worked example: "#FFFFFF" has luminance 1.0, which is above 0.5, so the font turns dark; a
     * color with luminance 0.2 keeps the font light.
     */
    fun setStatusBarColor(viewId: Int, color: String) {
        val colorInt = Color.parseColor(color)
        // view is null before onCreateView and after the view is destroyed; in that case only the
        // font shade is updated.
        view?.findViewById<android.view.View>(viewId)?.let { topView ->
            topView.layoutParams = topView.layoutParams.apply { height = ImmersionBar.getStatusBarHeight(this@BaseFragment) }
            topView.setBackgroundColor(colorInt)
        }
        // 浅色背景用深色状态栏字体
        ImmersionBar.with(this).statusBarDarkFont(ColorUtils.calculateLuminance(colorInt) > 0.5).init()
    }
}
