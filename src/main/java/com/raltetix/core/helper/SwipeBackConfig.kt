/*
 * Holds process-wide, mutable swipe-back tuning values. It also adds a dispatch helper with a
 * nullable receiver, so a helper can claim a touch first and the caller's default dispatch runs
 * otherwise.
 */
package com.raltetix.core.helper

import android.view.MotionEvent

/**
 * 侧滑返回参数
 */
object SwipeBackConfig {
    /** 左侧可触发侧滑的宽度占屏幕宽度的比例 */
    var sensorPercent = 0.1f

    /** 滑动距离系数 */
    var slippageFactor = 1f

    /** 达到该距离时进度为 1 */
    var moveMax = 100f
}

/**
 * 侧滑返回先处理触摸事件，未消费时交给 superDispatch
 */
fun SwipeBackHelper?.dispatchTouchEvent(ev: MotionEvent, superDispatch: () -> Boolean): Boolean {
    if (this?.dispatchTouchEvent(ev) == true) return true
    return superDispatch()
}
