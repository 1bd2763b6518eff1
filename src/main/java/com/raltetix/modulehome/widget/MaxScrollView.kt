/*
 * Makes a ScrollView that grows with its content only up to an optional maxHeight set from XML,
 * and otherwise measures as usual.
 */
package com.raltetix.modulehome.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ScrollView
import com.raltetix.modulehome.R

class MaxScrollView(context: Context?, attrs: AttributeSet?) : ScrollView(context, attrs) {
    /**
     * -1 stands for no cap.
     */
    private var mMaxHeight: Int? = -1

    init {
        initialize(context, attrs)
    }

    private fun initialize(context: Context?, attrs: AttributeSet?) {
        val defAttr: TypedArray? = context?.obtainStyledAttributes(attrs, R.styleable.MaxScrollView)
        // getLayoutDimension also accepts layout keywords such as match_parent, which are negative
        // and so set no cap. A missing attribute gives -1.
        mMaxHeight = defAttr?.getLayoutDimension(R.styleable.MaxScrollView_maxHeight, -1)
        defAttr?.recycle()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // The parent's height spec is replaced by AT_MOST maxHeight, so shorter content still
        // wraps and taller content scrolls.
        if (mMaxHeight!! > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight!!, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
