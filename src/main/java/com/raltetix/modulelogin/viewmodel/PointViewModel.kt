/*
 * Fetches the user's point data on the io scheduler and posts it to pointData on the main thread;
 * a null result is stored as null.
 */
package com.raltetix.modulelogin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.PointBean
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PointViewModel : BaseViewModel() {
    val pointData = MutableLiveData<PointBean>()

    fun requestPoint() {
        // Creates the service through RetrofitFactory on each call.
        RetrofitFactory.getInstance().createApi(ApiService::class.java).getPoint()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<PointBean>() {
                override fun onSuccees(data: PointBean?) {
                    pointData.value = data
                }
            })
    }
}
