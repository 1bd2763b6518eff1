/*
 * Runs a password-change screen. Three text fields are checked in a fixed order: old, new,
 * confirm, then new equals confirm. The first failed check shows its own toast and stops there.
 * When all checks pass, the old and new passwords go to the API as a JSON body. The screen closes
 * only after a successful reply.
 */
package com.raltetix.modulelogin.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.viewmodel.UserSettingViewModel
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_change_password.*
import org.json.JSONObject
import retrofit2.Response
import java.util.HashMap

class ChangePasswordActivity : BaseMVVMActivity<UserSettingViewModel>() {

    override fun getLayoutResource(): Int {
        return R.layout.activity_change_password
    }

    override fun getViewModelClass(): Class<UserSettingViewModel> {
        return UserSettingViewModel::class.java
    }

    override fun getBindingParams(): MutableMap<Int, Any> {
        return mutableMapOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWhiteStatusBarColor()
    }

    fun back(view: View) {
        finish()
    }

    /**
     * Each else branch belongs to the check directly above it. An empty old password is reported
     * even when the other fields are also empty.
     */
    fun changePassWord(view: View) {
        if (!TextUtils.isEmpty(et_passWord.text)) {
            if (!TextUtils.isEmpty(et_new_passWord.text)) {
                if (!TextUtils.isEmpty(et_true_passWord.text)) {
                    // Emptiness and equality are both checked on raw text, so two identical fields
                    // of spaces pass both checks and match.
                    if (et_new_passWord.text.toString() == et_true_passWord.text.toString()) {
                        val map = HashMap<String, Editable>()
                        map["password"] = et_passWord.text
                        map["newPassword"] = et_new_passWord.text
                        // JSONObject stores each Editable as given. When the object is serialized,
                        // it writes each one as the quoted result of its toString.
                        val obj = JSONObject()
                        obj.put("password", et_passWord.text)
                        obj.put("newPassword", et_new_passWord.text)
                        // The request runs on the IO scheduler and the observer runs on the main
                        // thread. This lets the toast and finish() touch the UI directly.
                        RetrofitFactory.instance.createApi(ApiService::class.java).putChangePassWord(RetrofitFactory.conversionBody(obj.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<Response<Void>>() {
                            override fun onSuccees(data: Response<Void>?) {
                                if (data != null) {
                                    // Only status 200 counts as success. If a 204 reply reaches
                                    // this callback, it shows no toast and leaves the screen open.
                                    if (data.code() == 200) {
                                        ToastUtils.showToast(this@ChangePasswordActivity, "密码修改成功")
                                        finish()
                                    }
                                }

                            }
                        })

                    } else {
                        ToastUtils.showToast(this, "新密码请保持一致")
                    }
                } else {
                    ToastUtils.showToast(this, "确认密码不能为空")
                }
            } else {
                ToastUtils.showToast(this, "新密码不能为空")
            }
        } else {
            ToastUtils.showToast(this, "原密码不能为空")
        }
    }
}
