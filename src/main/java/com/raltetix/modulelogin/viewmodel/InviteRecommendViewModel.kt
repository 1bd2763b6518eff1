/*
 * Loads the user's invite data and submits an invite code; both requests run on the io scheduler
 * and deliver results on the main thread. A successful code submission calls requestInvite again,
 * so observers of getInviteData see the refreshed state through the same LiveData.
 */
package com.raltetix.modulelogin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.InviteBean
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import retrofit2.Response

class InviteRecommendViewModel : BaseViewModel() {
    private val inviteData = MutableLiveData<InviteBean>()

    fun getInviteData(): MutableLiveData<InviteBean> = inviteData

    /**
     * Builds the service through RetrofitFactory on every call rather than keeping it in a field.
     */
    private fun api() = RetrofitFactory.getInstance().createApi(ApiService::class.java)

    fun requestInvite() {
        api().getInvite()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<InviteBean>() {
                override fun onSuccees(data: InviteBean?) {
                    // A null result from the observer is stored as is, so observers receive null.
                    inviteData.value = data
                }
            })
    }

    fun inputInviteCode(code: String) {
        val body = JSONObject()
        body.put("inviteCode", code)
        api().postInviteCode(RetrofitFactory.conversionBody(body.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Response<Void>>() {
                override fun onSuccees(data: Response<Void>?) {
                    // Only HTTP 200 counts as success. Any other code shows the error body text as
                    // a toast, and a null response also lands in that branch.
                    if (data?.code() == 200) {
                        requestInvite()
                    } else {
                        ToastUtils.showToast(BaseApplication.instance, data?.errorBody()?.string())
                    }
                }
            })
    }
}
