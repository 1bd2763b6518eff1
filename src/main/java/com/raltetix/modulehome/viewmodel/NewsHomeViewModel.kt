/*
 * Keeps the home page state: current page, city, column list, column bean and an optional floating
 * suspension entry. The column list and the ColumnBean mirror each other through two forever
 * observers registered in init and removed in onCleared. requestColumns fetches columns, caches
 * them as JSON and optionally publishes them to a LiveData the caller supplies.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.bean.SuspensionBean
import com.raltetix.core.commonutils.ACache
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.ColumnBean
import com.raltetix.request.bean.ColumnItem
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewsHomeViewModel : BaseViewModel() {
    val currentPage = MutableLiveData<Int>(0)
    val city = MutableLiveData<String>()
    val columeDatas = MutableLiveData<List<ColumnItem>>()
    val columnData = MutableLiveData<ColumnBean>()
    val suspensionBean = MutableLiveData<SuspensionBean>()

    // 栏目编辑结果与栏目列表保持一致
    private val columnsObserver = Observer<List<ColumnItem>> {
        // Identity checks stop the two observers from feeding each other: setting a list wraps it
        // in a new ColumnBean, whose observer then finds columeDatas already holding that same
        // list and does nothing.
        if (it != null && columnData.value?.columns !== it) columnData.value = ColumnBean(it, null, null)
    }
    private val columnDataObserver = Observer<ColumnBean> {
        if (it != null && columeDatas.value !== it.columns) columeDatas.value = it.columns
    }

    init {
        // Only an enabled suspension config is exposed; otherwise suspensionBean stays empty.
        val suspension = GlobalConfig.suspension
        if (suspension != null && suspension.isEnabled) suspensionBean.value = suspension
        columeDatas.observeForever(columnsObserver)
        columnData.observeForever(columnDataObserver)
    }

    /**
     * observeForever is not tied to a lifecycle, so without these removals the observers would
     * stay registered after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        columeDatas.removeObserver(columnsObserver)
        columnData.removeObserver(columnDataObserver)
    }

    /**
     * 请求首页栏目，liveData 为空时只更新缓存
     */
    fun requestColumns(pageId: Int, cityCode: String?, liveData: MutableLiveData<List<ColumnItem>>?) {
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .getColumnList(pageId, cityCode, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<ColumnItem>>() {
                override fun onSuccees(data: List<ColumnItem>?) {
                    // A null body is neither cached nor published; otherwise the list is stored
                    // under KEY_CACHE_HOME_COLUMN before the optional LiveData is updated.
                    if (data == null) return
                    ACache().put("KEY_CACHE_HOME_COLUMN", Gson().toJson(data))
                    liveData?.value = data
                }
            })
    }
}
