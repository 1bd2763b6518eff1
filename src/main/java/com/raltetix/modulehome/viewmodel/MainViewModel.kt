/*
 * Holds the main screen's fragment list and selected bottom tab position as LiveData, and reports
 * the device to the server. postDeviceInfo collects device and app details into JSON, sends them
 * through the Retrofit ApiService on an io thread and receives the result on the main thread.
 */
package com.raltetix.modulehome.viewmodel

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.commonutils.AppUtils
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import retrofit2.Response

class MainViewModel : BaseViewModel() {
    val fragmentList = MutableLiveData<List<Fragment>>()
    /**
     * Starts at 0 rather than empty, so observers get a position as soon as they subscribe.
     */
    val bottomItemPos = MutableLiveData<Int>(0)

    /**
     * 上报设备信息
     */
    fun postDeviceInfo() {
        val context = BaseApplication.instance
        // Keys sent are brand, model, osVersion (the Android release string), platform fixed to
        // android, and appVersion read with the application context.
        val json = JSONObject()
        json.put("brand", Build.BRAND)
        json.put("model", Build.MODEL)
        json.put("osVersion", Build.VERSION.RELEASE)
        json.put("platform", "android")
        json.put("appVersion", AppUtils.getVersionName(context))
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .postDeviceInfo(RetrofitFactory.conversionBody(json.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Response<Void>>() {
                override fun onSuccees(data: Response<Void>?) {
                }
            })
    }
}
