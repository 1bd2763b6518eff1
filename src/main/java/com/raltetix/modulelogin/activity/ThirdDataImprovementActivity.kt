/*
 * Registers an account tied to a third-party sign-in, whose access token, open id, app id and
 * platform type arrive as intent extras. At creation the screen fetches an image code keyed by a
 * device identifier. The same key is sent again when asking for an SMS code, so both requests
 * carry one key. The click proxy bound into the layout checks the form fields in a fixed order and
 * then calls the view model's register request. When the view model publishes user info, the
 * activity stores it in the global view model and closes.
 */
package com.raltetix.modulelogin.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.commonutils.SystemInfo
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.viewmodel.ThirdDataImprovementViewModel
import com.raltetix.request.utils.HostApi
import com.alibaba.android.arouter.launcher.ARouter

class ThirdDataImprovementActivity : BaseMVVMActivity<ThirdDataImprovementViewModel>() {

    /**
     * These third-party sign-in values are copied from the intent in onCreate. Until then they
     * hold their defaults, and they are passed unchanged to the register request.
     */
    var platformType = 0
    var key: String = ""
    var accessToken: String = ""
    var openId: String = ""
    var appId: String = ""

    override fun getLayoutResource() = R.layout.activity_third_data_improvement

    override fun getViewModelClass() = ThirdDataImprovementViewModel::class.java

    override fun getBindingParams(): MutableMap<Int, Any> {
        val bindMap = mutableMapOf<Int, Any>()
        // The layout's click handlers are reached through this ClickProxy instance, bound under
        // BR.click.
        bindMap[BR.click] = ClickProxy()
        return  bindMap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWhiteStatusBarColor()
        // Registering the account controller as an observer lets it receive this activity's
        // lifecycle events.
        lifecycle.addObserver(viewModel.accountController)
        //监听数据回传
        viewModel.userInfoData.observe(this, object: Observer<UserInfoBean> {
            override fun onChanged(bean: UserInfoBean) {
                // Stores the returned user in the app-wide view model, then closes this screen.
                globalViewModel.userInfo.value = bean
                finish()
            }
        })
        // The key must be set before the first image-code request, because sendAuthCode later
        // reuses the same value.
        key = SystemInfo.getUniqueID(this)
        viewModel.requestPictureCode(key)
        // A missing extra turns into the text "null" through toString, not into an empty string.
        accessToken = intent.getStringExtra("accessToken").toString()
        openId = intent.getStringExtra("openId").toString()
        appId = intent.getStringExtra("appId").toString()
        platformType = intent.getIntExtra("platformType", 0)
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }
        fun requestPictureCode() {
            viewModel.requestPictureCode(key)
        }
        fun clickAgreeClause() {
            // Flips the agreement flag. The double-bang means this throws if the view model leaves
            // the flag without a value.
            viewModel.isAgreeClause.value = !viewModel.isAgreeClause.value!!
        }
        /**
         * Checks run in this order: mobile, auth code, password, confirmation, match, then
         * agreement. The first failure shows its toast and returns, so only one message appears
         * per tap. For example, with mobile and code filled but the password empty and the box
         * unchecked, only the password prompt shows.
         */
        fun registerAccount() {
            if (TextUtils.isEmpty(viewModel.mobileNum.get())) {
                ToastUtils.showToast(this@ThirdDataImprovementActivity, getString(R.string.input_mobile_number))
                return
            }
            if (TextUtils.isEmpty(viewModel.authCode.get())) {
                ToastUtils.showToast(this@ThirdDataImprovementActivity, getString(R.string.input_auth_code))
                return
            }
            if (TextUtils.isEmpty(viewModel.password.get())) {
                ToastUtils.showToast(this@ThirdDataImprovementActivity, getString(R.string.input_password))
                return
            }
            if (TextUtils.isEmpty(viewModel.password2.get())) {
                ToastUtils.showToast(this@ThirdDataImprovementActivity, getString(R.string.input_confirm_password))
                return
            }
            if (!viewModel.password.get().equals(viewModel.password2.get())) {
                ToastUtils.showToast(this@ThirdDataImprovementActivity, getString(R.string.input_atypism))
                return
            }
            if (!viewModel.isAgreeClause.value!!) {
                ToastUtils.showToast(this@ThirdDataImprovementActivity, getString(R.string.plase_agress_clause))
                return
            }
            // The device IP is read at submit time and sent along with the stored third-party
            // values.
            val ipAddress = SystemInfo.getIPAddress(this@ThirdDataImprovementActivity)
            viewModel.requestRegister(ipAddress, accessToken, openId, appId, platformType)
        }
        /**
         * Asks for an SMS code only after both the mobile number and the typed image code are
         * present, and sends the shared device key.
         */
        fun sendAuthCode() {
            if (TextUtils.isEmpty(viewModel.mobileNum.get())) {
                ToastUtils.showToast(this@ThirdDataImprovementActivity, getString(R.string.input_mobile_number))
                return
            }
            if (TextUtils.isEmpty(viewModel.imageCode.get())) {
                ToastUtils.showToast(this@ThirdDataImprovementActivity, getString(R.string.input_image_string))
                return
            }
            viewModel.requestSMSCode(key)
        }
        /**
         * Opens the login route and removes this screen, so going back skips it.
         */
        fun associatedAccount() {
            ARouter.getInstance().build("/user/LoginActivity")
                    .navigation()
            finish()
        }
        /**
         * Both agreement links open the web view route with a page address taken from HostApi.
         */
        fun userAgree() {
            ARouter.getInstance().build("/home/WebViewActivity")
                    .withString("INTENT_PAGE_URL", HostApi.userAgreement)
                    .navigation()
        }
        fun privacyAgreement() {
            ARouter.getInstance().build("/home/WebViewActivity")
                    .withString("INTENT_PAGE_URL", HostApi.privacy)
                    .navigation()
        }
    }
}
