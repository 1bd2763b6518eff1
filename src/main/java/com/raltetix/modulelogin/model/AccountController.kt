/*
 * Runs the account requests for SMS and picture captchas, registration, login, third-party login
 * and password reset, and reports results through MutableLiveData objects that callers pass in.
 * Each Rx call is subscribed on the io scheduler and observed on the main thread, so the callbacks
 * set LiveData values directly. A successful token response is saved with UserInfoManager.setToken
 * and then chained into getUserInfo, which stores the profile and publishes it. The only state
 * kept between calls is the countdown job.
 */
package com.raltetix.modulelogin.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.raltetix.core.app.BaseApplication
import com.raltetix.core.bean.TokenBean
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.manager.UserInfoManager
import com.raltetix.core.utils.Constants
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.ErrorBean
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import com.alibaba.android.arouter.launcher.ARouter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class AccountController : LifecycleObserver {

    /**
     * Holds the most recent countdown coroutine; sendAuthCode assigns it and onDestroy cancels it.
     */
    private var job: Job? = null

    //启动发送验证码定时任务
    fun sendAuthCode(livedata: MutableLiveData<Int>) {
        job = GlobalScope.launch(Dispatchers.Main) {
            // The first value, 60, is emitted at once, and then the count drops by one each
            // second: 59 after 1 s and 0 after 60 s, 61 values in all. The coroutine runs on
            // Dispatchers.Main, so setting value is allowed.
            var count = 60
            livedata.value = count
            for (index in 0 until count) {
                delay(1000)
                count--
                livedata.value = count
            }
        }
    }

    /**
     * Runs only when this object is registered as an observer of a Lifecycle; destroying that
     * owner then stops the countdown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        job?.cancel()
    }

    fun requestPictureCode(key: String, imageCodeBitmap: MutableLiveData<Bitmap>) {
        // Uses a Retrofit enqueue callback instead of Rx. The body stream is decoded straight into
        // a Bitmap, and a missing body leaves imageCodeBitmap unchanged.
        val request = RetrofitFactory.getInstance().createApi(ApiService::class.java).getPictureCode(key)
        request.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                response.body()?.let { body ->
                    imageCodeBitmap.value = BitmapFactory.decodeStream(body.byteStream())
                }
            }
        })
    }

    fun requestSMSCode(
        body: RequestBody,
        livedata: MutableLiveData<Int>,
        result: MutableLiveData<String?>,
        loading: MutableLiveData<Boolean>
    ) {
        val request = RetrofitFactory.getInstance().createApi(ApiService::class.java).postSMSCode(body)

        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Response<Void>>() {
                override fun onSuccees(data: Response<Void>?) {
                    // A null response, or any code other than 200, puts the error body text (null
                    // if there is none) into result and clears loading. Only a 200 response starts
                    // the 60-second countdown.
                    if (data?.code() != 200) {
                        result.value = data?.errorBody()?.string()
                        loading.value = false
                    } else {
                        sendAuthCode(livedata)
                    }
                }

                // Also clears loading whenever BaseObserver reports that the request has ended.
                override fun onRequestEnd() {
                    super.onRequestEnd()
                    loading.value = false
                }

            })
    }

    fun requestRegister(map: Map<String, Any?>, userInfoData: MutableLiveData<UserInfoBean>, loading: MutableLiveData<Boolean>) {
        val request = RetrofitFactory.getInstance().createApi(ApiService::class.java).postRegister(
            RetrofitFactory.conversionBody(map)
        )
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<TokenBean>() {
                override fun onSuccees(data: TokenBean?) {
                    // The token is saved before getUserInfo is called, so the profile fetch is
                    // issued after it. The profile later arrives in userInfoData, and the toast
                    // appears only when a token came back.
                    data?.let { it ->
                        UserInfoManager.setToken(it)
                        getUserInfo(userInfoData)
                        ToastUtils.showToast(BaseApplication.instance, "注册成功")
                    }
                    // Runs even when the token is null, so loading is cleared on every success
                    // callback.
                    loading.value = false
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    loading.value = false
                }
            })
    }

    fun requestLogin(map: Map<String, Any?>, loginData: MutableLiveData<UserInfoBean>, loginFailure: MutableLiveData<ErrorBean>) {
        val request = RetrofitFactory.getInstance().createApi(ApiService::class.java).postLogin(
            RetrofitFactory.conversionBody(map)
        )
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<TokenBean>() {
                override fun onSuccees(data: TokenBean?) {
                    // A non-null token is saved and the profile is loaded into loginData. A null
                    // token is reported through loginFailure as an ErrorBean marked false.
                    data?.let {
                        UserInfoManager.setToken(it)
                        getUserInfo(loginData)
                    } ?: run {
                        loginFailure.value = ErrorBean("解析失败", false)
                    }
                }

                // Request errors also reach loginFailure, after BaseObserver's own onError
                // handling.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    loginFailure.value = ErrorBean("登录失败", false)
                }
            })
    }

    fun getUserInfo(loginData: MutableLiveData<UserInfoBean>) {
        val request = RetrofitFactory.getInstance().createApi(ApiService::class.java).getUserInfo()
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<UserInfoBean>() {
                override fun onSuccees(data: UserInfoBean?) {
                    data?.let {
                        // The profile is stored in UserInfoManager before loginData is set, so
                        // observers already see it in the manager. Null data publishes nothing.
                        UserInfoManager.setUserInfo(it)
                        loginData.value = it
                    }
                }
            })
    }

    fun checkThreePlatTask(
        platformType: Int,
        accessToken: String,
        openId: String,
        appId: String,
        userInfoData: MutableLiveData<UserInfoBean>
    ) {
        // Builds the third-party login body. tenementId is the fixed Constants value, and the
        // other four fields come from the caller.
        val map = hashMapOf<String, Any>().apply {
            this["platformType"] = platformType
            this["accessToken"] = accessToken
            this["tenementId"] = Constants.Tenement_ID
            this["openId"] = openId
            this["appId"] = appId
        }
        RetrofitFactory.getInstance().createApi(ApiService::class.java).postThirdPartyLogin(RetrofitFactory.conversionBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<TokenBean>() {
                override fun onSuccees(data: TokenBean?) {
                    data?.let {
                        UserInfoManager.setToken(it)
                        getUserInfo(userInfoData)
                    }
                }

                // Only an HttpException with code 472 opens the completion screen. It passes along
                // the same openId, appId, accessToken and platformType, so that screen gets the
                // credentials it needs. Other failures get only BaseObserver's handling.
                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    super.onFailure(e, isNetWorkError)
                    if (e is HttpException) {
                        if (e.code() == 472) {
                            //返回 472 时跳转到三方资料完善页面
                            ARouter.getInstance().build("/user/ThirdDataImprovementActivity")
                                .withString("openId", openId)
                                .withString("appId", appId)
                                .withString("accessToken", accessToken)
                                .withInt("platformType", platformType)
                                .navigation()
                        }
                    }
                }
            })
    }

    fun retrievePassword(map: Map<String, Any?>, result: MutableLiveData<String?>) {
        val request = RetrofitFactory.getInstance().createApi(ApiService::class.java).putRetrievePassword(
            RetrofitFactory.conversionBody(map)
        )
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Response<Void>>() {
                override fun onSuccees(data: Response<Void>?) {
                    // result gets the literal "success" on a 200 response. Otherwise it gets the
                    // error body text or null, so callers tell the outcomes apart by comparing
                    // with "success".
                    if (data?.code() != 200) {
                        result.value = data?.errorBody()?.string()
                    } else {
                        result.value = "success"
                    }
                }
            })
    }
}
