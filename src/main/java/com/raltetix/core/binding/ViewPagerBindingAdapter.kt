/*
 * Adds layout attributes for ViewPager: the current page, the adapter, a page change listener and
 * the offscreen page limit. Each setter skips work that a rerun binding would otherwise repeat.
 */
package com.raltetix.core.binding

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

object ViewPagerBindingAdapter {

    @JvmStatic
    @BindingAdapter("currentItem")
    fun setCurrentItem(viewPager: ViewPager, position: Int) {
        // Example: with 3 pages, position 3 is ignored and position 2 is applied; with no adapter,
        // nothing changes.
        if (viewPager.adapter != null && viewPager.currentItem != position && position < viewPager.adapter!!.count) {
            viewPager.currentItem = position
        }
    }

    @JvmStatic
    @BindingAdapter("pagerAdapter")
    fun setViewPageAdapter(viewPager: ViewPager, adapter: PagerAdapter?) {
        // The reference check avoids setting the same adapter again when the binding reruns.
        if (viewPager.adapter !== adapter) {
            viewPager.adapter = adapter
        }
    }

    @JvmStatic
    @BindingAdapter("pageChangeListener")
    fun pageChangeListener(viewPager: ViewPager, listener: ViewPager.OnPageChangeListener?) {
        listener?.let {
            // Removing the listener first keeps exactly one registration of it, however often the
            // binding reruns.
            viewPager.removeOnPageChangeListener(it)
            viewPager.addOnPageChangeListener(it)
        }
    }

    @JvmStatic
    @BindingAdapter("pageLimit")
    fun setPageLimit(viewPager: ViewPager, limit: Int) {
        viewPager.offscreenPageLimit = limit
    }
}
