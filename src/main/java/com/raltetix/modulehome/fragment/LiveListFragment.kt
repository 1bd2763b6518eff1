/*
 * Declares the live-video list screen, which pairs LiveListViewModel with the fragment_live_list
 * layout.
 */
package com.raltetix.modulehome.fragment

import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulehome.R
import com.raltetix.modulehome.viewmodel.LiveListViewModel

/**
 * <p>
 *  视频直播的列表
 */
class LiveListFragment : BaseMVVMFragment<LiveListViewModel>() {
    override fun getViewModelClass(): Class<LiveListViewModel> {
        return LiveListViewModel::class.java
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_live_list
    }

    /**
     * Returns an empty map, so this class adds no binding variables of its own to the layout.
     */
    override fun getBindingParams(): MutableMap<Int, Any> {
        return mutableMapOf()
    }
}
