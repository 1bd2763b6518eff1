/*
 * Lists the user's collected news with a NewsListAdapter. It uses the MyCollectViewModel from the
 * host activity's store. This fragment sends no request; each articleData value only ends the
 * refresh and load-more animations of its SmartRefreshLayout.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.NewsListAdapter
import com.raltetix.modulehome.viewmodel.MyCollectViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 我的收藏：新闻
 */
class MyCollectFragment : BaseMVVMFragment<MyCollectViewModel>() {

    /**
     * 与 MyCollectActivity 共用 ViewModel，首屏数据由 Activity 请求
     */
    override fun getActivityViewModelStore(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<MyCollectViewModel> {
        return MyCollectViewModel::class.java
    }

    override fun getBindingParams(): MutableMap<Int, Any> {
        val bindingParams = mutableMapOf<Int, Any>()
        // A fresh adapter is made on each getBindingParams call, and the fragment keeps no
        // reference to it.
        bindingParams[BR.adapter] = NewsListAdapter(requireContext())
        return bindingParams
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_my_collect
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.articleData.observe(viewLifecycleOwner, Observer {
            // Looked up on each value; both finish calls are made because the value may answer
            // either a refresh or a load-more.
            val refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        })
    }
}
