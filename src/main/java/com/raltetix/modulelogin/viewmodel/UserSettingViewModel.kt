/*
 * Edits the logged-in user's profile. requestChangeUserInfo sends head image, nickname and gender
 * together and, on HTTP 200, writes them into the held user. A new head image is first uploaded,
 * to the app server or to Qiniu as the upload config says; its URL then passes through
 * changeHeadImage into requestChangeUserInfo along with the current nickname and gender. Binding
 * and unbinding a third party share refreshObserver, which re-reads the user through
 * AccountController on success. Failed responses in these paths show the error body as a toast.
 */
package com.raltetix.modulelogin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.manager.UserInfoManager
import com.raltetix.modulelogin.model.AccountController
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.UploadBean
import com.raltetix.request.bean.UploadConfig
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.File

/**
 * Profile of the logged-in user: starts from the cached user, writes changes to the server and
 * re-reads the user after binding changes.
 */
class UserSettingViewModel : BaseViewModel() {
    private val accountController = AccountController()

    /**
     * Seeded from UserInfoManager when a cached user exists. Otherwise it starts empty, and local
     * profile edits have nothing to write into until a user arrives.
     */
    val userInfoData = MutableLiveData<UserInfoBean>().apply {
        UserInfoManager.getUserInfo()?.let { value = it }
    }
    /**
     * Holds the raw result of account deletion, whatever its status code, for the screen to
     * inspect.
     */
    val response = MutableLiveData<Response<Void>?>()

    private fun api() = RetrofitFactory.getInstance().createApi(ApiService::class.java)

    fun requestChangeUserInfo(headImage: String, nickName: String, gender: Int) {
        val body = JSONObject()
        body.put("headImage", headImage)
        body.put("nickName", nickName)
        body.put("gender", gender)
        api().putUserInfo(RetrofitFactory.conversionBody(body.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Response<Void>>() {
                override fun onSuccees(data: Response<Void>?) {
                    if (data?.code() == 200) {
                        // Mutates the held bean in place and sets the same object again so
                        // observers are notified. With no held user, the server change is still
                        // made but nothing local is updated.
                        userInfoData.value?.let {
                            it.headImage = headImage
                            it.nickName = nickName
                            it.gender = gender
                            userInfoData.value = it
                        }
                    } else {
                        showError(data)
                    }
                }
            })
    }

    /**
     * Resource type 1 stores the file on the app's own server; any other type goes to Qiniu and the
     * image URL is the resource domain joined with the key.
     */
    fun uploadHeadImg(path: String) {
        api().getUploadConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<UploadConfig>() {
                override fun onSuccees(data: UploadConfig?) {
                    // A null config ends the upload silently, without sending the file.
                    val config = data ?: return
                    val file = File(path)
                    if (config.resourceType == 1) {
                        uploadFile(file, config.key)
                    } else {
                        // Only an upload reported OK changes the head image, using resourceDomain
                        // joined with key, with no separator added here. On failure the handler
                        // does nothing.
                        UploadManager(Configuration.Builder().build(), 3).put(file, config.key, config.token, { _, info, _ ->
                            if (info.isOK) changeHeadImage(config.resourceDomain + config.key)
                        }, null)
                    }
                }
            })
    }

    private fun uploadFile(file: File, key: String) {
        val part = MultipartBody.Part.createFormData(
            "file", key + "." + file.extension, file.asRequestBody("image/*".toMediaTypeOrNull())
        )
        api().uploadFile(part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<UploadBean>() {
                override fun onSuccees(data: UploadBean?) {
                    // The returned path becomes the new head image; a null response leaves the
                    // image unchanged.
                    data?.let { changeHeadImage(it.path) }
                }
            })
    }

    private fun changeHeadImage(url: String) {
        // Without a held user there is no nickname or gender to resend, so the new image is
        // dropped.
        val bean = userInfoData.value ?: return
        requestChangeUserInfo(url, bean.nickName, bean.gender)
    }

    fun bindThirdAppTask(platformType: Int, accessToken: String, openId: String, appId: String) {
        val map = hashMapOf<String, Any?>(
            "platformType" to platformType,
            "accessToken" to accessToken,
            "openId" to openId,
            "appId" to appId
        )
        // Both bind and unbind finish in refreshObserver, so the user is re-read rather than
        // patched locally.
        api().postBindThirdParty(RetrofitFactory.conversionBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(refreshObserver())
    }

    fun unBindThirdParty(platformType: Int) {
        api().deleteBindThirdParty(platformType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(refreshObserver())
    }

    fun unsubscribeAccount() {
        api().deleteAccount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Response<Void>>() {
                override fun onSuccees(data: Response<Void>?) {
                    response.value = data
                }
            })
    }

    private fun refreshObserver() = object : BaseObserver<Response<Void>>() {
        override fun onSuccees(data: Response<Void>?) {
            if (data?.code() == 200) {
                // Fetches the whole user again into userInfoData, picking up the changed bindings.
                accountController.getUserInfo(userInfoData)
            } else {
                showError(data)
            }
        }
    }

    private fun showError(data: Response<Void>?) {
        ToastUtils.showToast(BaseApplication.instance, data?.errorBody()?.string())
    }
}
