/*
 * Shows an update prompt for the ApkInfoBean passed in the Intent, downloads the APK once storage
 * permission is granted, checks its MD5 and hands it to the system installer. Control runs from
 * the confirm button through RequestPermissionUtil to download(), then through the
 * DownloadListener callbacks to checkApk() and installApk(). On Android O and later, installing
 * may first detour through the unknown-sources settings screen, and the flow resumes in
 * onActivityResult using the stored apkFile. Every step after onCreate relies on updateBean being
 * non-null. A mandatory update hides the close button, and pressing back exits the app.
 */
package com.raltetix.modulehome.update

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import androidx.core.content.FileProvider

import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.dialog.CommonDialog
import com.raltetix.core.manager.ActivityStackManager
import com.raltetix.core.utils.Constants
import com.raltetix.core.utils.RequestPermissionUtil
import com.raltetix.modulehome.R
import com.raltetix.request.bean.ApkInfoBean
import com.raltetix.request.download.DownloadListener
import com.raltetix.request.download.DownloadUtils
import com.tencent.smtt.utils.Md5Utils

import java.io.File

import kotlinx.android.synthetic.main.activity_apk_update.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Implements View.OnClickListener itself, so onClick handles both the close icon and the confirm
 * button by view id.
 */
class UpdateActivity : Activity(), View.OnClickListener {
    /**
     * Assigned once in onCreate, which finishes early when it is null, so later methods
     * dereference it with !!.
     */
    private var updateBean: ApkInfoBean? = null
    /**
     * These two request codes keep the storage-permission result apart from the install-settings
     * result.
     */
    private val REQUEST_PERMISSION_WRITE = 7
    private val REQUEST_PERMISSION_INSTALL = 8
    /**
     * Kept so that onActivityResult can still install after the user returns from the settings
     * screen.
     */
    private var apkFile: File? = null
    /**
     * Callbacks may arrive off the main thread, so each UI change is posted to Dispatchers.Main;
     * onDestroy clears the field.
     */
    private var downloadListener: DownloadListener? = object : DownloadListener {
        override fun onFinishDownload(filePath: String?) {
            LogUtils.i("UpdateActivity.onFinishDownload")
            GlobalScope.launch(Dispatchers.Main) { checkApk(File(filePath)) }
        }

        // Re-enables the button so the user can retry the download.
        override fun onFail(errorInfo: String?) {
            GlobalScope.launch(Dispatchers.Main) {
                tv_confirm.text = "重新下载"
                tv_confirm.isEnabled = true
                showErrorDialog(errorInfo)
            }
        }

        // Disabling the button stops a second tap from starting a parallel download.
        override fun onStartDownload() {
            GlobalScope.launch(Dispatchers.Main) {
                tv_confirm.text = "正在下载"
                tv_confirm.isEnabled = false
            }
        }

        override fun onProgress(progress: Int) {
            GlobalScope.launch(Dispatchers.Main) { tv_confirm.text ="下载进度:$progress%" }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is to a nullable type, so a missing extra gives null and is caught by the check
        // below.
        updateBean = intent.getSerializableExtra("ApkInfoBean") as ApkInfoBean?
        if (updateBean == null) {
            finish()
            return
        }
        LogUtils.i("UpdateActivity.onCreate")
        setContentView(R.layout.activity_apk_update)
        tv_confirm.setOnClickListener(this)
        // For a mandatory update the close icon is hidden and gets no listener, so only installing
        // or exiting remains.
        if (!updateBean!!.isMandatoryUpdate)
            iv_close.setOnClickListener(this)
        else
            iv_close.visibility = View.GONE
        // The layout background must be a GradientDrawable for this cast to succeed; only its fill
        // colour is changed.
        val drawable = ll_update_info.background as GradientDrawable
        drawable.setColor(Color.WHITE)
        ll_update_info.background = drawable
        tv_version.text = updateBean!!.ver
        tv_message.text = updateBean!!.info
    }

    override fun onDestroy() {
        super.onDestroy()
        downloadListener = null
    }

    private fun download(downloadUrl: String) {
        val downloadUtils = DownloadUtils(downloadListener)
        val fileName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1)
        downloadUtils.download(downloadUrl, Constants.APK_SAVE, fileName)
    }

