/*
 * Settings screen that shows the combined size of the app's cache directories, mirrors the
 * notification permission in a switch, and handles clicks through a ClickProxy bound to the
 * layout. onCreate measures the cache with getFolderSize, formats the total with getFormatSize and
 * shows it in tv_cache_num. getNotice runs in onCreate and again in onResume, so the switch picks
 * up changes made in system settings. ClickProxy methods either show a dialog or navigate by
 * ARouter path.
 */
package com.raltetix.modulehome.activity

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.manager.DataCleanManager
import com.raltetix.core.view.SlipButton
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.qcmedia.ui.dialogs.MsgSendDialog
import com.raltetix.modulehome.viewmodel.SettingViewModel
import com.raltetix.request.utils.HostApi
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

class SettingActivity : BaseMVVMActivity<SettingViewModel>() {
    override fun getLayoutResource(): Int {
        return R.layout.activity_setting
    }
    override fun getViewModelClass(): Class<SettingViewModel> {
        return SettingViewModel::class.java
    }
    override fun getBindingParams(): Map<Int, Any> {
        // Keys are data-binding variable ids from BR, so the layout's click variable receives a
        // ClickProxy whose methods act as view handlers.
        val map : MutableMap<Any,Any> = mutableMapOf()
        map[BR.click] = ClickProxy()
        return map as Map<Int, Any>
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWhiteStatusBarColor()
        // A failure while scanning the cache is only logged, so the screen still opens without a
        // size.
        try {
            initEX()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        getNotice()
    }
    private fun getNotice() {
        val notification = NotificationManagerCompat.from(this)
        val isEnabled = notification.areNotificationsEnabled()
        findViewById<SlipButton>(R.id.slip_button).setCheck(isEnabled)
        // Whatever checkState is, toggling only opens this app's details page in system settings;
        // the switch is set from the real permission again in onResume.
        findViewById<SlipButton>(R.id.slip_button).setOnChangedListener { checkState: Boolean ->
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri =
                Uri.fromParts("package", BaseApplication.instance.packageName, null)
            intent.data = uri
            this@SettingActivity.startActivity(intent)
        }
    }
    @Throws(Exception::class)
    private fun initEX() {
        val cacheSize = getFolderSize(cacheDir)
        var bbSize = cacheSize
        // External cache is counted only when storage reports MEDIA_MOUNTED.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            bbSize += getFolderSize(this.externalCacheDir)
        }
        findViewById<TextView>(R.id.tv_cache_num).text = getFormatSize(bbSize.toDouble())
    }
    @Throws(Exception::class)
    fun getFolderSize(file: File?): Long {
        var size: Long = 0
        try {
            val fileList = file!!.listFiles()
            for (i in fileList.indices) {
                if (fileList[i].isDirectory) {
                    size += getFolderSize(fileList[i])
                } else {
                    size += fileList[i].length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }
    /**
     * 格式化单位
     */
    @Throws(Exception::class)
    fun getFormatSize(size: Double): String {
        // Divides by 1024 at each step and returns at the first unit whose value is below 1024.
        // For example, 1,572,864 bytes gives 1536 KB, then 1.5 MB, which is under 1024, so the
        // result is "1.50MB". Under 1024 bytes, the raw double is returned, as in "512.0Byte".
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return size.toString() + "Byte"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // Building the BigDecimal from the double's string allows HALF_UP rounding to two
            // decimals, and toPlainString avoids exponent notation.
            val result1 = BigDecimal(kiloByte.toString())
            return result1.setScale(2, RoundingMode.HALF_UP)
                .toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toString())
            return result2.setScale(2, RoundingMode.HALF_UP)
                .toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toString())
            return result3.setScale(2, RoundingMode.HALF_UP)
                .toPlainString() + "GB"
        }
        val result4 = BigDecimal(teraBytes)
        return result4.setScale(2, RoundingMode.HALF_UP)
            .toPlainString() + "TB"
    }
    override fun onResume() {
        super.onResume()
        // Re-reads the permission after the user returns from the system settings page.
        getNotice()
    }
    inner class ClickProxy {
        fun back() {
            this@SettingActivity.finish()
        }
        fun gotoFeedback() {
            // Empty input shows a warning toast and keeps the listener from going on; any other
            // text shows a success toast.
            MsgSendDialog.builder(this@SettingActivity)
                .setHint("意见反馈")
                .setMessageListener { message ->
                    if (TextUtils.isEmpty(message)) {
                        ToastUtils.showToast(
                            this@SettingActivity,
                            getString(com.raltetix.modulehome.R.string.input_content_cannot_empty)
                        )
                        return@setMessageListener
                    }
                    ToastUtils.showToast(
                        this@SettingActivity,
                        getString(com.raltetix.modulehome.R.string.feedback_successful)
                    )
                }
                .build()
                .show()
        }
        fun clear() {
            // The positive button clears the internal cache through DataCleanManager and then sets
            // the label directly instead of measuring again; the negative button has no listener
            // and only dismisses the dialog.
            val builder = AlertDialog.Builder(this@SettingActivity)
            builder.setMessage("你确定清空缓存吗")
                .setPositiveButton(
                    "清除"
                ) { dialogInterface, i ->
                    DataCleanManager.cleanInternalCache(this@SettingActivity)
                    ToastUtils.showToast(this@SettingActivity, "清除成功")
                    val tvCacheNum =
                        findViewById<TextView>(R.id.tv_cache_num)
                    tvCacheNum.setText("0.0MB")
                }
                .setNegativeButton(
                    "取消", null
                )
            val dialog = builder.create()
            dialog.show()
        }
        fun gotoUserAgreement() {
            // Both agreement handlers open the same WebView route and pass the page URL from
            // HostApi under INTENT_PAGE_URL.
            ARouter.getInstance().build("/home/WebViewActivity")
                .withString("INTENT_PAGE_URL", HostApi.getUserAgreement())
                .navigation()
        }
        fun gotoPrivacyAgreement() {
            ARouter.getInstance().build("/home/WebViewActivity")
                .withString("INTENT_PAGE_URL", HostApi.getPrivacy())
                .navigation()
        }
        fun gotoAboutUs() {
            ARouter.getInstance().build("/home/AboutUsActivity").navigation()
        }
    }
}
