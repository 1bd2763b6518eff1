/*
 * Builds a video player screen in code on top of QCVideoPlayer: a full-size cover image, a top bar
 * with a back icon and a title, a centered start button, and a bottom row with the current and
 * total time. The constructor creates the views and then syncs them once with currentState. After
 * that, onStateChanged sets the cover visibility and the button icon, and onProgress writes both
 * times through QCVideoUtils.stringForTime. setUp takes the title from its first extra argument.
 */
package com.raltetix.core.widget.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 标准播放器界面：封面、标题、返回、开始/暂停按钮、播放时间
 */
public class QCVideoView extends QCVideoPlayer {
    public ImageView thumbImageView;
    public TextView titleTextView;
    public ImageView backButton;
    public ImageView startButton;
    public TextView currentTimeTextView;
    public TextView totalTimeTextView;

    public QCVideoView(Context context) {
        this(context, null);
    }

    public QCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        // The cover is added before every other child, so it is drawn beneath the bars and the
        // start button.
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(backButton);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        top.addView(titleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        // A click is handed to onClickStart. This class changes only the button's icon and
        // visibility, per state, in onStateChanged.
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickStart();
            }
        });
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout bottom = new LinearLayout(context);
        currentTimeTextView = new TextView(context);
        currentTimeTextView.setTextColor(Color.WHITE);
        totalTimeTextView = new TextView(context);
        totalTimeTextView.setTextColor(Color.WHITE);
        bottom.addView(currentTimeTextView);
        // This zero-width spacer has weight 1 and takes all spare width. It pushes the total time
        // to the right edge while the current time stays on the left.
        View space = new View(context);
        bottom.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bottom.addView(totalTimeTextView);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // This runs after all views exist, so the first visibility and icon match the state
        // already held in currentState.
        onStateChanged(currentState);
    }

    @Override
    public void setUp(String url, int screen, Object... objects) {
        super.setUp(url, screen, objects);
        // The title is set only when a first extra exists and is non-null. Otherwise the previous
        // title text is kept, so a setUp without a title does not clear it.
        if (objects != null && objects.length > 0 && objects[0] != null) {
            titleTextView.setText(objects[0].toString());
        }
    }

    @Override
    protected void onStateChanged(int state) {
        // The cover shows before playback has frames or after a failure. INVISIBLE rather than
        // GONE keeps its layout slot. The start button hides only while preparing.
        boolean showThumb = state == STATE_IDLE || state == STATE_NORMAL || state == STATE_PREPARING || state == STATE_ERROR;
        thumbImageView.setVisibility(showThumb ? View.VISIBLE : View.INVISIBLE);
        startButton.setVisibility(state == STATE_PREPARING ? View.INVISIBLE : View.VISIBLE);
        if (state == STATE_PLAYING) {
            startButton.setImageResource(android.R.drawable.ic_media_pause);
        } else if (state == STATE_ERROR) {
            startButton.setImageResource(android.R.drawable.ic_dialog_alert);
        } else {
            startButton.setImageResource(android.R.drawable.ic_media_play);
        }
        // In the normal, idle and error states both time labels are reset through onProgress(0,
        // 0).
        if (state == STATE_NORMAL || state == STATE_IDLE || state == STATE_ERROR) {
            onProgress(0, 0);
        }
    }

    @Override
    protected void onProgress(int position, int duration) {
        currentTimeTextView.setText(QCVideoUtils.stringForTime(position));
        totalTimeTextView.setText(QCVideoUtils.stringForTime(duration));
    }

    /**
     * 返回键：本播放器没有全屏窗口，没有要退出的状态
     */
    public static boolean backPress() {
        // The method is static, so callers can ask without an instance. Returning false tells the
        // caller the back press was not consumed here.
        return false;
    }
}
