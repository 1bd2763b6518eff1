/*
 * ViewPager whose swipe paging stays off until setScroll(true) is called. While it is off, the
 * pager neither takes touches from its children nor pages itself.
 */
package com.raltetix.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 可以设置是否可以滑动的viewpager
 */
class ViewPagerNoScroll : ViewPager{
    private var isScroll : Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){

    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if(isScroll){
            super.onInterceptTouchEvent(ev)
        }else false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if(isScroll){
            // While paging is off, returning true consumes the touch so it does not pass to views
            // behind the pager.
            super.onTouchEvent(ev)
        }else true
    }

    fun setScroll(scroll: Boolean) {
        this.isScroll = scroll
    }

}
