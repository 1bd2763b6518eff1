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

    fun requestMyComments() {
        request(api().getMyComments(page, rows))
    }

    fun requestCommentMine() {
        request(api().getCommentMine(page, rows))
    }

    private fun request(observable: Observable<MyCommentBean>) {
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<MyCommentBean>() {
                override fun onSuccees(data: MyCommentBean?) {
                    val shown = myCommentBean.value
                    // Appends only past page 1 when both a shown and a new result exist: 20 shown
                    // + 20 new = 40 items. A null response replaces the value, clearing the list.
                    myCommentBean.value = if (data != null && shown != null && page > 1) {
                        data.copy(items = shown.items + data.items)
                    } else data
                }
            })
    }

    private fun load() {
        // Any tab other than 1, including an unset one, loads the user's own comments.
        if (currentTab.value == 1) requestCommentMine() else requestMyComments()
    }

    val refreshListener = object : OnRefreshListener {
        override fun onRefresh(it: RefreshLayout) {
            // Back to page 1 so the next response replaces the list instead of appending to it.
            page = 1
            load()
        }
    }

    val loadMoreListener = object : OnLoadMoreListener {
        override fun onLoadMore(it: RefreshLayout) {
            val bean = myCommentBean.value
            // Nothing loaded yet. Ends load-more at once as not successful and with no more data.
            if (bean == null) {
                it.finishLoadMore(0, false, true)
            } else if (bean.items.size < bean.total) {
                // Increased before load() because request reads page when it builds the call.
                page++
                load()
            } else {
                // Everything is shown. Ends load-more as successful with no more data.
                it.finishLoadMore(0, true, true)
            }
        }
    }
}
