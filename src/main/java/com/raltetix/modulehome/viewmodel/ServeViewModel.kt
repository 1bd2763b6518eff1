/*
 * Fetches serve settings for a page id and type, sending Constants.Tenement_ID with the request.
 * The call runs on the IO scheduler, and the resulting list is posted into serveSettingData on the
 * main thread.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.utils.Constants
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.ServeSettingBean
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ServeViewModel : BaseViewModel() {
    val serveSettingData = MutableLiveData<List<ServeSettingBean>>()
    fun requestData(pageId: Int, type: Int) {
        RetrofitFactory.getInstance()
            .createApi(ApiService::class.java)
            .getServeSetting(pageId, type, Constants.Tenement_ID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<ServeSettingBean>>() {
                // Runs on the main thread after observeOn, so value can be set directly; a null
                // list is stored as it is.
                override fun onSuccees(data: List<ServeSettingBean>?) {
                    serveSettingData.value = data
                }

            })
    }
}
