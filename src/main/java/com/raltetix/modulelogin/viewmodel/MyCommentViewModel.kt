/*
 * Pages a comment list into one LiveData for a SmartRefreshLayout. Refreshing resets page to 1,
 * and loading more derives the next page from the items already held; both go through load, which
 * picks the endpoint by currentTab. Responses return through request, where page decides whether
 * they replace or extend myCommentBean.
 */
package com.raltetix.modulelogin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.MyCommentBean
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * One instance per tab: currentTab 0 lists the user's own comments, 1 the comments on them. Pages
 * after the first are appended to the items already shown.
 */
class MyCommentViewModel : BaseViewModel() {
    val currentTab = MutableLiveData<Int>()
    val myCommentBean = MutableLiveData<MyCommentBean>()
    var page = 1
    var rows = 20

    private fun api() = RetrofitFactory.getInstance().createApi(ApiService::class.java)

    fun requestMyComments(layout: RefreshLayout? = null) {
        request(api().getMyComments(page, rows), layout)
    }

    fun requestCommentMine(layout: RefreshLayout? = null) {
        request(api().getCommentMine(page, rows), layout)
    }

    private fun request(observable: Observable<MyCommentBean>, layout: RefreshLayout?) {
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<MyCommentBean>() {
                override fun onSuccees(data: MyCommentBean?) {
                    val shown = myCommentBean.value
                    // Appends only for pages after the first and only when a list is already
                    // shown. Page 1 or an empty LiveData replaces the value, and a null response
                    // clears it.
                    myCommentBean.value = if (data != null && shown != null && page > 1) {
                        data.copy(items = shown.items + data.items)
                    } else data
                }

                override fun onFailure(e: Throwable?, isNetWorkError: Boolean) {
                    // Closes both the refresh and the load-more indicator as failed, because this
                    // path serves both listeners.
                    super.onFailure(e, isNetWorkError)
                    layout?.finishRefresh(false)
                    layout?.finishLoadMore(false)
                }
            })
    }

    private fun load(layout: RefreshLayout) {
        // Tab 1 loads comments on the user; any other value, null included, loads the user's own
        // comments.
        if (currentTab.value == 1) requestCommentMine(layout) else requestMyComments(layout)
    }

    val refreshListener = object : OnRefreshListener {
        override fun onRefresh(it: RefreshLayout) {
            page = 1
            load(it)
        }
    }

    val loadMoreListener = object : OnLoadMoreListener {
        override fun onLoadMore(it: RefreshLayout) {
            val bean = myCommentBean.value
            if (bean == null) {
                // Nothing is loaded yet, so load-more ends at once as failed and marked as having
                // no more data.
                it.finishLoadMore(0, false, true)
            } else if (bean.items.size < bean.total) {
                // Derives the next page from the count held; for example, 40 items with rows 20
                // gives 40 / 20 + 1 = 3.
                page = bean.items.size / rows + 1
                load(it)
            } else {
                // All items are held (for example 60 of total 60), so load-more ends with success
                // and no more data.
                it.finishLoadMore(0, true, true)
            }
        }
    }
}
