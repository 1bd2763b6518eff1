/*
 * Looks up a web page address by id through ApiService and publishes it in pageUrl. showTitle,
 * from BaseViewModel, is turned on when the model is created.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.WebUrlBean
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WebViewViewModel : BaseViewModel() {
    val pageUrl = MutableLiveData<String>()
    init {
        showTitle.value = true
    }
    fun  requestGetUrl(id:String){
        RetrofitFactory.getInstance()
                .createApi(ApiService::class.java)
                .getWebUrl(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseObserver<WebUrlBean>(){
                    override fun onSuccees(data: WebUrlBean?) {
                        // Runs on the main thread via observeOn; a null response or a null url
                        // leaves pageUrl set to null.
                        pageUrl.value = data?.url
                    }

                })
    }
}
