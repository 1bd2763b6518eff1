/*
 * Plays an article's audio and shows its title, digest, time, source and account name and icon,
 * sized by a text-scale factor. setDetail creates a MediaPlayer and starts an asynchronous
 * prepare. The prepared callback sets the seek bar range and marks the player ready. Playback can
 * then start from onResume on Wi-Fi, from the prepared callback, or from the play button. While it
 * plays, a Handler reposts a message every 500 ms to move the seek bar and time label unless the
 * user is dragging; onPause pauses and drops those messages, and onDestroy releases the player.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.raltetix.qcmedia.sdk.bean.ArticleDetail;
import com.raltetix.qcmedia.sdk.utils.log.LogUtil;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.base.BaseNewDetailFragment;
import com.raltetix.qcmedia.ui.helper.GlideHelper;
import com.raltetix.qcmedia.ui.utils.NetworkUtils;
import com.raltetix.core.widget.RoundImageView;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class DetailAudioFragment extends BaseNewDetailFragment {

    private TextView tvCurrentPosition, tvTotalDuration, tvContent;
    private SeekBar seekBar;
    private ImageView ivPlayBtn;
    private TextView tvSubscribed, tvSource, tvTime, tvTitle;
    private TextView tvHaoName;
    private RoundImageView ivHaoHead;
    private MediaPlayer mediaPlayer = null;
    /**
     * Set once the background prepare has finished; until then play and seek do nothing.
     */
    private boolean isPrepared = false;
    /**
     * True from the start to the end of a user drag on the seek bar. While set, the handler leaves
     * the bar alone and onProgressChanged records the dragged position.
     */
    private boolean isTouchAction = false;
    /**
     * Last dragged position in milliseconds, applied with seekTo when the drag ends.
     */
    private int curProgress = 0;

    @Override
    public int getLayoutResourceId() {
        return R.layout.qc_fragment_detail_audio;
    }

    @Override
    public void initView(View rootView) {
        tvCurrentPosition = (TextView) rootView.findViewById(R.id.tv_current_position);
        seekBar = (SeekBar) rootView.findViewById(R.id.seekbar);
        seekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        tvTotalDuration = (TextView) rootView.findViewById(R.id.tv_totle_duration);

        ivPlayBtn = (ImageView) rootView.findViewById(R.id.iv_play_button);

        tvContent = (TextView) rootView.findViewById(R.id.tv_content);
        tvSubscribed = (TextView) rootView.findViewById(R.id.tv_subscribed);
        tvSource = (TextView) rootView.findViewById(R.id.tv_source);
        tvTime = (TextView) rootView.findViewById(R.id.tv_time);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvHaoName = (TextView) rootView.findViewById(R.id.tv_hao_name);
        ivHaoHead = (RoundImageView) rootView.findViewById(R.id.iv_hao_head);
        ivPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlay();
            }
        });

        // The scale defaults to 1.0 when the argument is absent, and it is applied at once so the
        // first layout already has the right sizes.
        float scale = getArguments().getFloat("KEY_CACHE_DETAIL_CONTENT_SIZE", 1.0f);
        setContentSize(scale);


    }

    @Override
    public void setDetail(ArticleDetail detail) {
        // The player is created here and prepares in the background while the text fields are
        // filled.
        initMediaPlayer(detail.getAudioArticleDetail().getLink());
        tvContent.setText(detail.getDigest());
        tvTitle.setText(detail.getTitle());
        tvTime.setText(detail.getPublishTime());
        tvSource.setText("来源：" + detail.getSource());
        tvHaoName.setText(detail.getHaoInfo().getName());
        Glide.with(getContext())
                .load(detail.getHaoInfo().getIcon())
                .apply(GlideHelper.getCircleOption())
                .centerCrop()
                .into(ivHaoHead);
    }

    @Override
    public void setContentSize(float scale) {
        // Base sizes in sp are multiplied by the scale; for example, a scale of 1.25 gives 17.5sp
        // content, a 20sp title and 15sp time.
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 * scale);
        tvSource.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 * scale);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16 * scale);
        tvHaoName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 * scale);
        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 * scale);
        ViewGroup.LayoutParams params = ivHaoHead.getLayoutParams();
        // The avatar side is the dp_32 dimension in pixels times the scale, truncated to an int.
        params.width = (int) (getResources().getDimension(R.dimen.dp_32) * scale);
        params.height = (int) (getResources().getDimension(R.dimen.dp_32) * scale);
        ivHaoHead.setLayoutParams(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay happens only on Wi-Fi. If the player is not prepared yet, play does nothing and
        // the prepared callback tries again.
        if (NetworkUtils.isWiFi(getContext())) {
            play();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        // Dropping the pending tick stops the 500 ms refresh loop until play calls refreshSeek
        // again.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        // Called after the pause, so isPlaying is false and the play icon is shown.
        changePlayButton();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // After release the field is nulled, so play, audioPlay and changePlayButton treat the
            // player as absent.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * An empty path or a data source that can't be set leaves mediaPlayer null, and every play
     * path checks for null.
     */
    private void initMediaPlayer(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            try {
                LogUtil.d("DetailAudioFragment", "ArticleDetailController.MediaPlayer.path : $filePath");
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(filePath);
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // At the end of playback isPlaying is false, so this switches the icon
                        // back to play.
                        changePlayButton();
                    }
                });

                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        LogUtil.d("DetailAudioFragment", "DetailAudioFragment.MediaPlayer.prepared duration=" + mp.getDuration());
                        // The bar's max is the duration in milliseconds, so progress values,
                        // timeParse input and seekTo positions all use the same unit.
                        seekBar.setMax(mp.getDuration());
                        tvTotalDuration.setText(timeParse(mp.getDuration()));
                        tvCurrentPosition.setText(timeParse(0));
                        seekBar.setProgress(0);
                        isPrepared = true;
                        // onResume came while preparing, so its Wi-Fi autoplay happens here.
                        if (isResumed() && NetworkUtils.isWiFi(getContext())) {
                            play();
                        }
                    }
                });
                // Returns at once; the prepared listener runs later, and isPrepared stays false
                // until then.
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
                // A failed setDataSource discards the new player, so the article simply has no
                // audio.
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    private void changePlayButton() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            ivPlayBtn.setImageResource(R.drawable.icon_audio_stop);
        } else {
            ivPlayBtn.setImageResource(R.drawable.icon_audio_play);
        }
    }

    private void play() {
        if (mediaPlayer != null && isPrepared) {
            mediaPlayer.start();
            // refreshSeek posts only while isPlaying is true, so it must come after start.
            refreshSeek();
            changePlayButton();
        }
    }

    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // This also fires for the handler's own setProgress calls; the flag makes only user
            // drags update curProgress and the label.
            if (isTouchAction) {
                curProgress = progress;
                tvCurrentPosition.setText(timeParse(progress));
                seekBar.setProgress(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isTouchAction = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            LogUtil.i("DetailAudioFragment", "DetailAudioFragment.onStopTrackingTouch");
            if (isTouchAction) {
                // A drag before preparation moves the bar but is not applied to the player; the
                // flag is cleared either way.
                if (isPrepared) {
                    mediaPlayer.seekTo(curProgress);
                }
                isTouchAction = false;
            }
        }
    };

    /**
     * Converts milliseconds to mm:ss with zero padding. For example, 125000 gives 2 minutes and
     * 125000 % 60000 = 5000, which is 5 seconds, so the result is "02:05". Minutes are not capped,
     * so 6000000 gives "100:00".
     */
    private String timeParse(int duration) {
        StringBuilder timeBuilder = new StringBuilder();
        int minite = duration / 1000 / 60;
        int seconds = Math.round(duration % (60 * 1000) / 1000);
        if (minite < 10) {
            timeBuilder.append("0");
        }
        timeBuilder.append(minite).append(":");
        if (seconds < 10) {
            timeBuilder.append("0");
        }
        timeBuilder.append(seconds);
        return timeBuilder.toString();
    }

    private void refreshSeek() {
        // Created once and reused by every later play.
        if (mainHandler == null) {
            mainHandler = new MainHandler(this);
        }
        // 开始发送消息
        if (mediaPlayer.isPlaying()) {
            mainHandler.sendEmptyMessage(0);
        }
    }

    private MainHandler mainHandler;

    /**
     * Static, with only a weak reference, so queued messages do not keep the fragment reachable.
     * The no-argument Handler constructor binds it to the looper of the thread that creates it.
     */
    private static class MainHandler extends Handler {
        private WeakReference<DetailAudioFragment> weakReference;

        public MainHandler(DetailAudioFragment detailAudioFragment) {
            this.weakReference = new WeakReference<>(detailAudioFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Once the fragment has been collected, it returns without reposting, which ends the
            // loop.
            if (weakReference == null || weakReference.get() == null) {
                return;
            }
            DetailAudioFragment detailAudioFragment = weakReference.get();
            // Skipped during a drag so the timer does not pull the thumb away from the finger.
            if (!detailAudioFragment.isTouchAction) {
                detailAudioFragment.tvCurrentPosition.setText(detailAudioFragment.timeParse(detailAudioFragment.mediaPlayer.getCurrentPosition()));
                detailAudioFragment.seekBar.setProgress(detailAudioFragment.mediaPlayer.getCurrentPosition());
            }
            // Reposts every time, including while paused, until onPause clears the queue or the
            // fragment is gone.
            sendEmptyMessageDelayed(0, 500); // 500ms后继续

        }
    }

    /**
     * Toggles playback: it pauses if the player is playing, otherwise it goes through play, which
     * still needs a prepared player.
     */
    private void audioPlay() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            changePlayButton();
        } else {
            play();
        }
    }

    /**
     * The offset is in seconds and is added to the current position in milliseconds; for example,
     * an offset of -10 at 30000 seeks to 20000.
     */
    private void seekToPos(int offset) {
        int time = mediaPlayer.getCurrentPosition();
        mediaPlayer.seekTo(time + (offset * 1000));
    }

}
