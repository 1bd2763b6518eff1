/*
 * Data binding adapters that map custom layout attributes onto TextView and EditText setters: text
 * color, size in sp, plain or HTML text, bold style, movement method, and editor-action or
 * text-change listeners. Each adapter is a static method on a singleton object, so generated
 * binding code can call it directly whenever the bound expression changes.
 */
package com.raltetix.core.binding

import android.graphics.Typeface
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter

object TextViewBindingAdapter {

    @BindingAdapter(value = ["textColor"], requireAll = false)
    @JvmStatic
    fun setTextColor(textView: TextView, textColorRes: Int) {
        // The Int goes to setTextColor as a packed color value; it is not resolved as a resource
        // id.
        textView.setTextColor(textColorRes)
    }

    @BindingAdapter(value = ["textSize"], requireAll = false)
    @JvmStatic
    fun setTextSize(textView: TextView, textSizeRes: Float) {
        // The unit is fixed to sp, so binding 14 gives 14sp, which the user's font scale can then
        // enlarge.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeRes)
    }

    @BindingAdapter(value = ["text"], requireAll = false)
    @JvmStatic
    fun setText(textView: TextView, text: String?) {
        // A null value keeps the text already shown, while an empty string clears it.
        if (text != null) {
            textView.text = text
        }
    }

    @BindingAdapter(value = ["bold"], requireAll = false)
    @JvmStatic
    fun setText(textView: TextView, isBold: Boolean) {
        // The default font family is used, so this replaces any custom typeface set earlier.
        val face = Typeface.defaultFromStyle(if (isBold) Typeface.BOLD else Typeface.NORMAL)
        textView.typeface = face
    }

    @BindingAdapter(value = ["htmlText"], requireAll = false)
    @JvmStatic
    fun setHtmlText(textView: TextView, html: String?) {
        // Null HTML renders as empty text, and LinkMovementMethod makes its links tappable.
        textView.text = Html.fromHtml(html ?: "")
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    @BindingAdapter(value = ["android:movementMethod"], requireAll = false)
    @JvmStatic
    fun setMovementMethod(textView: TextView, isMove: Boolean) {
        // Passing false leaves any movement method set earlier in place.
        if (isMove) {
            textView.movementMethod = ScrollingMovementMethod.getInstance()
        }
    }

    @BindingAdapter("addEditorActionListener")
    @JvmStatic
    fun setOnEditorActionListener(
        editText: EditText,
        listener: TextView.OnEditorActionListener
    ) {
        editText.setOnEditorActionListener(listener)
    }

    @BindingAdapter("addTextChangedListener")
    @JvmStatic
    fun addTextChangedListener(
        editText: EditText,
        listener: TextWatcher
    ) {
        // This adds a watcher, so earlier watchers stay attached, unlike the editor-action setter
        // above, which replaces its listener.
        editText.addTextChangedListener(listener)
    }

}
