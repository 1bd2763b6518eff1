/*
 * Lets a signed-in user edit their profile: avatar from the camera or gallery, nickname, gender
 * and password, plus linking or unlinking QQ, WeChat and Sina Weibo through the Umeng share SDK,
 * logging out and deleting the account. The view model's userInfoData holds the current user, and
 * every new value is copied into the global view model and UserInfoManager. To change the avatar,
 * the permission request leads to takePicture or intentPhoto, which start an activity for a
 * result; onActivityResult then resolves a file path, compresses it and uploads it. For linking,
 * bindShow opens a dialog that starts Umeng auth or deletion, and the listeners report the result
 * to the view model. picFile is saved in onSaveInstanceState and restored in onCreate so a camera
 * result still finds its file after the activity is recreated.
 */
package com.raltetix.modulelogin.activity

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.dialog.CommonDialog
import com.raltetix.core.manager.UserInfoManager
import com.raltetix.core.utils.BitmapUtils
import com.raltetix.core.utils.CameraUtils
import com.raltetix.core.utils.MediaFile
import com.raltetix.core.utils.RequestPermissionUtil
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.viewmodel.UserSettingViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.File

/**
 * The layout gets a single ClickProxy under BR.click. The bind rows, the bind dialog and the
 * gender dialog read userInfoData with !!, so it must already hold a value before any of them is
 * used.
 */
class UserSettingActivity : BaseMVVMActivity<UserSettingViewModel>() {
    /**
     * ALBUM, CAMERA and NAME tell the three startActivityForResult flows apart in
     * onActivityResult, so they must stay distinct from each other.
     */
    private val ALBUM = 0x007B    // 图库请求码
    private val CAMERA = 0x0141 // 相机请求码
    private val NAME = 0x01C8
    /**
     * Set by takePicture and read by the CAMERA branch of onActivityResult; it stays null until a
     * photo has been started.
     */
    private var picFile: File? = null // 临时照片文件
    private val PHOTO_TEMP_FILE = "Image.jpg" // 照片文件名

    /**
     * Assigned in onCreate; onActivityResult and bindShow dereference it with !!.
     */
    private var mShareAPI: UMShareAPI? = null
    /**
     * Assigned in bindShow's confirm handler before any Umeng call starts; umAuthListener reads
     * it, and reading it before the first confirm throws UninitializedPropertyAccessException.
     */
    private lateinit var yPlatForm: SHARE_MEDIA

    override fun getViewModelClass() = UserSettingViewModel::class.java

    override fun getLayoutResource() = R.layout.activity_user_setting

