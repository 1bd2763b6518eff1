/*
 * Abstract video view that plays one URL with MediaPlayer onto its own TextureView. It reports
 * state changes and a once-a-second progress tick to subclasses. A static currentPlayer slot is
 * shared by all instances: starting one player releases the other player in that slot, and
 * releaseAllVideos empties it. The flow is setUp, then startVideo directly or via onAutoPlay or
 * onClickStart, then asynchronous preparation until onPrepared starts playback. The surface and
 * the player may appear in either order, so whichever arrives second attaches to the other.
 */
package com.raltetix.core.widget.videoplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.raltetix.core.commonutils.LogUtils;

/**
 * 视频播放器：MediaPlayer 播放一个地址，同一时间只有一个播放器在播放
 */
public abstract class QCVideoPlayer extends FrameLayout implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, TextureView.SurfaceTextureListener {

    public static final int STATE_IDLE = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSE = 5;
    public static final int STATE_AUTO_COMPLETE = 6;
    public static final int STATE_ERROR = 7;

    public static final int SCREEN_WINDOW_NORMAL = 0;
    public static final int SCREEN_WINDOW_LIST = 1;

    /**
     * Static slot for the player that started last, shared by every instance; it keeps a reference
     * to that view until released.
     */
    private static QCVideoPlayer currentPlayer;

    public int currentState = STATE_IDLE;
    public int currentScreen = SCREEN_WINDOW_NORMAL;
    public boolean loop = false;
    public String url;
    public Object[] objects;

    protected MediaPlayer mediaPlayer;
    protected TextureView textureView;
    private Surface surface;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main looper and re-posts itself every 1000 ms while the state is PLAYING.
     * setState removes pending runs and re-posts only for PLAYING, keeping a single chain.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (currentState == STATE_PLAYING) {
                onProgress(getCurrentPositionWhenPlaying(), getDuration());
                handler.postDelayed(this, 1000);
            }
        }
    };

    public QCVideoPlayer(Context context) {
        this(context, null);
    }

    public QCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * @param objects objects[0] 为标题
     */
    public void setUp(String url, int screen, Object... objects) {
        // A repeat setUp with the same URL is ignored while preparing, playing, paused, completed
        // or in error; a null URL never matches.
        if (url != null && url.equals(this.url) && currentState != STATE_IDLE && currentState != STATE_NORMAL) {
            return;
        }
        // Releases only this player's own playback; another playing instance keeps going until one
        // of them starts.
        if (currentPlayer == this) {
            releaseAllVideos();
        }
        this.url = url;
        this.currentScreen = screen;
        this.objects = objects;
        setState(STATE_NORMAL);
    }

    public void startVideo() {
        // Stopping the previous owner first keeps one MediaPlayer active across all instances, and
        // that player drops to NORMAL.
        if (currentPlayer != null && currentPlayer != this) {
            currentPlayer.releasePlayer();
        }
        currentPlayer = this;
        releaseMedia();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.setLooping(loop);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            // If the surface is not ready yet, onSurfaceTextureAvailable attaches it later.
            if (surface != null) mediaPlayer.setSurface(surface);
            // prepareAsync returns at once and onPrepared later starts playback; because the state
            // changes after this call, any exception thrown above goes straight to ERROR.
            mediaPlayer.prepareAsync();
            setState(STATE_PREPARING);
        } catch (Exception e) {
            LogUtils.i("QCVideoPlayer.startVideo " + e.getMessage());
            changeUiToError();
        }
    }

    /**
     * 自动播放：只从未开始的状态启动
     */
    public void onAutoPlay() {
        if (currentState == STATE_NORMAL || currentState == STATE_AUTO_COMPLETE) {
            startVideo();
        }
    }

    /**
     * 开始按钮：未开始或出错时开始播放，播放中暂停，暂停中继续
     */
    public void onClickStart() {
        // IDLE, NORMAL, AUTO_COMPLETE and ERROR all fall to default and start anew; a click while
        // PREPARING does nothing.
        switch (currentState) {
            case STATE_PLAYING:
                mediaPlayer.pause();
                setState(STATE_PAUSE);
                break;
            case STATE_PAUSE:
                mediaPlayer.start();
                setState(STATE_PLAYING);
                break;
            case STATE_PREPARING:
                break;
            default:
                startVideo();
        }
    }

    public void seekTo(int msec) {
        if (mediaPlayer != null && (currentState == STATE_PLAYING || currentState == STATE_PAUSE)) {
            mediaPlayer.seekTo(msec);
            onProgress(msec, getDuration());
        }
    }

    public int getCurrentPositionWhenPlaying() {
        if (mediaPlayer == null || (currentState != STATE_PLAYING && currentState != STATE_PAUSE)) return 0;
        return mediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        if (mediaPlayer == null || currentState == STATE_PREPARING || currentState == STATE_ERROR) return 0;
        return mediaPlayer.getDuration();
    }

    public void changeUiToError() {
        releaseMedia();
        setState(STATE_ERROR);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        setState(STATE_PLAYING);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // With loop set, the state stays PLAYING and progress ticks continue.
        if (!loop) {
            setState(STATE_AUTO_COMPLETE);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtils.i("QCVideoPlayer.onError what=" + what + " extra=" + extra);
        changeUiToError();
        // Returning true marks the error handled, so MediaPlayer does not also call onCompletion.
        return true;
    }

    /**
     * Every state change here cancels the pending tick, restarts ticking only for PLAYING, and
     * then notifies the subclass.
     */
    protected void setState(int state) {
        currentState = state;
        handler.removeCallbacks(progressTask);
        if (state == STATE_PLAYING) handler.post(progressTask);
        onStateChanged(state);
    }

    /**
     * 状态变化时刷新界面
     */
    protected abstract void onStateChanged(int state);

    /**
     * 播放进度（毫秒）
     */
    protected abstract void onProgress(int position, int duration);

    private void releaseMedia() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Leaves currentPlayer as it is; releaseAllVideos and startVideo update that slot themselves.
     */
    private void releasePlayer() {
        releaseMedia();
        setState(STATE_NORMAL);
    }

    public static void releaseAllVideos() {
        if (currentPlayer != null) {
            currentPlayer.releasePlayer();
            currentPlayer = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Detaches the player from the surface; returning true lets the TextureView release its
        // SurfaceTexture.
        if (mediaPlayer != null) mediaPlayer.setSurface(null);
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
