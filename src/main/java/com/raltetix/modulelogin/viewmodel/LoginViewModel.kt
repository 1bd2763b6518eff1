/*
 * Builds the password-login and third-party-login requests from bound fields and routes both
 * through AccountController. Both paths receive userInfoData, and only the password path also
 * receives loginFailure.
 */
package com.raltetix.modulelogin.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.utils.Constants
import com.raltetix.modulelogin.model.AccountController
import com.raltetix.request.bean.ErrorBean

class LoginViewModel : BaseViewModel() {
    private val accountController = AccountController()

    val mobileNum = ObservableField<String>()
    val password = ObservableField<String>()
    val isAgreeClause = MutableLiveData(false)
    val logining = MutableLiveData(false)
    val loginFailure = MutableLiveData<ErrorBean>()
    val userInfoData = MutableLiveData<UserInfoBean>()

    fun login() {
        logining.value = true
        // Sends the same Constants.Tenement_ID that the register requests send, beside the mobile
        // and password read at call time.
        val map = hashMapOf<String, Any?>(
            "mobile" to mobileNum.get(),
            "password" to password.get(),
            "tenementId" to Constants.Tenement_ID
        )
        accountController.requestLogin(map, userInfoData, loginFailure)
    }

    fun checkThreePlatTask(platformType: Int, accessToken: String, openId: String, appId: String) {
        // Passes the platform credentials straight through; unlike login, it raises no progress
        // flag and gives no failure LiveData.
        accountController.checkThreePlatTask(platformType, accessToken, openId, appId, userInfoData)
    }
}
