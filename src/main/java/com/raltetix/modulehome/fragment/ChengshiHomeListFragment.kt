/*
 * Shows a column's news list under a long-figure header and turns the scroll position into an
 * alpha from 0 to 1. That alpha is passed both to the header and to an optional listener. Results
 * arrive through NewsListViewModel.newsHomeLiveData: page 1 also sets the header slides, and every
 * page passes page > 1 to the adapter's setList. The first load waits for onResume and runs once,
 * and only when a non-empty column id came in the arguments.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.core.commonutils.DensityUtils
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.NewsListAdapter
import com.raltetix.modulehome.listener.OnScrollAlphaListener
import com.raltetix.modulehome.viewmodel.NewsListViewModel
import com.raltetix.modulehome.widget.LongFigureHeaderView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * @description 城市首页第一个栏目：长图轮播头部，滑动时回传标题栏透明度
 **/
class ChengshiHomeListFragment : BaseMVVMFragment<NewsListViewModel>() {
    /**
     * Set from outside through setScrollAlphaListener. While it is null, the scroll alpha drives
     * only the header.
     */
    private var scrollAlphaListener: OnScrollAlphaListener? = null
    private var smartRefreshLayout: SmartRefreshLayout? = null
    private var headerView: LongFigureHeaderView? = null
    private var columnId: String? = null
    /**
     * Stays false until the first resume that has a column id, so later resumes do not start
     * another refresh.
     */
    private var isLoaded = false

    fun setScrollAlphaListener(listener: OnScrollAlphaListener?) {
        scrollAlphaListener = listener
    }

    override fun getViewModelClass(): Class<NewsListViewModel> {
        return NewsListViewModel::class.java
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_news_list
    }

    override fun getBindingParams(): Map<Int, Any>? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        columnId = arguments?.getString(NewsListFragment.KEY_COLUMN_ID)
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout)
        // The header is built in code rather than found in the layout, then handed to the adapter.
        headerView = LongFigureHeaderView(context)
        val newsAdapter = NewsListAdapter(requireContext(), headerView)
        val rvNews = view.findViewById<RecyclerView>(R.id.rv_newsList)
        rvNews.adapter = newsAdapter
        // 头部滑出标题栏高度所需距离内透明度由 0 到 1
        val distance = DensityUtils.dp2px(context, 435f) - DensityUtils.dp2px(context, 128f)
        rvNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Alpha comes from the total scroll offset rather than dy, so it depends on
                // position only. min caps it at 1 once the distance is passed.
                val alpha = Math.min(1f, recyclerView.computeVerticalScrollOffset().toFloat() / distance)
                headerView?.setAnimation(alpha)
                scrollAlphaListener?.onScrollAlpha(alpha)
            }
        })
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed.
        viewModel.newsHomeLiveData.observe(viewLifecycleOwner, Observer {
            // Both the refresh and the load-more indicators are finished on each result, because
            // one LiveData serves both actions.
            smartRefreshLayout?.finishRefresh()
            smartRefreshLayout?.finishLoadMore()
            // Slides are reset only on page 1. Later pages leave the header as it is.
            if (viewModel.page == 1) headerView?.setData(it.slides)
            newsAdapter.setList(it.article.items, viewModel.page > 1)
        })
    }

    override fun onResume() {
        super.onResume()
        // TextUtils.isEmpty is true for null too, so columnId!! below runs only with a non-empty
        // id.
        if (!isLoaded && !TextUtils.isEmpty(columnId)) {
            viewModel.columnId = columnId!!
            smartRefreshLayout?.autoRefresh()
            // Set only inside the guard, so a fragment without a column id never loads and
            // rechecks on each resume.
            isLoaded = true
        }
    }
}
