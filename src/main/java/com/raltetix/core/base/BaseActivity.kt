/*
 * Activity base class that registers each instance with ActivityStackManager in onCreate and
 * removes it in onDestroy. It also offers helpers that color the status bar through ImmersionBar.
 */
package com.raltetix.core.base

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.raltetix.core.manager.ActivityStackManager
import com.gyf.immersionbar.ImmersionBar

/**
 * Activity基类：入栈出栈管理、状态栏
 */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStackManager.getManager().addActivity(this)
    }

    override fun onDestroy() {
        // Removal comes before super.onDestroy(), mirroring onCreate, where registration comes
        // after super.
        ActivityStackManager.getManager().removeActivity(this)
        super.onDestroy()
    }

    fun setWhiteStatusBarColor() {
        setStatusBarColor("#FFFFFF", true)
    }

    fun setStatusBarColor(color: String, darkFont: Boolean) {
        // Color.parseColor throws IllegalArgumentException for an unrecognized string, so color
        // must be "#RRGGBB" or a similar format that parseColor accepts.
        ImmersionBar.with(this)
            .statusBarColorInt(Color.parseColor(color))
            .statusBarDarkFont(darkFont)
            .fitsSystemWindows(true)
            .init()
    }
}
