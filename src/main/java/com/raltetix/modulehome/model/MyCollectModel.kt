/*
 * Fetches one page of collected articles by page number and row count. The request runs on the IO
 * scheduler, and its result is written to the caller's LiveData on the main thread. Only a
 * successful response writes the LiveData; a null body is written as null.
 */
package com.raltetix.modulehome.model

import androidx.lifecycle.MutableLiveData
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.ArticleBean
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyCollectModel {
    fun requestCollect(page: Int, rows: Int, liveData: MutableLiveData<ArticleBean>) {
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .getCollects(page, rows)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ArticleBean>() {
                override fun onSuccees(data: ArticleBean?) {
                    // setValue is valid here because observeOn moved delivery to the main thread.
                    liveData.value = data
                }
            })
    }
}
