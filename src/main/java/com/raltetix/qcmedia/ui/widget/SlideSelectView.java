/*
 * A horizontal selector that draws one labelled dot per string along a grey line and picks the
 * stop nearest to where a touch is released. setString supplies the labels, and setCurrentPosition
 * or a touch sets the highlighted stop. The listener hears only selections made by touch. Stop
 * positions are recomputed from the current width on each draw and touch, so they follow resizes.
 */
package com.raltetix.qcmedia.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Slider with one stop per label; reports the chosen stop.
 */
public class SlideSelectView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private String[] labels = new String[0];
    /**
     * Not checked against the labels, so an index outside the range highlights no stop.
     */
    private int currentPosition;
    private onSelectListener listener;

    public interface onSelectListener {
        void onSelect(int position);
    }

    public SlideSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setString(String[] labels) {
        this.labels = labels;
        invalidate();
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    private float stopX(int i) {
        float margin = 30 * density;
        // With fewer than two labels, the stop sits at the centre. Otherwise, stops are spread
        // evenly between 30dp margins: for example, width 360px, density 1 and three labels give x
        // = 30, 180 and 330.
        return labels.length < 2 ? getWidth() / 2f : margin + i * (getWidth() - 2 * margin) / (labels.length - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always 70dp, whatever height the parent offers.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (70 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The line sits at 65% of the height, and labels are drawn 16dp above it.
        float lineY = getHeight() * 0.65f;
        paint.setColor(Color.parseColor("#D9D9D9"));
        paint.setStrokeWidth(2 * density);
        if (labels.length > 0) {
            canvas.drawLine(stopX(0), lineY, stopX(labels.length - 1), lineY, paint);
        }
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < labels.length; i++) {
            paint.setColor(i == currentPosition ? Color.parseColor("#F5554D") : Color.parseColor("#333333"));
            canvas.drawText(labels[i], stopX(i), lineY - 16 * density, paint);
            canvas.drawCircle(stopX(i), lineY, (i == currentPosition ? 9 : 4) * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release chooses a stop. Earlier events are still consumed by the final return
        // true, so the rest of the gesture keeps arriving here.
        if (event.getAction() == MotionEvent.ACTION_UP && labels.length > 0) {
            int nearest = 0;
            for (int i = 1; i < labels.length; i++) {
                // The strict comparison lets a tie between two stops go to the lower index.
                if (Math.abs(event.getX() - stopX(i)) < Math.abs(event.getX() - stopX(nearest))) {
                    nearest = i;
                }
            }
            currentPosition = nearest;
            invalidate();
            if (listener != null) {
                listener.onSelect(nearest);
            }
        }
        return true;
    }
}
