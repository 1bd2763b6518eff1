/*
 * Loads the settings for the mine page from the ApiService by the tenant constant and publishes
 * the result through mineSettingData on the main thread.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.utils.Constants
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.MineSettingBean
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MineViewModel : BaseViewModel() {
    val mineSettingData = MutableLiveData<MineSettingBean>()

    fun requestMineSetting() {
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .getMineSetting(Constants.Tenement_ID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<MineSettingBean>() {
                override fun onSuccees(data: MineSettingBean?) {
                    // Assigned even when null, so a success without a body clears any earlier
                    // value for observers.
                    mineSettingData.value = data
                }
            })
    }
}
