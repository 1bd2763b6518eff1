/*
 * Lets the user edit a nickname and saves it with a direct Retrofit PUT. The current name arrives
 * as the "name" extra and fills the text field. On a 200 reply, the cached user info is updated
 * and posted again, so the observer copies it into the global view model. The new name is then
 * returned as the activity result and the screen closes. back and changeName take a View argument,
 * which suits layout onClick wiring.
 */
package com.raltetix.modulelogin.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.viewmodel.UserSettingViewModel
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import retrofit2.Response

class UserNameActivity : BaseMVVMActivity<UserSettingViewModel>() {

    override fun getLayoutResource()  = R.layout.activity_user_name

    override fun getViewModelClass() = UserSettingViewModel::class.java

    override fun getBindingParams(): MutableMap<Int, Any> {
        val bindMap = mutableMapOf<Int, Any>()
        return bindMap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWhiteStatusBarColor()

        val name = intent.getStringExtra("name")
        var editText  = findViewById<EditText>(R.id.et_name)
        // A missing extra leaves the field empty instead of failing.
        editText.setText(Editable.Factory.getInstance().newEditable(name ?: ""))

        // Every update to this screen's user info is copied into the app-wide view model.
        viewModel.userInfoData.observe(this, object: Observer<UserInfoBean> {
            override fun onChanged(bean: UserInfoBean) {
                globalViewModel.userInfo.value = bean
            }
        })
    }

    fun back(view: View) {
        finish()
    }

    fun changeName(view: View) {
        var editText  = findViewById<EditText>(R.id.et_name)
        val nickName = editText.text
        // This throws if the view model has no user info yet. The current head image and gender
        // are sent again unchanged, so only the nickname differs.
        val userInfo = viewModel.userInfoData.value!!
        // A name made only of spaces is not empty to TextUtils, so it is sent as typed.
        if (!TextUtils.isEmpty(nickName)) {  //调用修改用户信息接口
            requestChangeUserInfo(userInfo.headImage, nickName.toString(), userInfo.gender, viewModel.userInfoData)
        } else {
            ToastUtils.showToast(this, "昵称不能为空")
        }
    }

    /**
     * Sends all three profile fields as one JSON body. The call runs on the IO scheduler, and the
     * reply is handled on the main thread, where setting a LiveData value is allowed.
     */
    fun requestChangeUserInfo(headImg: String, nickName: String, gender: Int,
                              userInfoData: MutableLiveData<UserInfoBean>) {
        val requestBody = JSONObject()
        requestBody.put("headImage", headImg)
        requestBody.put("nickName", nickName)
        requestBody.put("gender", gender)
        RetrofitFactory.instance.createApi(ApiService::class.java)
                .putUserInfo(RetrofitFactory.conversionBody(requestBody.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<Response<Void>>() {
                    override fun onSuccees(data: Response<Void>?) {
                        // A null reply or any status other than 200 leaves the cache and the
                        // screen unchanged, and shows no message.
                        if (data != null && data.code() == 200) {
                            val userInfo = userInfoData.value!!
                            userInfo.headImage = headImg
                            userInfo.nickName = nickName
                            userInfo.gender = gender
                            // Setting the same changed object again still notifies observers,
                            // which triggers the global update registered in onCreate.
                            userInfoData.value = userInfo
                            ToastUtils.showToast(BaseApplication.instance, "修改用户信息成功")
                            val intent = Intent()
                            intent.putExtra("name", nickName)
                            // The caller gets RESULT_OK and reads the new name from the "name"
                            // extra.
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                })
    }
}
