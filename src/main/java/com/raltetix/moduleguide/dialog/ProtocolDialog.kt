/*
 * Dialog for the user agreement and the privacy policy. The protocol_content text gets two
 * clickable spans that open each document's HostApi URL through the /home/WebViewActivity route.
 * Back presses and outside taps do not cancel it, so only the agree and refuse buttons close it.
 * Agreeing stores true under Protocol_isAgree in ACache before dismissing. Both buttons then
 * report the choice to the listener, if one is set.
 */
package com.raltetix.moduleguide.dialog

import android.app.Dialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.raltetix.core.commonutils.ACache
import com.raltetix.moduleguide.R
import com.raltetix.request.utils.HostApi
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 隐私协议弹窗：同意后记住选择（Protocol_isAgree），下次启动不再弹出
 */
class ProtocolDialog(context: Context) : Dialog(context, com.raltetix.core.R.style.CommonDialog) {

    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onClick(isAgree: Boolean)
    }

    init {
        setContentView(R.layout.dialog_protocol)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val content = findViewById<TextView>(R.id.tv_content)
        val text = SpannableStringBuilder(context.getString(R.string.protocol_content))
        link(text, context.getString(R.string.protocol_user_agreement), HostApi.userAgreement)
        link(text, context.getString(R.string.protocol_privacy), HostApi.privacy)
        content.text = text
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        content.movementMethod = LinkMovementMethod.getInstance()
        findViewById<View>(R.id.tv_agree).setOnClickListener {
            // This is stored before dismiss and before the listener runs, so a listener that reads
            // the cache already sees the agreement.
            ACache().put("Protocol_isAgree", true)
            dismiss()
            listener?.onClick(true)
        }
        findViewById<View>(R.id.tv_refuse).setOnClickListener {
            // Refusing stores nothing in the cache.
            dismiss()
            listener?.onClick(false)
        }
    }

    private fun link(text: SpannableStringBuilder, word: String, url: String) {
        // Only the first occurrence is linked. A phrase missing from the text stays unlinked
        // instead of failing.
        val start = text.indexOf(word)
        if (start < 0) return
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/home/WebViewActivity")
                    .withString("INTENT_PAGE_URL", url)
                    .navigation()
            }
        }, start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun setItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
