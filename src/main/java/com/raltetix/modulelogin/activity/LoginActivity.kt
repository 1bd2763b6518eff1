/*
 * Presents a login screen bound to LoginViewModel. It checks the phone number, the password and
 * the clause-agreement flag before asking the view model to log in, and it also offers third-party
 * OAuth for QQ, WeChat and Weibo through the Umeng share API. Data binding reaches ClickProxy
 * through the BR.click key. Results come back through observers: user info from the view model is
 * copied into the global view model, and any non-null global user info closes the screen. Each
 * third-party login sets plat before it starts, so the shared listener knows which platform code
 * and key name to send.
 */
package com.raltetix.modulelogin.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.KeyBoardUtils
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.viewmodel.LoginViewModel
import com.raltetix.request.utils.HostApi
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

class LoginActivity : BaseMVVMActivity<LoginViewModel>() {

    override fun getLayoutResource(): Int {
        return R.layout.activity_login
    }

    override fun getViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    /**
     * Exposes ClickProxy to the layout under the BR.click binding variable, so click handlers in
     * the layout resolve to its methods.
     */
    override fun getBindingParams(): MutableMap<Int, Any> {
        val map = mutableMapOf<Int,Any>()
        map[BR.click] = ClickProxy()
        return map
    }

    /**
     * Assigned in onCreate; the third-party login methods dereference it with !!, so they depend
     * on onCreate having run.
     */
    private var mShareAPI: UMShareAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mShareAPI = UMShareAPI.get(this)
        setWhiteStatusBarColor()
        // Non-null user info in the global view model means a user is now logged in, so the screen
        // closes; a null value is ignored.
        globalViewModel.userInfo.observe(
            this,
            Observer {
                it?.let {
                    closeActivity()
                }
            }
        )

        // Clearing logining on failure takes the layout out of its in-progress state, so the user
        // can try again.
        viewModel.loginFailure.observe(
            this,
            Observer {
                viewModel.logining.value = false
            }
        )

        // Copying the fetched user info into the global view model fires the observer above, which
        // closes this screen.
        viewModel.userInfoData.observe(
            this,
            Observer {
                globalViewModel.userInfo.value = it
            }
        )
    }

    @Synchronized
    private fun closeActivity() {
        if (!isFinishing) {
            finish()
        }
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }

        /**
         * Checks run in order: empty mobile number, empty password, then clause not agreed. The
         * first failure shows a toast and returns. isAgreeClause must already hold a value, or the
         * !! throws.
         */
        fun login() {
            KeyBoardUtils.closeKeybord(findViewById(R.id.tv_login), this@LoginActivity)
            if (TextUtils.isEmpty(viewModel.mobileNum.get())) {
                val msg = getString(R.string.input_mobile_number)
                ToastUtils.showToast(this@LoginActivity, msg)
                return
            }
            if (TextUtils.isEmpty(viewModel.password.get())) {
                val msg = getString(R.string.input_password)
                ToastUtils.showToast(this@LoginActivity, msg)
                return
            }
            if (!viewModel.isAgreeClause.value!!) {
                val msg = getString(R.string.plase_agress_clause)
                ToastUtils.showToast(this@LoginActivity, msg)
                return
            }

            viewModel.login()
        }

        fun forgotPassword() {
            ARouter.getInstance()
                .build("/user/PwdRetrieveActivity")
                .navigation()
        }

        fun gotoRegister() {
            ARouter.getInstance()
                .build("/user/RegisterActivity")
                .navigation()
        }

        /**
         * Proceeds only when GlobalConfig enables this platform. plat is set first because
         * onComplete reads plat, not its own platform argument, to choose the request.
         */
        fun loginQQ() {
            if (GlobalConfig.isEnabledQQLogin()) {
                plat = SHARE_MEDIA.QQ
                mShareAPI!!.doOauthVerify(this@LoginActivity, plat, umAuthListener)
            }
        }

        fun loginWeChat() {
            if (GlobalConfig.isEnabledWechatLogin()) {
                plat = SHARE_MEDIA.WEIXIN
                mShareAPI!!.doOauthVerify(this@LoginActivity, plat, umAuthListener)
            }
        }

        fun loginSina() {
            if (GlobalConfig.isEnabledWeiBoLogin()) {
                plat = SHARE_MEDIA.SINA
                mShareAPI!!.doOauthVerify(this@LoginActivity, plat, umAuthListener)
            }
        }

        /**
         * Flips the agreement flag, again relying on isAgreeClause already holding a non-null
         * value.
         */
        fun clickAgreeClause() {
            viewModel.isAgreeClause.value =
                !viewModel.isAgreeClause.value!!
        }

        /**
         * Opens the shared web view route, passing the agreement URL under INTENT_PAGE_URL.
         */
        fun userAgree() {
            ARouter.getInstance()
                .build("/home/WebViewActivity")
                .withString("INTENT_PAGE_URL", HostApi.userAgreement)
                .navigation()
        }

        fun privacyAgreement() {
            ARouter.getInstance()
                .build("/home/WebViewActivity")
                .withString("INTENT_PAGE_URL", HostApi.privacy)
                .navigation()
        }
    }

    /**
     * 授权第三方平台
     */
    private var plat: SHARE_MEDIA? = null
    /**
     * One listener serves all three platforms and turns the returned authorization map into a
     * checkThreePlatTask call.
     */
    private val umAuthListener = object : UMAuthListener {
        override fun onStart(share_media: SHARE_MEDIA) {
            LogUtils.i("开始授权 $share_media")
        }

        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            LogUtils.i("授权成功." + platform + " data=" + data.keys)
            // Platforms return the token under different keys. access_token is checked first, then
            // accessToken; if neither is present, an empty string is sent.
            val access_token = when {
                data.containsKey("access_token") -> {
                    data["access_token"]!!
                }
                data.containsKey("accessToken") -> {
                    data["accessToken"]!!
                }
                else -> ""
            }

            // For SINA the identifier comes from uid, otherwise from openid. A missing key makes
            // error("") throw IllegalStateException inside the callback, so no request is made.
            val openid = if (plat == SHARE_MEDIA.SINA) data["uid"] ?: error("") else data["openid"] ?: error("")
            // plat holds one value, so at most one of these three calls runs: code 2 for WEIXIN, 1
            // for QQ, 4 for SINA, each with its key name. If plat is null, none runs.
            if (plat === SHARE_MEDIA.WEIXIN)
                viewModel.checkThreePlatTask(
                    2,
                    access_token,
                    openid,
                    "WECHAT_APP_ID"
                )
            if (plat === SHARE_MEDIA.QQ)
                viewModel.checkThreePlatTask(
                    1,
                    access_token,
                    openid,
                    "QQ_APP_ID"
                )
            if (plat === SHARE_MEDIA.SINA)
                viewModel.checkThreePlatTask(
                    4,
                    access_token,
                    openid,
                    "SINA_APP_KEY"
                )
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            ToastUtils.showToast(BaseApplication.instance, "授权失败")
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            ToastUtils.showToast(BaseApplication.instance, "授权取消")
        }
    }

    /**
     * Forwards activity results to Umeng so that a pending doOauthVerify call completes and
     * reaches umAuthListener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /** 注意：umeng 需要在此处向activity返回码 */
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