    /**
     * The layout's click expressions call methods on this ClickProxy; a new instance is fine
     * because ClickProxy holds no state of its own.
     */
    override fun getBindingParams(): MutableMap<Int, Any> {
        val map = mutableMapOf<Int, Any>()
        map[BR.click] = ClickProxy()
        return map
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The camera app can run while this activity is destroyed, and onActivityResult is
        // delivered after onCreate, so the path must be back in picFile before the CAMERA branch
        // runs.
        savedInstanceState?.getString("picFile")?.let { picFile = File(it) }
        setWhiteStatusBarColor()
        mShareAPI = UMShareAPI.get(this)

        // The dialog title follows the current bound flag; bindShow checks the flag again on
        // confirm, so the title and the action agree as long as the data does not change in
        // between. The WeChat and Weibo rows below work the same way.
        findViewById<ConstraintLayout>(R.id.cl_bind_qq)!!.setOnClickListener {
            val bean = getViewModel().userInfoData.value!!
            if (bean.isBoundQQ){
                ClickProxy().bindShow("是否解除QQ绑定？",SHARE_MEDIA.QQ)
            }else{
                ClickProxy().bindShow("是否绑定QQ？",SHARE_MEDIA.QQ)
            }
        }
        findViewById<ConstraintLayout>(R.id.cl_bind_wechat)!!.setOnClickListener {
            val bean = getViewModel().userInfoData.value!!
            if (bean.isBoundWeChat){
                ClickProxy().bindShow("是否解除微信绑定？",SHARE_MEDIA.WEIXIN)
            }else{
                ClickProxy().bindShow("是否绑定微信？",SHARE_MEDIA.WEIXIN)
            }
        }
        findViewById<ConstraintLayout>(R.id.cl_bind_sina)!!.setOnClickListener {
            val bean = getViewModel().userInfoData.value!!
            if (bean.isBoundWeiBo){
                ClickProxy().bindShow("是否解除微博绑定？",SHARE_MEDIA.SINA)
            }else{
                ClickProxy().bindShow("是否绑定微博？",SHARE_MEDIA.SINA)
            }
        }

        // Copying each new user into the global view model and UserInfoManager lets other screens
        // see the changed avatar, name, gender or bindings.
        getViewModel().userInfoData.observe(this, Observer {
            getGlobalViewModel().getUserInfo().value = it
            UserInfoManager.setUserInfo(it)
        })

        // Result of unsubscribeAccount. HTTP code 200 clears the global user, the token and the
        // stored user, then closes the screen. Any other code, or a null response (null is not
        // equal to 200), only shows the failure toast.
        getViewModel().response.observe(this, Observer {
            if (it?.code() == 200){
                ToastUtils.showToast(this,"注销成功")
                getGlobalViewModel().getUserInfo().value = null
                UserInfoManager.setToken(null)
                UserInfoManager.setUserInfo(null)
                finish()
            }else{
                ToastUtils.showToast(this,"注销失败")
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the path is kept; the file itself stays on disk.
        picFile?.let { outState.putString("picFile", it.path) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Every result goes to Umeng first, whatever its code, so its auth flows complete; the
        // branches below act only on RESULT_OK.
        mShareAPI!!.onActivityResult(requestCode, resultCode, intent)
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == ALBUM) {
                var path: String? = null
                val uri = intent!!.data
                if (ContentResolver.SCHEME_FILE == uri!!.scheme) {
                    path = uri.path
                } else if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
                    val cursor = contentResolver.query(
                        uri, null, null, null, null
                    )
                    if (cursor!!.moveToFirst()) {
                        path = cursor.getString(
                            cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                        )
                    }
                }
                LogUtils.i("path=$path")
                // The path is accepted only if it is non-empty and an image type. The compressed
                // copy is uploaded when compressImage returns a path; otherwise the original file
                // is uploaded.
                if (!TextUtils.isEmpty(path) && MediaFile.isImageFileType(path)) {
                    val compressPath = BitmapUtils.compressImage(path!!)
                    if (!TextUtils.isEmpty(compressPath)) {
                        getViewModel().uploadHeadImg(compressPath!!)
                    } else {
                        getViewModel().uploadHeadImg(path)
                    }
                } else {
                    ToastUtils.showToast(this, getString(R.string.error_file_type))
                }
            } else if (requestCode == CAMERA) {
                // Telling the media scanner about the new photo makes it visible to gallery apps;
                // the upload then uses the same compress-or-original rule as the album branch.
                val uri = Uri.fromFile(picFile)
                sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                if (!TextUtils.isEmpty(picFile?.path)) {
                    val compressPath = BitmapUtils.compressImage(picFile!!.path)
                    if (!TextUtils.isEmpty(compressPath)) {
                        getViewModel().uploadHeadImg(compressPath!!)
                    } else {
                        getViewModel().uploadHeadImg(picFile!!.path)
                    }
                } else {
                    ToastUtils.showToast(this, getString(R.string.error_file_type))
                }
            } else if (requestCode == NAME){
                val tvName = findViewById<TextView>(R.id.tv_name)
                tvName.text = intent?.getStringExtra("name")
            }
        }
    }

    //相册/拍照请求码
    val CODE_REQUEST_PERMISSION_READ = 0x01
    /**
     * Both codes are passed to RequestPermissionUtil.request and matched again in
     * onRequestPermissionsResult below.
     */
    val CODE_REQUEST_PERMISSION_CAMERA = 0x02

    /**
     *  请求权限结果
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        /**
         * 请求权限结果
         * @param requestCode   请求码
         * @param permissions   数组申请权限
         * @param grantResults  申请结果数组，里面存放的是PERMISSION_GRANTED和PERMISSION_DENIED
         */
        var isAllow = true
        // An empty grantResults array means the request was interrupted, so the method toasts and
        // returns. Any denied entry clears isAllow; for example, a camera request answered
        // [GRANTED, DENIED, GRANTED] takes no photo. Other request codes go to super.
        when (requestCode) {
            CODE_REQUEST_PERMISSION_CAMERA, CODE_REQUEST_PERMISSION_READ -> {
                if (grantResults.isEmpty()) {
                    ToastUtils.showNotPermissionsToast(this);
                    return;
                }
                for (result in grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        isAllow = false
                        ToastUtils.showNotPermissionsToast(this)
                    }
                }
                if (isAllow){
                    //处理权限申请成功之后的工作
                    if (requestCode == CODE_REQUEST_PERMISSION_CAMERA) {
                        takePicture()
                    }
                    if (requestCode == CODE_REQUEST_PERMISSION_READ) {
                        intentPhoto()
                    }
                }

                LogUtils.i("onRequestPermissionsResult.curThread" + Thread.currentThread())
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * A new directory named after the current millisecond is created under the app's external
     * Pictures directory for each photo, so every shot gets its own Image.jpg. CameraUtils then
     * launches the camera with the CAMERA request code.
     */
    fun takePicture(){
        var findFile = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        findFile = File(findFile,System.currentTimeMillis().toString())
        if (!findFile!!.exists()) {
            findFile.mkdirs()
        }
        picFile = File(findFile, PHOTO_TEMP_FILE)
        CameraUtils.doTakePhoto(this,
            picFile!!, CAMERA)
    }

    /**
     * Its methods are called from layout bindings and from the row listeners in onCreate. They act
     * on the outer activity through this@UserSettingActivity.
     */
    inner class ClickProxy {

        fun back(){
            finish()
        }

        fun gotoUserName(){
            val intent = Intent(this@UserSettingActivity,UserNameActivity::class.java)
            // The extra is null when no user info has loaded; UserNameActivity sends the edited
            // name back under the same key.
            intent.putExtra("name",getViewModel().userInfoData.value?.nickName)
            startActivityForResult(intent,NAME)
        }

        fun gotoChangePassword(){
            ARouter.getInstance().build("/user/ChangePasswordActivity").navigation()
        }

        /**
         * The list index maps to gender by pos + 1, so the second item sets gender 2 and the third
         * sets 3. The bean held in userInfoData is changed in place before the request is sent
         * with the current avatar and nickname.
         */
        fun clickSex(){
            val ss = arrayOf("男", "女","保密")
            CommonDialog.Builder().builder(this@UserSettingActivity)
                .model(CommonDialog.Model.BOTTOM)
                .setArray(ss)
                .setClickListener(object : CommonDialog.OnClickListener{
                    override fun onItemClick(pos: Int) {
                        val bean = getViewModel().userInfoData.value!!
                        bean.gender = pos + 1
                        getViewModel().requestChangeUserInfo(bean.headImage,bean.nickName,bean.gender)
                    }
                }).build().show()
        }

        /**
         * On confirm, the platform is stored in yPlatForm for umAuthListener and the bound flag is
         * checked again. A bound platform gets deleteOauth with umDeleteListener, an unbound one
         * gets doOauthVerify with umAuthListener, and any other SHARE_MEDIA value does nothing.
         */
        fun bindShow(title : String,type : SHARE_MEDIA){
            val dialog = CommonDialog.Builder().builder(this@UserSettingActivity)
                .setTitle(title)
                .build()
            dialog.setClickListener(object : CommonDialog.OnClickListener{
                    override fun onConfirm(data: String?) {
                        yPlatForm = type //平台名称
                        when(type){
                            SHARE_MEDIA.QQ ->{
                                val bean = getViewModel().userInfoData.value!!
                                if (bean.isBoundQQ){
                                    mShareAPI!!.deleteOauth(this@UserSettingActivity,yPlatForm,umDeleteListener)
                                }else{
                                    mShareAPI!!.doOauthVerify(this@UserSettingActivity,yPlatForm,umAuthListener)
                                }

                            }
                            SHARE_MEDIA.WEIXIN -> {
                                val bean = getViewModel().userInfoData.value!!
                                if (bean.isBoundWeChat){
                                    mShareAPI!!.deleteOauth(this@UserSettingActivity,yPlatForm,umDeleteListener)
                                }else{
                                    mShareAPI!!.doOauthVerify(this@UserSettingActivity,yPlatForm,umAuthListener)
                                }
                            }
                            SHARE_MEDIA.SINA -> {
                                val bean = getViewModel().userInfoData.value!!
                                if (bean.isBoundWeiBo){
                                    mShareAPI!!.deleteOauth(this@UserSettingActivity,yPlatForm,umDeleteListener)
                                }else{
                                    mShareAPI!!.doOauthVerify(this@UserSettingActivity,yPlatForm,umAuthListener)
                                }
                            }
                            else -> {
                            }
                        }

                    }
                })
            dialog.show()
        }

        /**
         * Options are matched by their label, not by index. The album needs storage read and write
         * permission, and the camera also needs CAMERA. The callback starts the action on success
         * and shows a toast otherwise.
         */
        fun clickHeaderImage(){
            val ss = arrayOf("拍照", "相册")
            CommonDialog.Builder().builder(this@UserSettingActivity)
                .model(CommonDialog.Model.BOTTOM)
                .setArray(ss)
                .setClickListener(object : CommonDialog.OnClickListener{
                    override fun onItemClick(pos: Int) {
                        when(ss[pos]){
                            "相册" ->{
                                //请求读写权限
                                RequestPermissionUtil.request(this@UserSettingActivity,CODE_REQUEST_PERMISSION_READ,
                                    object : RequestPermissionUtil.RequestListener{
                                        override fun callBack(ifSuccess: Boolean) {
                                            if (ifSuccess){
                                                intentPhoto()
                                            }else{
                                                ToastUtils.showToast(this@UserSettingActivity, "您未赋予权限，app不能打开相册，请赋予权限")
                                            }
                                        }
                                    },RequestPermissionUtil.WRITE_EXTERNAL_STORAGE,RequestPermissionUtil.READ_EXTERNAL_STORAGE)

                            }
                            "拍照" -> {
                                //请求相机、读与写权限
                                RequestPermissionUtil.request(this@UserSettingActivity,CODE_REQUEST_PERMISSION_CAMERA,
                                    object : RequestPermissionUtil.RequestListener{
                                        override fun callBack(ifSuccess: Boolean) {
                                            if (ifSuccess){
                                                takePicture()
                                            }else{
                                                ToastUtils.showToast(this@UserSettingActivity, "您未赋予权限，app不能拍照，请赋予权限")
                                            }
                                        }
                                    },RequestPermissionUtil.CAMERA, RequestPermissionUtil.WRITE_EXTERNAL_STORAGE,RequestPermissionUtil.READ_EXTERNAL_STORAGE);
                            }
                        }
                    }
                }).build().show()
        }

        /**
         * Only local data is cleared and no server call is made, unlike unsubscribeAccount, whose
         * local cleanup waits for the server response in onCreate.
         */
        fun logout(){
            UserInfoManager.clear()
            getGlobalViewModel().getUserInfo().value = null
            finish()
        }

        /**
         * Only the confirm button sends the request; success or failure is handled by the response
         * observer set up in onCreate.
         */
        fun unsubscribeAccount(){
            CommonDialog.Builder()
                .builder(this@UserSettingActivity)
                .model(CommonDialog.Model.CENTER)
                .setMessage("注销账号将会丢失当前账号所有信息，是否确认注销账号")
                .setButtonText("确认注销")
                .setClickListener(object : CommonDialog.OnClickListener{
                    override fun onConfirm(data: String?) {
                        getViewModel().unsubscribeAccount()
                    }
                }).build().show()
        }
    }

    /**
     * The directory name and file name are fixed, so every call returns the same path under
     * take_photo.
     */
    private fun createTakePhotoFile(): File {
        var findFile: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        findFile = File(findFile, "take_photo")

        if (!findFile!!.exists()) {
            findFile.mkdirs()
        }
        val file = File(findFile, PHOTO_TEMP_FILE)
        file.path
        return file
    }


    /**
     * The picker's result comes back through the ALBUM branch of onActivityResult as a content or
     * file URI.
     */
    fun intentPhoto() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, ALBUM)
    }

