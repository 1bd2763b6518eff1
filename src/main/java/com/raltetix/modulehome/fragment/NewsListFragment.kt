/*
 * Shows one column's news in a refreshable RecyclerView, with an optional header made of slides, a
 * module and a flash report. The first page of each response is cached as JSON under a per-column
 * key, and on the first view creation that cache is pushed into the LiveData so content appears
 * before the network answers. The network load starts once, in onResume through autoRefresh, after
 * onViewCreated has read columnId, and isLoaded guards it. Each response ends both refresh and
 * load-more, then replaces or extends the adapter's list according to the view model's page.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.core.commonutils.ACache
import com.raltetix.core.commonutils.DensityUtils
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ScreenUtils
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.NewsListAdapter
import com.raltetix.modulehome.viewmodel.NewsListViewModel
import com.raltetix.modulehome.widget.NewsHeaderView
import com.raltetix.request.bean.NewsHomeBean
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * @description 资讯列表页面
 **/
class NewsListFragment : BaseMVVMFragment<NewsListViewModel>() {

    /**
     * Read from the KEY_COLUMN_ID argument; also forms the cache key NewsList plus this id.
     */
    private var columnId: String? = null
    private var smartRefreshLayout: SmartRefreshLayout? = null
    private var newsAdapter: NewsListAdapter? = null
    private var headerView: NewsHeaderView? = null
    /**
     * Set after the first autoRefresh, so later resumes and view recreations neither reload nor
     * read the cache again.
     */
    private var isLoaded: Boolean = false
    private var isChengshiHome: Boolean = false

    override fun getViewModelClass(): Class<NewsListViewModel> {
        return NewsListViewModel::class.java
    }

    override fun getBindingParams(): MutableMap<Int, Any>? {
        return null
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_news_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val acache = ACache()
        val gson = Gson()
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout)
        val rvNews = view.findViewById<RecyclerView>(R.id.rv_newsList)
        newsAdapter = NewsListAdapter(context!!)
        rvNews?.adapter = newsAdapter
        // Only an explicit true argument counts; the list is then pushed down by 76dp plus the
        // status bar height, and the cast requires the refresh layout to sit in a LinearLayout.
        isChengshiHome = arguments?.getBoolean("INTENT_IS_CHENGSHI_HOME", false) == true
        if (isChengshiHome) {
            val params = smartRefreshLayout?.layoutParams as LinearLayout.LayoutParams
            params.topMargin = DensityUtils.dp2px(activity, 76f) + ScreenUtils.getStatusHeight(context)
            smartRefreshLayout?.layoutParams = params
        }
        viewModel.newsHomeLiveData.observe(viewLifecycleOwner, Observer {
            smartRefreshLayout?.finishRefresh()
            smartRefreshLayout?.finishLoadMore()
            setNewsList(it)
            // Only page 1 is cached, so the cached copy is a first page and the restore below
            // needs no page handling.
            if (viewModel.page == 1) {
                acache.put("NewsList$columnId", gson.toJson(it))
            }
        })
        if (!isLoaded) {
            arguments?.let {
                columnId = it.getString(KEY_COLUMN_ID)
            }
            LogUtils.i("NewsListFragment.onViewCreated columnId=$columnId")
            // Setting the LiveData triggers the observer above, which shows the cached list and
            // writes the same data back to the cache.
            val NewsHomeCache = acache.getString("NewsList$columnId")
            if (!TextUtils.isEmpty(NewsHomeCache)) {
                val newsHomeBean = gson.fromJson(NewsHomeCache, NewsHomeBean::class.java)
                viewModel.newsHomeLiveData.value = newsHomeBean
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A non-empty columnId is required; without it the list never loads and isLoaded stays
        // false.
        if (!isLoaded && !TextUtils.isEmpty(columnId)) {
            viewModel.columnId = columnId!!
            smartRefreshLayout?.autoRefresh()
            isLoaded = true
        }
    }

    private fun setNewsList(newsHomeBean: NewsHomeBean) {
        // On the first page the header is rebuilt: with no slides and neither module nor flash
        // report enabled the adapter gets a null header, otherwise a new adapter holding a fresh
        // NewsHeaderView replaces the old one on the RecyclerView.
        if (viewModel.page == 1) {
            if (newsHomeBean.slides.isNullOrEmpty()
                    && (newsHomeBean.module == null || !newsHomeBean.module!!.isEnabled)
                    && (newsHomeBean.flashReport == null || !newsHomeBean.flashReport!!.isEnabled)) {
                newsAdapter?.addHeader(null)
            } else {
                headerView = NewsHeaderView(context!!)
                headerView!!.setData(newsHomeBean.slides, newsHomeBean.module, newsHomeBean.flashReport)
                newsAdapter = NewsListAdapter(context!!, headerView)
                val rvNews = view!!.findViewById<RecyclerView>(R.id.rv_newsList)
                rvNews?.adapter = newsAdapter
            }
        }
        // Items replace the list on page 1 and are appended when the page is above 1.
        newsAdapter?.setList(newsHomeBean.article.items, viewModel.page > 1)
    }

    companion object {
        const val KEY_COLUMN_ID = "columnId"
    }
}
