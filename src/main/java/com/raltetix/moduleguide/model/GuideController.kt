/*
 * Loads startup data for the guide screen from the network and uses ACache as a fallback store.
 * requestGuide shows cached navigator items at once; if it did, the network response only
 * refreshes the cache. requestGlobal and callBackGlobal fetch the global ConfigBean, falling back
 * to the cached copy and then to further requests. requestTenement fetches the tenant
 * configuration and caches it as JSON. Every request runs on the io scheduler and delivers to the
 * caller's MutableLiveData on the main thread, and resetRequestGlobalNum is the only state kept
 * between calls.
 */
package com.raltetix.moduleguide.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.bean.TenementConfig
import com.raltetix.core.commonutils.ACache
import com.raltetix.core.commonutils.ScreenUtils
import com.raltetix.core.utils.Constants
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.AppNavigatorsItem
import com.raltetix.request.bean.ErrorBean
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

class GuideController {

    /**
     * Number of global-config retries this controller has made so far; callBackGlobal compares it
     * against 3.
     */
    private var resetRequestGlobalNum : Int = 0

    fun requestGuide(liveData: MutableLiveData<List<AppNavigatorsItem>>) {
        val aCache = ACache()
        val guideStr: String? =  aCache.getString("KEY_CACHE_NAVIGATORS")
        // A Ref.BooleanRef holds the flag so that the observer created below can read whether
        // cached items were already shown.
        val isLoadCache = Ref.BooleanRef().apply {
            element = if (TextUtils.isEmpty(guideStr)) {
                false
            } else {
                // The cached JSON is the list written in onSuccees; it is decoded as an array and
                // copied into a list before being posted.
                val list = Gson().fromJson(guideStr, Array<AppNavigatorsItem>::class.java)
                liveData.value = list.toMutableList()
                true
            }
        }
        // The query parameters are the tenant id and the screen width and height reported by
        // ScreenUtils.
        val parmaeMap= mutableMapOf<String,Int>()
        parmaeMap["tenementId"] = Constants.Tenement_ID
        parmaeMap["width"] = ScreenUtils.getScreenWidth(BaseApplication.instance)
        parmaeMap["height"] = ScreenUtils.getScreenHeight(BaseApplication.instance)
        RetrofitFactory.getInstance().createApi(ApiService::class.java).getNavigators(parmaeMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<AppNavigatorsItem>>() {
                override fun onSuccees(data: List<AppNavigatorsItem>) {
                    // 已展示缓存时只更新缓存
                    if (!isLoadCache.element) {
                        liveData.value = data
                    }
                    // The response is cached whether or not it was shown, so the next call can
                    // display it immediately.
                    aCache.put("KEY_CACHE_NAVIGATORS", Gson().toJson(data))
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    super.onFailure(e, isNetWorkError)
                    // 无缓存时以空列表结束引导页，倒计时为0
                    if (!isLoadCache.element) {
                        liveData.value = emptyList()
                    }
                }
            })
    }

    /**
     * Failures reach callBackGlobal through onError with null, which starts the cache fallback and
     * retry logic.
     */
    fun requestGlobal(livedata : MutableLiveData<ConfigBean>, errorInfo : MutableLiveData<ErrorBean>) {
        RetrofitFactory.getInstance().createApi(ApiService::class.java).globalConfig(Constants.Tenement_ID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ConfigBean>() {
                override fun onSuccees(configBean: ConfigBean) {
                    callBackGlobal(configBean,livedata,errorInfo)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    callBackGlobal(null,livedata,errorInfo)
                }
            })
    }

    /**
     * 请求结果回调
     */
    fun callBackGlobal(data : ConfigBean?,livedata : MutableLiveData<ConfigBean>,errorInfo : MutableLiveData<ErrorBean> ) {
        val aCache = ACache()
        // 请求成功或者使用缓存
        if (data != null) {
            // A fresh config is published, applied to GlobalConfig and stored as an object under
            // KEY_CACHE_GLOBAL_CONFIG, the key the else branch reads back.
            livedata.value = data
            GlobalConfig.init(data)
            aCache.put("KEY_CACHE_GLOBAL_CONFIG",data)
        }else{
            //缓存
            val datacash : Any? = aCache.getAsObject("KEY_CACHE_GLOBAL_CONFIG")
            // The type check skips a cached entry of any other type, which then falls through to
            // the retry path.
            if (datacash != null && datacash is ConfigBean) {
                livedata.value = datacash
                GlobalConfig.init(datacash)
            }else{
                // 缓存不存在，重试
                if (resetRequestGlobalNum > 3) {
                    // The counter is checked before it is raised, so failures at counts 0, 1, 2
                    // and 3 each send a new request and the failure seen at 4 posts this error;
                    // that makes five requests in total.
                    errorInfo.value = ErrorBean("初始化失败",false)
                }else{
                    // The retry re-enters requestGlobal, so its result comes back through this
                    // method again.
                    requestGlobal(livedata, errorInfo)
                    resetRequestGlobalNum = (++resetRequestGlobalNum)
                }
            }
        }
    }

    fun requestTenement(tenementLiveData:MutableLiveData<TenementConfig>){
        val aCache = ACache()
        RetrofitFactory.getInstance().createApi(ApiService::class.java).getTenementConfig(Constants.Tenement_ID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<TenementConfig>() {
                override fun onSuccees(data: TenementConfig) {
                    tenementLiveData.value = data
                    // The tenant config is cached as JSON under KEY_CACHE_TENEMENT_CONFIG; this
                    // class writes that key but never reads it.
                    aCache.put("KEY_CACHE_TENEMENT_CONFIG", Gson().toJson(data))
                }
            })

    }

}
