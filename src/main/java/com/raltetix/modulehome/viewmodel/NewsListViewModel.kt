/*
 * Pages through a column's news for a SmartRefreshLayout list. The refresh listener asks for page
 * 1 and the load-more listener for page + 1; on success the page counter advances and the whole
 * NewsHomeBean is published through newsHomeLiveData. columnId is sent as it stands, so it should
 * be set before either listener fires.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.NewsHomeBean
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewsListViewModel : BaseViewModel() {
    val newsHomeLiveData = MutableLiveData<NewsHomeBean>()
    /**
     * Last page that loaded with data; starts at 1.
     */
    var page = 1
    var columnId: String = ""
    private val rows = 20

    private fun requestNewsList(requestPage: Int, layout: RefreshLayout) {
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .getNewsList(columnId, requestPage, rows)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<NewsHomeBean>() {
                override fun onSuccees(data: NewsHomeBean?) {
                    if (data == null) return
                    // An empty later page ends paging without advancing: with page at 3, a request
                    // for 4 that returns no items leaves page at 3 and marks the layout as having
                    // no more data.
                    if (requestPage > 1 && data.article.items.isEmpty()) {
                        layout.finishLoadMore(0, true, true)
                        return
                    }
                    // Page is recorded only after a request succeeds with data, so a failed load
                    // more asks for the same page next time.
                    page = requestPage
                    newsHomeLiveData.value = data
                }

                override fun onFailure(e: Throwable?, isNetWorkError: Boolean) {
                    super.onFailure(e, isNetWorkError)
                    // A failure on page 1 ends the refresh, a failure on a later page ends load
                    // more, both marked unsuccessful.
                    if (requestPage == 1) layout.finishRefresh(false) else layout.finishLoadMore(0, false, false)
                }
            })
    }

    val refreshListener = object : OnRefreshListener {
        override fun onRefresh(it: RefreshLayout) {
            requestNewsList(1, it)
        }
    }

    val loadMoreListener = object : OnLoadMoreListener {
        override fun onLoadMore(it: RefreshLayout) {
            requestNewsList(page + 1, it)
        }
    }
}
