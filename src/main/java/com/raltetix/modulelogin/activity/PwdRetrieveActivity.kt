/*
 * Runs a password-reset screen. On creation it watches the view model's result text and requests a
 * picture code keyed by this device's unique ID. The bound ClickProxy checks the form before
 * asking the view model for an SMS code or a password reset. The same key is reused for every
 * picture and SMS code request, so it has to be set in onCreate before any click. A result of
 * "success" closes the screen, and any other result is shown as a toast.
 */
package com.raltetix.modulelogin.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LifecycleObserver
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.SystemInfo
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.viewmodel.AccountViewModel

class PwdRetrieveActivity :BaseMVVMActivity<AccountViewModel>(){
    override fun getViewModelClass(): Class<AccountViewModel>
        = AccountViewModel::class.java

    /**
     * Exposes a ClickProxy to the layout under BR.click, so the layout's click bindings call its
     * methods.
     */
    override fun getBindingParams(): MutableMap<Int, Any> {
        return mutableMapOf(BR.click to ClickProxy())
    }

    override fun getLayoutResource(): Int {
       return R.layout.activity_pwd_retrieve
    }

    /**
     * Empty until onCreate fills it with the device's unique ID, which is then sent with each
     * picture and SMS code request.
     */
    var key:String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setWhiteStatusBarColor()
        // Ties the controller to this activity's lifecycle; the cast throws ClassCastException if
        // the controller is not a LifecycleObserver.
        lifecycle.addObserver(viewModel.accountController as LifecycleObserver)
        viewModel.result.observe(this, {
            if (it == "success") {
                finish()
            } else
                ToastUtils.showToast(this, it)
        })

        key = SystemInfo.getUniqueID(this)
        viewModel.requestPictureCode(key)
    }

    inner class ClickProxy{
        fun back(){
            finish()
        }

        fun sendAuthCode(){
            if (TextUtils.isEmpty(viewModel.mobileNum.get())) {
                ToastUtils.showToast(this@PwdRetrieveActivity, getString(R.string.input_mobile_number))
                return
            }

            // Sends 2 as the code type, where the register screen sends 1 for the same call.
            viewModel.requestSMSCode(key, 2)
        }

        fun requestPictureCode(){
            viewModel.requestPictureCode(key)
        }

        //修改密码
        fun changeAccount() {
            // The checks run in form order and return at the first empty field, so one tap shows
            // at most one toast.
            if (TextUtils.isEmpty(viewModel.mobileNum.get())) {
                ToastUtils.showToast(this@PwdRetrieveActivity, getString(R.string.input_mobile_number))
                return
            }
            if (TextUtils.isEmpty(viewModel.authCode.get())) {
                ToastUtils.showToast(this@PwdRetrieveActivity, getString(R.string.input_auth_code))
                return
            }
            if (TextUtils.isEmpty(viewModel.password.get())) {
                ToastUtils.showToast(this@PwdRetrieveActivity, getString(R.string.input_password))
                return
            }
            if (TextUtils.isEmpty(viewModel.password2.get())) {
                ToastUtils.showToast(this@PwdRetrieveActivity, getString(R.string.input_confirm_password))
                return
            }
            // Runs only after both passwords are known to be non-empty; the match is
            // case-sensitive, so "Abc" and "abc" are rejected.
            if (!viewModel.password.get()?.equals(viewModel.password2.get())!!) {
                ToastUtils.showToast(this@PwdRetrieveActivity, getString(R.string.input_atypism))
                return
            }

            // Reached only when all five checks pass; the outcome comes back through
            // viewModel.result.
            viewModel.retrievePassword()
        }
    }
}
