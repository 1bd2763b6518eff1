/*
 * Image view that clips its drawing to a rounded rectangle, with the corner radius read from
 * android:radius in the RoundImageView styleable.
 */
package com.raltetix.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.raltetix.core.R

class RoundImageView : AppCompatImageView {
    var radius: Float? = 0f
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)?.let {
            radius = it.getDimension(R.styleable.RoundImageView_android_radius, 0f)
        }

    }

    override fun onDraw(canvas: Canvas?) {
        // With a null or zero radius drawing is not clipped; otherwise the clip covers the full
        // view bounds, padding included.
        if (radius != null && radius!! > 0) {
            val path = Path()
            val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            path.addRoundRect(rect, radius!!, radius!!, Path.Direction.CW)
            canvas!!.clipPath(path)
        }
        super.onDraw(canvas)
    }
}
