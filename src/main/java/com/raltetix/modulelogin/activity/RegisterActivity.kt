/*
 * Runs an account registration screen. It requests a picture code keyed by the device's unique ID
 * and watches two outputs. Published user info is stored in globalViewModel.userInfo and the
 * screen closes. A result of "success" also closes the screen, and any other result is shown as a
 * toast. The bound ClickProxy checks form fields before asking for an SMS code or submitting the
 * registration, toggles the clause-agreement flag, and opens the user or privacy agreement in a
 * web page through ARouter.
 */
package com.raltetix.modulelogin.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LifecycleObserver
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.commonutils.SystemInfo
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.viewmodel.AccountViewModel
import com.raltetix.request.utils.HostApi
import com.alibaba.android.arouter.launcher.ARouter

class RegisterActivity : BaseMVVMActivity<AccountViewModel>() {

    override fun getViewModelClass(): Class<AccountViewModel>
        = AccountViewModel::class.java

    override fun getBindingParams(): MutableMap<Int, Any> {
        return mutableMapOf(BR.click to ClickProxy())
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_register
    }


    /**
     * Empty until onCreate sets it to the device's unique ID; every picture and SMS code request
     * sends this same value.
     */
    var key: String= ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWhiteStatusBarColor()
        lifecycle.addObserver(viewModel.accountController as LifecycleObserver)
        // Any emitted value, including null, is written to the shared user info before this screen
        // closes.
        viewModel.userInfoData.observe(this, { userInfoBean: UserInfoBean? ->
            globalViewModel.userInfo.value = userInfoBean
            finish()
        })

        key = SystemInfo.getUniqueID(this)
        viewModel.requestPictureCode(key)

        // Either this observer or the user-info observer can close the screen; any text other than
        // "success" is shown unchanged as a toast.
        viewModel.result.observe(this, {
            if (it == "success") {
                finish()
            } else
                ToastUtils.showToast(this, it)
        })
    }


    inner class ClickProxy{
        fun back(){
            finish()
        }

        /**
         * 获取图文验证码
         */
        fun requestPictureCode() {
            viewModel.requestPictureCode(key)
        }

        /**
         * 注册发送手机验证码
         */
        fun sendAuthCode() {
            if (TextUtils.isEmpty(viewModel.mobileNum.get())) {
                ToastUtils.showToast(
                    this@RegisterActivity,
                    getString(R.string.input_mobile_number)
                )
                return
            }

            // Unlike the password-reset screen, registration also needs the picture code filled in
            // before an SMS code is requested.
            if (TextUtils.isEmpty(viewModel.imageCode.get())) {
                ToastUtils.showToast(
                    this@RegisterActivity,
                    getString(R.string.input_image_string)
                )
                return
            }

            // Sends 1 as the code type, where the password-reset screen sends 2.
            viewModel.requestSMSCode(key,1)
        }

        fun clickAgreeClause(){
            // Flips the agreement flag; value!! throws if the LiveData has no value yet.
            viewModel.isAgreeClause().value = !viewModel.isAgreeClause().value!!
        }

        /**
         * 注册账号
         */
        fun registerAccount() {
            // Each check toasts and returns at the first missing or wrong field, so later checks
            // run only when earlier ones pass.
            if (TextUtils.isEmpty(viewModel.mobileNum.get())) {
                ToastUtils.showToast(
                    this@RegisterActivity,
                    getString(R.string.input_mobile_number)
                )
                return
            }
            if (TextUtils.isEmpty(viewModel.authCode.get())) {
                ToastUtils.showToast(this@RegisterActivity, getString(R.string.input_auth_code))
                return
            }
            if (TextUtils.isEmpty(viewModel.password.get())) {
                ToastUtils.showToast(this@RegisterActivity, getString(R.string.input_password))
                return
            }
            if (TextUtils.isEmpty(viewModel.password2.get())) {
                ToastUtils.showToast(this@RegisterActivity, getString(R.string.input_confirm_password))
                return
            }
            // Kotlin's nullable String.equals is case-sensitive, so "Abc" against "abc" shows the
            // mismatch toast.
            if (!viewModel.password.get().equals(viewModel.password2.get())) {

                ToastUtils.showToast(this@RegisterActivity, getString(R.string.input_atypism))
                return
            }
            // The clause agreement is checked last, after all text fields are valid.
            if (!viewModel.isAgreeClause().value!!) {
                ToastUtils.showToast(this@RegisterActivity, getString(R.string.plase_agress_clause))
                return
            }

            // Reads the device IP at submit time and passes it with the registration request.
            val ip = SystemInfo.getIPAddress(this@RegisterActivity)
            viewModel.requestRegister(ip)
        }


        /**
         * 跳转用户协议页面
         */
        fun userAgree() {
            // Opens the /home/WebViewActivity route and passes the page address in the
            // INTENT_PAGE_URL extra.
            ARouter.getInstance()
                .build("/home/WebViewActivity")
                .withString("INTENT_PAGE_URL", HostApi.userAgreement)
                .navigation()
        }

        /**
         * 跳转隐私协议页面
         */
        fun privacyAgreement() {
            // Uses the same route and extra as userAgree, but loads the HostApi.privacy address.
            ARouter.getInstance()
                .build("/home/WebViewActivity")
                .withString("INTENT_PAGE_URL", HostApi.privacy)
                .navigation()
        }
    }
}
