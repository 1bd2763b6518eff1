/*
 * An image view that, after enable(), zooms between 1x and 4x around the pinch focus and pans with
 * one finger while zoomed. The zoom matrix accumulates the user's scaling and translation. apply()
 * rebuilds the fit-centre base matrix from the drawable and view sizes and appends the zoom to it.
 * Falling back to about 1x clears all of it back to plain fit-centre.
 */
package com.raltetix.qcmedia.ui.widget.photoView;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image that zooms with two fingers (1x to 4x) and pans while zoomed, once enable() was called.
 */
public class PhotoView extends AppCompatImageView {
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private boolean enabled;
    private float scale = 1f;
    private float lastX, lastY;

    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps each step so the running scale stays within 1 to 4. For example, at scale
                // 3 a pinch factor of 2 is cut to 4/3, and at scale 1 a factor of 0.8 becomes 1.
                float factor = Math.max(1f / scale, Math.min(4f / scale, detector.getScaleFactor()));
                scale *= factor;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
    }

    public void enable() {
        enabled = true;
    }

    public void resetZoon() {
        scale = 1f;
        zoom.reset();
        setScaleType(ScaleType.FIT_CENTER);
    }

    private void apply() {
        // The small tolerance absorbs float drift, so pinching back to 1x resets the view. That
        // also discards any pan offset.
        if (scale <= 1.001f) {
            resetZoon();
            return;
        }
        Matrix m = new Matrix();
        if (getDrawable() != null) {
            RectF src = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            m.setRectToRect(src, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        m.postConcat(zoom);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(m);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        // Pans only with one pointer and only while zoomed. The offset comes from the previous
        // event's position stored below.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && scale > 1f && event.getPointerCount() == 1) {
            zoom.postTranslate(event.getX() - lastX, event.getY() - lastY);
            apply();
        }
        lastX = event.getX();
        lastY = event.getY();
        // While zoomed, the parent is told not to intercept, so a one-finger move pans the image
        // instead of being taken by an enclosing scroller.
        getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        return super.onTouchEvent(event) || true;
    }
}
