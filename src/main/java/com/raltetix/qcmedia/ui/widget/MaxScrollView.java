/*
 * A ScrollView that grows with its content up to the height set in the maxHeight attribute, then
 * scrolls.
 */
package com.raltetix.qcmedia.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.raltetix.qcmedia.ui.R;

public class MaxScrollView extends ScrollView {
    private int mMaxHeight = -1;

    public MaxScrollView(Context context) {
        this(context, null);
    }

    public MaxScrollView(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public MaxScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs){
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxScrollView);
        // -1 is the default and means no limit. The attribute is read as a layout dimension, so
        // pixel sizes come back positive.
        mMaxHeight = a.getLayoutDimension(R.styleable.MaxScrollView_maxHeight, -1);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A positive maximum replaces the parent's height spec with AT_MOST that value. For
        // example, with a 600 px maximum, 900 px of content measures at 600 and scrolls. Otherwise
        // the parent's spec is kept unchanged.
        super.onMeasure(widthMeasureSpec, mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec);
    }
}
