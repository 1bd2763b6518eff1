/*
 * Plays a video article. When articleDetail arrives, the player is set up with the article's link
 * and title, and the cover is loaded into its thumbnail with Glide. Autoplay starts after 500 ms,
 * only on Wi-Fi. The font-size control is also shown, all players are released on destroy, and no
 * extra binding params are supplied.
 */
package com.raltetix.modulehome.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.raltetix.core.widget.videoplayer.QCVideoPlayer
import com.raltetix.core.widget.videoplayer.QCVideoUtils
import com.raltetix.core.widget.videoplayer.QCVideoView
import com.raltetix.modulehome.R
import com.raltetix.modulehome.fragment.base.BaseNewsMVVMFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

class DetailVideoFragment : BaseNewsMVVMFragment() {

    private var videoView: QCVideoView? = null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_detail_video
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //设置字号大小
        viewModel.showContentSize.value = true
        videoView = view.findViewById(R.id.video_view)
        videoView?.loop = true
        viewModel.articleDetail.observe(viewLifecycleOwner, Observer {
            it?.let {
                videoView?.setUp(it.videoArticleDetail.link,0,it.title)
                val urlImage: RequestBuilder<Drawable> =
                    Glide.with(context!!).load(it.videoArticleDetail.cover)
                // thumbImageView!! throws if videoView or its thumbnail view is null.
                urlImage.into(videoView?.thumbImageView!!)
                if(QCVideoUtils.isWifiConnected(context)){
                    // Autoplay is posted on the view with a 500 ms delay. On any connection other
                    // than Wi-Fi, playback is not started here.
                    view.postDelayed(object : Runnable{
                        override fun run() {
                            videoView?.onAutoPlay()
                        }
                    }, 500)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The static call releases every player, not just this fragment's videoView.
        QCVideoPlayer.releaseAllVideos();
    }

    override fun getActivityViewModelStore(): Boolean {
        return true
    }

    override fun getBindingParams(): MutableMap<Int, Any>? {
        // Returning null means no binding variables, unlike the live and text detail fragments.
        return null
    }
}
