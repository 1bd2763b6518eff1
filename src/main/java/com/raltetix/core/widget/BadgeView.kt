/*
 * Presets a text view as a badge: centred white text, 4 dp side padding with none vertical, and a
 * filled background with a 100 dp corner radius. Callers supply the text, and the view sets no
 * size of its own.
 */
package com.raltetix.core.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 未读数角标：红底白字圆角
 */
class BadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        val pad = (4 * resources.displayMetrics.density).toInt()
        setPadding(pad, 0, pad, 0)
        background = GradientDrawable().apply {
            setColor(Color.parseColor("#F43530"))
            cornerRadius = 100 * resources.displayMetrics.density
        }
    }
}
