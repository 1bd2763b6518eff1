/*
 * Fetches column settings from ApiService and hands each result to a MutableLiveData the caller
 * owns. Every request is built through RetrofitFactory, runs on the RxJava io scheduler and is
 * observed on the Android main thread, so the success callbacks can assign LiveData.value
 * directly. The model keeps no state of its own, and results reach observers only through the
 * LiveData passed in.
 */
package com.raltetix.modulehome.model

import androidx.lifecycle.MutableLiveData

import com.raltetix.core.utils.Constants
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.ColumnItem
import com.raltetix.request.bean.DoubleColumnBean
import com.raltetix.request.bean.DoubleColumnItem
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ColumnFragmentModel {
    /**
     * Sends the page id with Constants.Tenement_ID; a null result is assigned unchanged, so
     * observers must accept null.
     */
    fun requestSingColumnSetting(pageId: Int, singleColumnData: MutableLiveData<DoubleColumnItem>) {
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
                .getSingleColumnSetting(pageId, Constants.Tenement_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<DoubleColumnItem>() {
                    override fun onSuccees(data: DoubleColumnItem?) {
                        singleColumnData.value = data
                    }
                })
    }
    /**
     * Follows the same path as the single-column request, with type sent between the page id and
     * the tenant id.
     */
    fun requestDoubleColumnSettting(pageId: Int, type: Int, doubleColumnData: MutableLiveData<DoubleColumnBean>) {
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
                .getDoubleColumnSetting(pageId, type, Constants.Tenement_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<DoubleColumnBean>() {
                    override fun onSuccees(data: DoubleColumnBean?) {
                        doubleColumnData.value = data
                    }
                })
    }
    /**
     * 二级栏目
     */
    fun reqeustSecondColumnSetting(pageId: Int, type: Int, columeDatas: MutableLiveData<List<ColumnItem>>) {
        // Unlike the other two requests, this one passes null as the second argument and sends no
        // tenant id.
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
                .getColumnList(pageId, null, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<List<ColumnItem>>() {
                    override fun onSuccees(data: List<ColumnItem>?) {
                        columeDatas.value = data
                    }
                })
    }
}
