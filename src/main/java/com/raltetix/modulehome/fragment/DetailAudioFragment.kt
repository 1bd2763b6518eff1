/*
 * Plays an article's audio link with one MediaPlayer and mirrors its state into the shared view
 * model: isPlay, audioCurrentPosition and audioTotalDuration. Each articleDetail value with a link
 * calls prepare, which releases any earlier player and then prepares the new one asynchronously.
 * Play, pause and seek do nothing until the prepared listener sets the prepared flag. While
 * playing, progressTask reposts itself every second on the main-thread handler to publish the
 * position; pause and release remove it. The seek bar and the skip buttons both go through seekTo,
 * which clamps the target to the track length.
 */
package com.raltetix.modulehome.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.Observer
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.fragment.base.BaseNewsMVVMFragment

/**
 * 音频详情：播放/暂停、快进快退 10 秒、拖动进度；位置与时长（毫秒）写入 view model
 */
class DetailAudioFragment : BaseNewsMVVMFragment() {
    private var mediaPlayer: MediaPlayer? = null
    /**
     * True only between the prepared callback and the next error or release; every call that reads
     * duration or seeks checks it first.
     */
    private var prepared = false
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Stops rescheduling as soon as the player is gone, unprepared or not playing, so after a
     * pause or completion the one-second loop ends by itself.
     */
    private val progressTask = object : Runnable {
        override fun run() {
            val player = mediaPlayer ?: return
            if (prepared && player.isPlaying) {
                viewModel.audioCurrentPosition.value = player.currentPosition
                handler.postDelayed(this, 1000)
            }
        }
    }

    private val seekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        // Seeks once when the drag ends rather than on every progress step, and ignores
        // onProgressChanged entirely.
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            seekTo(seekBar.progress)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_detail_audio
    }

    override fun getBindingParams(): MutableMap<Int, Any>? {
        val map = mutableMapOf<Int, Any>()
        map[BR.click] = ClickProxy()
        map[BR.seekBarChangeListener] = seekBarChangeListener
        return map
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //设置字号大小
        viewModel.showContentSize.value = true
        viewModel.articleDetail.observe(viewLifecycleOwner, Observer {
            // A detail without an audio link leaves any current player untouched.
            it?.audioArticleDetail?.link?.let { link -> prepare(link) }
        })
    }

    private fun prepare(url: String) {
        // Releasing first frees the previous player and removes its pending progress task, so a
        // second detail value replaces playback instead of running two players.
        release()
        val player = MediaPlayer()
        mediaPlayer = player
        try {
            player.setDataSource(url)
            player.setOnPreparedListener {
                prepared = true
                viewModel.audioTotalDuration.value = it.duration
            }
            player.setOnCompletionListener {
                viewModel.isPlay.value = false
                viewModel.audioCurrentPosition.value = 0
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            player.setOnErrorListener { _, what, _ ->
                LogUtils.i("DetailAudioFragment.onError what=$what")
                prepared = false
                viewModel.isPlay.value = false
                true
            }
            player.prepareAsync()
        } catch (e: Exception) {
            LogUtils.i("DetailAudioFragment.prepare " + e.message)
            ToastUtils.showToast(requireContext(), "音频无法播放")
        }
    }

    private fun seekTo(position: Int) {
        val player = mediaPlayer ?: return
        if (!prepared) return
        // Example: duration 180000 ms, position 175000, skip +10 s gives 185000, clamped to
        // 180000; skip −10 s from 4000 gives −6000, clamped to 0.
        val target = position.coerceIn(0, player.duration)
        player.seekTo(target)
        viewModel.audioCurrentPosition.value = target
    }

    private fun release() {
        handler.removeCallbacks(progressTask)
        mediaPlayer?.release()
        mediaPlayer = null
        prepared = false
        // Resets the bound UI to not playing at position 0 whenever a player is dropped.
        viewModel.isPlay.value = false
        viewModel.audioCurrentPosition.value = 0
    }

    inner class ClickProxy {
        fun audioPlay() {
            val player = mediaPlayer ?: return
            if (!prepared) return
            if (player.isPlaying) {
                player.pause()
                handler.removeCallbacks(progressTask)
                viewModel.isPlay.value = false
            } else {
                player.start()
                viewModel.isPlay.value = true
                handler.post(progressTask)
            }
        }

        /**
         * @param seconds 负数后退，正数前进
         */
        fun seekToPos(seconds: Int) {
            val player = mediaPlayer ?: return
            if (!prepared) return
            // Converts seconds to milliseconds; for example, −10 from position 30000 seeks to
            // 20000.
            seekTo(player.currentPosition + seconds * 1000)
        }
    }

    override fun onDestroy() {
        // Playback survives view recreation and stops only when the fragment itself is destroyed.
        super.onDestroy()
        release()
    }
}
