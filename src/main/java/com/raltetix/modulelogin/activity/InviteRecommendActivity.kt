/*
 * Runs the invite screen. The layout is bound to a click proxy and an invite adapter, and the
 * invite data is requested as soon as the screen is created. The fill-code handler and the share
 * handler both read the view model's current invite value. The share path asks for storage
 * permissions and only then renders that value into a bitmap for the share dialog. Permission
 * results carrying the share request code start the share path again if every permission was
 * granted.
 */
package com.raltetix.modulelogin.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.dialog.CommonDialog
import com.raltetix.qcmedia.ui.dialogs.ShareDialog
import com.raltetix.core.utils.RequestPermissionUtil
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.adapter.InviteAdpater
import com.raltetix.modulelogin.utils.InviteUtils
import com.raltetix.modulelogin.viewmodel.InviteRecommendViewModel
import com.raltetix.request.bean.InviteBean
import com.gyf.immersionbar.ImmersionBar

class InviteRecommendActivity : BaseMVVMActivity<InviteRecommendViewModel>() {
    /**
     * The same code is passed to RequestPermissionUtil.request and matched in
     * onRequestPermissionsResult.
     */
    private val REQUEST_CODE_SHARE = 1
    override fun getLayoutResource(): Int {
        return R.layout.activity_invite_recommend
    }

    override fun getViewModelClass(): Class<InviteRecommendViewModel> {
        return InviteRecommendViewModel::class.java
    }

    /**
     * The keys are generated binding ids, so the layout must declare variables named click and
     * adapter.
     */
    override fun getBindingParams(): MutableMap<Int, Any> {
        return mutableMapOf<Int, Any>().apply {
            put(BR.click, ClickProxy())
            put(BR.adapter, InviteAdpater())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This sets light status-bar icons and turns on ImmersionBar's soft-keyboard adjustment.
        ImmersionBar.with(this).statusBarDarkFont(false).keyboardEnable(true).init()

        // Until this request fills the invite data, clickFillInviteCode does nothing and share
        // reads a null value.
        viewModel.requestInvite()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when {
            requestCode == REQUEST_CODE_SHARE -> {
                // An empty result array is treated as a denial, the same as any entry that is not
                // PERMISSION_GRANTED.
                if (grantResults.isNotEmpty()) {
                    // A single denied permission shows the toast and returns from the whole
                    // method, so share() is skipped.
                    grantResults.forEach {
                        if (it != PackageManager.PERMISSION_GRANTED) {
                            ToastUtils.showNotPermissionsToast(this)
                            return
                        }
                    }
                    // share() issues the permission request again before it builds the dialog.
                    share()
                    LogUtils.i("onRequestPermissionsResult.curThread${Thread.currentThread()}");

                } else {
                    ToastUtils.showNotPermissionsToast(this)
                }
            }
        }
    }

    private fun share() {
        // The dialog is built only when the callback reports success. If the data has not loaded
        // yet, a null InviteBean is passed to the bitmap builder.
        RequestPermissionUtil.request(this@InviteRecommendActivity, REQUEST_CODE_SHARE, object : RequestPermissionUtil.RequestListener {
            override fun callBack(isSuccess: Boolean) {
                if (isSuccess) {
                    // 生成邀请函
                    ShareDialog.Builder(this@InviteRecommendActivity)
                            .setBitmap(InviteUtils.getInviewBitmap(this@InviteRecommendActivity, viewModel.getInviteData().value as InviteBean?))
                            .showImage().build()
                            .show()
                }
            }

        }, RequestPermissionUtil.READ_EXTERNAL_STORAGE, RequestPermissionUtil.WRITE_EXTERNAL_STORAGE)
    }

    inner class ClickProxy {
        fun clickBack() {
            finish()
        }

        fun clickFillInviteCode() {
            // When the invite data is still null, the click is ignored.
            viewModel.getInviteData().value?.let {
                if (it.isInvited) {//已经填过邀请码了
                    CommonDialog.Builder().builder(this@InviteRecommendActivity)
                            .setMessage(getString(R.string.already_fill_invite_code), 15f)
                            .hideCancel().build().show()
                } else {
                    // If no code has been entered yet, an input dialog opens. Its confirm callback
                    // decides what happens to the typed text.
                    val dialog = CommonDialog.Builder().builder(this@InviteRecommendActivity)
                            .setTitle(getString(R.string.fill_invitation_code))
                            .showInput().build()
                    dialog.setClickListener(object : CommonDialog.OnClickListener {
                        override fun onConfirm(data: String?) {
                            super.onConfirm(data)
                            // TextUtils.isEmpty returns true for null, so data is non-null inside
                            // this branch.
                            if (!TextUtils.isEmpty(data)) {
                                viewModel.inputInviteCode(data!!)
                            } else {
                                ToastUtils.showToast(this@InviteRecommendActivity, getString(R.string.input_cannot_null))
                            }
                        }
                    })
                    dialog.show()
                }
            }
        }

        fun clickShare() {
            share()
        }
    }
}