    // Installs only when the downloaded file's MD5 matches the expected one
    private fun checkApk(file: File) {
        val fileMd5 = Md5Utils.getMD5(file)
        LogUtils.i(fileMd5)
        // The comparison ignores case, so upper- and lower-case hex digests still match.
        if (fileMd5.equals(updateBean!!.md5, ignoreCase = true)) {
            tv_confirm.isEnabled = true
            tv_confirm.text = "立即更新"
            installApk(file)
        } else {
            // A mismatched file is deleted so the next attempt starts from a fresh download.
            file.delete()
            tv_confirm.isEnabled = true
            tv_confirm.text = "重新下载"
            showErrorDialog("安装包下载错误，请重新下载")
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super has already closed this screen; for a mandatory update the whole app is then
        // exited.
        if (updateBean!!.isMandatoryUpdate) {
            ActivityStackManager.getManager().exitApp(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as the user backing out, is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PERMISSION_INSTALL && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!isHasInstallPermissionWithO()) {
                    ToastUtils.showToast(this, "请允许App进行安装")
                } else {
                    apkFile?.let { toInstallApk(it) }
                }
            }
        }
    }

    private fun showErrorDialog(errorInfo: String?) {
        var errorInfo = errorInfo
        if (TextUtils.isEmpty(errorInfo)) errorInfo = "未知错误"
        val builder = CommonDialog.Builder().builder(this)
        builder.setTitle(errorInfo!!)
                .hideCancel().build().show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // An empty grantResults array counts as a denial, and any single entry that is not granted
        // blocks the download.
        if (requestCode == REQUEST_PERMISSION_WRITE) {
            if (grantResults.size == 0) {
                ToastUtils.showNotPermissionsToast(this)
            } else {
                var allPermissionsGranted = true
                for (permission in grantResults) {
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false
                    }
                }
                if (allPermissionsGranted) {
                    download(updateBean!!.url)
                } else {
                    ToastUtils.showNotPermissionsToast(this)
                }
                LogUtils.i("onRequestPermissionsResult.curThread" + Thread.currentThread())
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * The file is stored before the permission check so the settings detour can resume with it.
     */
    private fun installApk(file: File) {
        apkFile = file
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!isHasInstallPermissionWithO()) {
                // Returns here, and installing continues in onActivityResult under
                // REQUEST_PERMISSION_INSTALL.
                startInstallPermissionSettingActivity(this)
                return
            } else {
                toInstallApk(file)
            }
        } else {
            toInstallApk(file)
        }
    }

    private fun isHasInstallPermissionWithO(): Boolean {
        return packageManager.canRequestPackageInstalls()
    }

    private fun toInstallApk(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // From N on, the installer gets a content URI whose authority is packageName +
        // ".fileprovider", which must match a provider declared in the manifest; older versions
        // pass a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val apkUri: Uri = FileProvider.getUriForFile(applicationContext
                    , application.packageName + ".fileprovider", file)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        startActivity(intent)
    }

    private fun startInstallPermissionSettingActivity(context: Context?) {
        if (context == null) {
            return
        }
        // The "package:" URI opens the unknown-sources page for this app only.
        var packageUri = Uri.parse("package:" + packageName)
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri)
        startActivityForResult(intent, REQUEST_PERMISSION_INSTALL)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> finish()
            // A granted callback starts the download immediately; otherwise a toast is shown and
            // nothing else happens.
            R.id.tv_confirm ->  RequestPermissionUtil.request(
                this@UpdateActivity,
                REQUEST_PERMISSION_WRITE,
                object : RequestPermissionUtil.RequestListener {
                    override fun callBack(granted: Boolean) {
                        if (granted) {
                            download(updateBean!!.url)
                        } else {
                            ToastUtils.showToast(this@UpdateActivity,"您未赋予权限，app无法下载，请赋予权限")
                        }
                    }
                },
                RequestPermissionUtil.WRITE_EXTERNAL_STORAGE
            )
        }
    }

}
