/*
 * Holds the paged list of collected articles: requestCollect hands the current page and rows to
 * MyCollectModel, which fills articleData, and the refresh and load-more listeners adjust page
 * before calling it.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.modulehome.model.MyCollectModel
import com.raltetix.request.bean.ArticleBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class MyCollectViewModel : BaseViewModel() {
    private val controller: MyCollectModel by lazy { MyCollectModel() }
    val articleData = MutableLiveData<ArticleBean>()
    var page =1
    var rows = 20
    fun requestCollect() {
        controller.requestCollect(page, rows, articleData)
    }

    val refreshListener = object : OnRefreshListener {

        override fun onRefresh(it: RefreshLayout) {
            page = 1
            requestCollect()
        }
    }
    val loadMoreListener =
        object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                var articleBean = articleData.value
                if (articleBean == null) {
                    // No response has arrived yet, so loading stops at once, reported as failed
                    // with no more data.
                    it.finishLoadMore(0, false, true);
                } else {
                    val  items= articleBean.items
                    // A full page means more data may follow
                    if (items.size >= rows) {
                        // For example, with rows 20, a 20-item response asks for page 2, while a
                        // 13-item response instead ends loading with no more data.
                        page = page+1
                        requestCollect()
                    } else {
                        it.finishLoadMore(0, true, true);
                    }
                }
            }

        }

    val type = MutableLiveData<Int>()
    val currentTab=MutableLiveData<Int>()

}
