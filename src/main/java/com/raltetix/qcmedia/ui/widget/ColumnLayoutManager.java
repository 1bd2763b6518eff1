/*
 * A horizontal LinearLayoutManager whose smoothScrollToPosition scrolls until the target item's
 * centre meets the RecyclerView's centre. One scroller instance is created up front and retargeted
 * on each call.
 */
package com.raltetix.qcmedia.ui.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ColumnLayoutManager extends LinearLayoutManager {
    private CenterSmoothScroll centerSmoothScroll;

    public ColumnLayoutManager(Context context) {
        super(context, LinearLayoutManager.HORIZONTAL, false);
        centerSmoothScroll = new CenterSmoothScroll(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The default scroll is started first, then startSmoothScroll replaces it with the
        // centring scroller.
        super.smoothScrollToPosition(recyclerView, state, position);
        centerSmoothScroll.setTargetPosition(position);
        startSmoothScroll(centerSmoothScroll);
    }

    private class CenterSmoothScroll extends LinearSmoothScroller {

        public CenterSmoothScroll(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Box centre minus view centre. For a box 0..1080 (centre 540) and a view 900..1100
            // (centre 1000), it returns -460, shifting the view 460 px left.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel; at 480 dpi this is about 0.21 ms per pixel.
            return 100f / displayMetrics.densityDpi;
        }
    }
}
