/*
 * Draws a pager indicator: a row of rounded dots, with the selected one widened to
 * selectedWidth(). Count, radius and select width change the measured size, so they request a
 * layout; position and colours only redraw. Measuring and drawing share one geometry: each dot is
 * radius*2 tall, unselected dots are radius*2 wide, and gaps are spacing.
 */
package com.raltetix.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 轮播圆点指示器；选中项画成宽为selectWidth的圆角条
 */
class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var count = 0
    private var selectPosition = 0
    private var radius = (3 * resources.displayMetrics.density).toInt()
    private var selectWidth = 0
    private var selectColor = Color.WHITE
    private var dotNormalColor = 0x80FFFFFF.toInt()
    /**
     * The gap equals one dot diameter and follows radius.
     */
    private val spacing get() = radius * 2

    fun setCount(count: Int) {
        this.count = count
        requestLayout()
        invalidate()
    }

    fun setSelectPosition(position: Int) {
        selectPosition = position
        invalidate()
    }

    fun setRadius(radius: Int) {
        this.radius = radius
        requestLayout()
    }

    fun setSelectWidth(width: Int) {
        selectWidth = width
        requestLayout()
    }

    fun setSelectColor(color: Int) {
        selectColor = color
        invalidate()
    }

    fun setDotNormalColor(color: Int) {
        dotNormalColor = color
        invalidate()
    }

    /**
     * The selected dot is never narrower than a normal dot, so a selectWidth of 0 draws it as a
     * plain circle.
     */
    private fun selectedWidth() = maxOf(selectWidth, radius * 2)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With count 5, radius 6 and selectWidth 30, the width is 4*(12+12)+30 = 126 px plus
        // padding. The measure specs are not consulted.
        val w = if (count <= 0) 0 else (count - 1) * (radius * 2 + spacing) + selectedWidth()
        setMeasuredDimension(w + paddingLeft + paddingRight, radius * 2 + paddingTop + paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        var left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        for (i in 0 until count) {
            // A selectPosition outside 0 until count selects nothing, so every dot is drawn in the
            // normal colour.
            val selected = i == selectPosition
            val width = if (selected) selectedWidth() else radius * 2
            paint.color = if (selected) selectColor else dotNormalColor
            canvas.drawRoundRect(RectF(left, top, left + width, top + radius * 2), radius.toFloat(), radius.toFloat(), paint)
            // Advancing by this dot's width shifts the dots after the selected one right by its
            // extra width.
            left += width + spacing
        }
    }
}
