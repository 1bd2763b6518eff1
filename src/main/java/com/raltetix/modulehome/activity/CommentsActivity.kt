/*
 * Lists the comments for one item and lets a logged-in user post a new one. The item id and the
 * comment switch arrive as intent extras. The ARouter injector copies them into the fields before
 * super.onCreate, so they are set before the base class's setup runs. Posting goes through a
 * message dialog whose text is checked for emptiness before it reaches the view model.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.CommentsAdapter
import com.raltetix.qcmedia.ui.dialogs.MsgSendDialog
import com.raltetix.modulehome.viewmodel.CommentsViewModel
import com.alibaba.android.arouter.launcher.ARouter

class CommentsActivity : BaseMVVMActivity<CommentsViewModel>() {

    override fun getViewModelClass(): Class<CommentsViewModel> {
        return CommentsViewModel::class.java
    }

    override fun getBindingParams(): MutableMap<Int, Any> {
        val bindingMap = mutableMapOf<Int, Any>()
        // The adapter receives the id value at the moment this map is built, so injection must
        // already have happened.
        bindingMap[BR.adapter] = CommentsAdapter(id, this)
        return bindingMap
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_comments
    }

    @JvmField
    var id: Int = 0

    //是否允许评论
    @JvmField
    var isEnabledComment: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        setWhiteStatusBarColor()
        // The enable flag is handed to the view model before the comments are requested.
        viewModel.isEnabledComment().value = isEnabledComment
        viewModel.getComments(id)
    }

    fun clickBack(view: View) {
        finish()
    }

    fun inputComment(view: View) {
        // When the user is not logged in, this does nothing.
        if (isLogin()) {
            MsgSendDialog.builder(this)
                .setHint("说几句")
                .setMessageListener(object : MsgSendDialog.OnMessageListener {
                    override fun onMessage(msg: String?) {
                        // Null or empty text only shows a toast. Because of this check, the msg!!
                        // below cannot fail.
                        if (TextUtils.isEmpty(msg)) {
                            ToastUtils.showToast(
                                this@CommentsActivity,
                                getString(R.string.input_content_cannot_empty)
                            )
                        } else {
                            viewModel.postComment(id, msg!!)
                        }
                    }
                }).build().show()
        }
    }
}
