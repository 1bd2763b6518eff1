/*
 * Tracks a single touch gesture to turn a swipe that starts near the left screen edge into one
 * back press on the owning activity. Each call to dispatchTouchEvent updates the start position
 * and the tracking flag, so events must arrive in gesture order: down, then moves, then up or
 * cancel.
 */
package com.raltetix.core.helper

import android.app.Activity
import android.view.MotionEvent
import com.raltetix.core.commonutils.LogUtils
import kotlin.math.abs

class SwipeBackHelper(private val mActivity: Activity) {
    /**
     * 屏幕宽度
     */
    private val screenWidth: Int = mActivity.resources.displayMetrics.widthPixels

    /**
     * 按下坐标
     */
    private var mTouchStartX = 0f

    /**
     * 是否左边滑动
     */
    private var slideFromStartSide = false

    /**
     * 是否开启侧滑返回  (默认开启)
     */
    var swipeBackEnable = true

    /**
     * 是否消费该触摸事件
     */
    fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // When disabled, every event returns false, so the caller goes on with normal dispatch.
        if (!swipeBackEnable) return false
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mTouchStartX = ev.rawX
                // The edge zone is a fraction of the screen width, e.g. a width of 1080 and a
                // sensorPercent of 0.1 accept only downs left of 108px.
                if (mTouchStartX < screenWidth * SwipeBackConfig.sensorPercent) {
                    LogUtils.d("SwipeBackHelper","ACTION_DOWN.mTouchStartX="+mTouchStartX)
                    slideFromStartSide = true
                }
                // Returns true only when tracking, so the caller can keep the down from the views
                // beneath it.
                return slideFromStartSide
            }
            MotionEvent.ACTION_MOVE -> {
                if (slideFromStartSide) {
                    var progress = abs(ev.rawX - mTouchStartX) * SwipeBackConfig.slippageFactor
                    // Progress is capped at 1; e.g. with slippageFactor 0.5 and moveMax 300, a
                    // 400px drag gives 200/300 ≈ 0.67.
                    progress = if (progress >= SwipeBackConfig.moveMax) {
                        1f
                    } else progress / SwipeBackConfig.moveMax
                    LogUtils.d("SwipeBackHelper","progress="+progress)
                    // The first move event above 0.6 calls onBackPressed once and clears the
                    // flag so the rest of this gesture does not call it again.
                    if (progress > 0.6f) {
                        mActivity.onBackPressed()
                        slideFromStartSide = false
                    }
                } else {
                    return false
                }
            }
            // Up or cancel ends a tracked gesture, so the next gesture starts untracked.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (!slideFromStartSide) {
                return false
            } else {
                slideFromStartSide = false
            }
            else -> return false
        }
        // Reached for moves while tracking and for the up or cancel that ends a tracked gesture.
        return true
    }
}