    /**
     * On success, the token is read from "access_token", or from "accessToken" if that key is
     * absent, and is an empty string when neither is present. The binding request sends platform
     * code 2 for WeChat, 1 for QQ and 4 for Sina, together with that platform's app key.
     */
    val umAuthListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(share_media: SHARE_MEDIA) {
            LogUtils.i("开始授权 $share_media")
        }

        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            LogUtils.i("授权成功." + platform + " data=" + data)
            val token : String?
            token =  when {
                data.containsKey("access_token") -> {
                    data["access_token"]!!
                }
                data.containsKey("accessToken") -> {
                    data["accessToken"]!!
                }
                else -> {
                    ""
                }
            }

            // Sina returns the user id under "uid" and the other platforms return it under
            // "openid"; if the key is missing, an IllegalStateException is thrown.
            val openid
                = if (yPlatForm == SHARE_MEDIA.SINA) data["uid"] ?: throw IllegalStateException("") else {
                data["openid"] ?: throw IllegalStateException("")
            }
            if (yPlatForm == SHARE_MEDIA.WEIXIN){ //微信
                getViewModel().bindThirdAppTask(2,token,openid!!,"YOUR_WECHAT_APP_ID")
            }
            if (yPlatForm == SHARE_MEDIA.QQ){
                getViewModel().bindThirdAppTask(1,token,openid!!,"YOUR_QQ_APP_ID")
            }
            if (yPlatForm == SHARE_MEDIA.SINA){
                getViewModel().bindThirdAppTask(4,token,openid!!,"YOUR_SINA_APP_KEY")
            }

        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            ToastUtils.showToast(applicationContext, "授权失败 " + platform)
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            ToastUtils.showToast(applicationContext, "授权取消 " + platform)
        }
    }

    /**
     * The platform comes from the callback argument rather than yPlatForm, and uses the same codes
     * as binding: WeChat 2, QQ 1, Sina 4. Errors and cancellations only show a toast.
     */
    val umDeleteListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(share_media: SHARE_MEDIA) {
            LogUtils.i("UMAuthListener.DeleteListener umDeleteListener")
        }

        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            LogUtils.e("UMAuthListener.DeleteListener onComplete")
            if (platform == SHARE_MEDIA.WEIXIN){ //微信
                getViewModel().unBindThirdParty(2)
            }
            if (platform == SHARE_MEDIA.QQ){
                getViewModel().unBindThirdParty(1)
            }
            if (platform == SHARE_MEDIA.SINA){
                getViewModel().unBindThirdParty(4)
            }
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            ToastUtils.showToast(applicationContext, getString(R.string.clear_authorization_failure))
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            ToastUtils.showToast(applicationContext, getString(R.string.clear_authorization_cancel))
        }
    }
}
