/*
 * Holds the form state of the register and password-retrieval screens and turns it into requests.
 * The ObservableFields are read with get() only when a request is built, so each request carries
 * whatever the bound inputs hold at that moment, possibly null. Every request goes through
 * AccountController, and outcomes come back through the LiveData handed to it, which the screen
 * observes instead of any return value.
 */
package com.raltetix.modulelogin.viewmodel

import android.graphics.Bitmap
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.utils.Constants
import com.raltetix.modulelogin.model.AccountController
import com.raltetix.request.RetrofitFactory

/**
 * Register and password retrieval: picture code, SMS code (type 1 register, 2 retrieve) and the
 * request bodies of both.
 */
class AccountViewModel : BaseViewModel() {
    val accountController = AccountController()

    val userInfoData = MutableLiveData<UserInfoBean>()
    val result = MutableLiveData<String?>()
    val imageCodeBitmap = MutableLiveData<Bitmap>()
    val countdown = MutableLiveData(0)
    val loading = MutableLiveData(false)

    val mobileNum = ObservableField<String>()
    val imageCode = ObservableField<String>()
    val authCode = ObservableField<String>()
    val password = ObservableField<String>()
    val password2 = ObservableField<String>()

    private val agreeClause = MutableLiveData(false)

    /**
     * Returns the private field itself, not a copy, so callers both observe and set the agreement
     * flag through it.
     */
    fun isAgreeClause(): MutableLiveData<Boolean> = agreeClause

    fun requestPictureCode(key: String) {
        accountController.requestPictureCode(key, imageCodeBitmap)
    }

    /**
     * The map is converted to a body here, while requestRegister hands its map unconverted to the
     * controller. The key is sent beside the typed imageCode.
     */
    fun requestSMSCode(key: String, type: Int) {
        loading.value = true
        val body = RetrofitFactory.conversionBody(
            hashMapOf<String, Any?>(
                "mobile" to mobileNum.get(),
                "imageCode" to imageCode.get(),
                "key" to key,
                "type" to type
            )
        )
        accountController.requestSMSCode(body, countdown, result, loading)
    }

    fun requestRegister(ip: String?) {
        loading.value = true
        val map = hashMapOf<String, Any?>(
            "mobile" to mobileNum.get(),
            "smsCode" to authCode.get(),
            "password" to password.get(),
            "ip" to ip,
            "tenementId" to Constants.Tenement_ID
        )
        accountController.requestRegister(map, userInfoData, loading)
    }

    fun retrievePassword() {
        val map = hashMapOf<String, Any?>(
            "mobile" to mobileNum.get(),
            "smsCode" to authCode.get(),
            "password" to password.get()
        )
        // Unlike the other requests, loading is not raised here, and the outcome goes to result
        // rather than userInfoData.
        accountController.retrievePassword(map, result)
    }
}
