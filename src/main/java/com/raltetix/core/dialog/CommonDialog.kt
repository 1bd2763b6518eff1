/*
 * Builds a dialog whose whole layout is fixed in its initializer from the values a Builder
 * collected. Title and message rows hide when empty, and the input field shows only on request. A
 * non-null item array replaces the confirm/cancel button row with a list of tappable rows. The
 * BOTTOM model picks the FullDialog style and pins the window full-width to the bottom. Every
 * click dismisses the dialog first and then reports to the current OnClickListener, which starts
 * as the Builder's listener and can be replaced with setClickListener.
 */
package com.raltetix.core.dialog

import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.raltetix.core.R

/**
 * 通用对话框：居中（标题/内容/输入框/确定取消）或底部列表
 */
class CommonDialog private constructor(context: Context, private val builder: Builder) :
    Dialog(context, if (builder.model == Model.BOTTOM) R.style.FullDialog else R.style.CommonDialog) {

    /**
     * Handlers read this field when a click happens, so a listener set through setClickListener
     * after construction still receives the callbacks.
     */
    private var clickListener: OnClickListener? = builder.clickListener

    enum class Model { CENTER, BOTTOM }

    /**
     * Every callback has an empty default body, so a caller overrides only what its mode can fire:
     * onConfirm and onCancel for buttons, onItemClick and onCancel for list dialogs.
     */
    interface OnClickListener {
        fun onConfirm(data: String?) {}
        fun onCancel() {}
        fun onItemClick(pos: Int) {}
    }

    init {
        setContentView(R.layout.dialog_common)
        val title = findViewById<TextView>(R.id.tv_title)
        val message = findViewById<TextView>(R.id.tv_message)
        val input = findViewById<EditText>(R.id.et_input)
        val list = findViewById<LinearLayout>(R.id.ll_list)
        val buttons = findViewById<View>(R.id.ll_buttons)
        val cancel = findViewById<TextView>(R.id.tv_cancel)
        val confirm = findViewById<TextView>(R.id.tv_confirm)
        title.text = builder.title
        title.visibility = if (builder.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        message.text = builder.message
        message.visibility = if (builder.message.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Applied in sp only when the two-argument setMessage supplied a size; otherwise the
        // layout's own text size stays.
        builder.messageSize?.let { message.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
        input.visibility = if (builder.showInput) View.VISIBLE else View.GONE
        // A null button text keeps the layout's default confirm label.
        builder.buttonText?.let { confirm.text = it }
        cancel.visibility = if (builder.hideCancel) View.GONE else View.VISIBLE
        cancel.setOnClickListener {
            dismiss()
            clickListener?.onCancel()
        }
        confirm.setOnClickListener {
            dismiss()
            // The typed text is passed only when the input is shown, so a shown but empty field
            // gives an empty string rather than null.
            clickListener?.onConfirm(if (builder.showInput) input.text.toString() else null)
        }
        // Any non-null array, even an empty one, switches to list mode; the button row is hidden,
        // so onConfirm can no longer fire.
        builder.array?.let { items ->
            list.visibility = View.VISIBLE
            buttons.visibility = View.GONE
            items.forEachIndexed { pos, text ->
                val item = TextView(context)
                item.text = text
                item.gravity = Gravity.CENTER
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                // This is a 48 dp minimum row height in pixels; at a density of 3.0 it is 144 px.
                item.minHeight = (48 * context.resources.displayMetrics.density).toInt()
                item.setOnClickListener {
                    dismiss()
                    clickListener?.onItemClick(pos)
                }
                list.addView(item, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            // The trailing cancel row reuses the hidden cancel button's handler through
            // performClick, so it dismisses and calls onCancel exactly like the button. With
            // hideCancel and an empty array, the list has no rows.
            if (!builder.hideCancel) {
                val item = TextView(context)
                item.setText(R.string.cancel)
                item.gravity = Gravity.CENTER
                item.minHeight = (48 * context.resources.displayMetrics.density).toInt()
                item.setOnClickListener { cancel.performClick() }
                list.addView(item)
            }
        }
        // Only the bottom model resizes and repositions the window; the centre model keeps the
        // window's defaults.
        if (builder.model == Model.BOTTOM) {
            window?.setGravity(Gravity.BOTTOM)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun setClickListener(listener: OnClickListener) {
        clickListener = listener
    }

    class Builder {
        private var context: Context? = null
        internal var model = Model.CENTER
        internal var title: String? = null
        internal var message: String? = null
        internal var messageSize: Float? = null
        internal var hideCancel = false
        internal var array: Array<String>? = null
        internal var showInput = false
        internal var buttonText: String? = null
        internal var clickListener: OnClickListener? = null

        fun builder(context: Context): Builder = apply { this.context = context }
        fun model(model: Model): Builder = apply { this.model = model }
        fun setTitle(title: String?): Builder = apply { this.title = title }
        fun setMessage(message: String?): Builder = apply { this.message = message }
        fun setMessage(message: String?, textSize: Float): Builder = apply {
            this.message = message
            this.messageSize = textSize
        }
        fun hideCancel(): Builder = apply { hideCancel = true }
        fun setArray(array: Array<String>): Builder = apply { this.array = array }
        fun showInput(): Builder = apply { showInput = true }
        fun setButtonText(text: String?): Builder = apply { buttonText = text }
        fun setClickListener(listener: OnClickListener): Builder = apply { clickListener = listener }
        /**
         * Throws a NullPointerException when builder(context) was never called.
         */
        fun build(): CommonDialog = CommonDialog(context!!, this)
    }
}
