/*
 * Shows a live article whose player area switches between a video view and a still image,
 * depending on whether the live entry has a link. onViewCreated hooks the live interactive model
 * to this fragment's lifecycle, opens the live message connection for articleId and then observes
 * articleDetail to fill the title, participants and player visibility. ClickProxy writes
 * currentLiveRoom as 0 or 1, next to the pager adapter bound through getBindingParams. Playback
 * restarts in onResume and every player is released in onDestroy.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.raltetix.core.widget.videoplayer.QCVideoPlayer
import com.raltetix.core.widget.videoplayer.QCVideoView
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.LiveInteractiveFragmentAdapter
import com.raltetix.modulehome.fragment.base.BaseNewsMVVMFragment

class DetailLiveFragment : BaseNewsMVVMFragment()
{
    private var videoView:QCVideoView? = null
    override fun getBindingParams(): MutableMap<Int, Any>?
    {
        val map = mutableMapOf<Int, Any>()
        map.put(BR.click, ClickProxy())
        // The pager adapter uses childFragmentManager, so its pages are nested inside this
        // fragment and receive the same articleId.
        map.put(BR.pagerAdapter, LiveInteractiveFragmentAdapter(childFragmentManager, articleId))
        return map
    }

    override fun getLayoutResource(): Int
    {
        return R.layout.fragment_detail_live
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        videoView = view.findViewById(R.id.video_view)
        // From here on the live interactive model receives this fragment's lifecycle events,
        // before the live message connection is opened.
        lifecycle.addObserver(viewModel.liveInteractiveModel)
        viewModel.connectLiveMessage(articleId)
        viewModel.titleViewBackground.value = resources.getDrawable(R.drawable.bg_gradient_bottom2top_black)
        viewModel.articleDetail.observe(viewLifecycleOwner, Observer {
            var liveArticle = it.liveArticleDetail
            viewModel.title.value = it.title
            liveArticle?.let { live ->
                viewModel.liveParticipants.value = live.participants
                // A null or empty link hides the player and shows the iv_video image; otherwise
                // the reverse. When liveArticleDetail is null, neither view is touched.
                if(live.link.isNullOrEmpty()){
                    videoView?.visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.iv_video).visibility = View.VISIBLE
                }else{
                    videoView?.visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_video).visibility = View.GONE
                }
            }

        })
    }

    inner class ClickProxy {
        fun clickSnippetsRoom(){
            // The snippets room is 0 and the comment room is 1.
            viewModel.currentLiveRoom.value = 0
        }

        fun clickCommentRoom(){
            viewModel.currentLiveRoom.value = 1
        }
    }

    override fun onResume() {
        super.onResume()
        // When videoView is null, the comparison is still true, but the ?. call then skips
        // startVideo.
        if (videoView?.currentState != -1) {
            videoView?.startVideo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases every player through the static QCVideoPlayer call, not only videoView.
        QCVideoPlayer.releaseAllVideos()
    }

    override fun getActivityViewModelStore(): Boolean {
        return true
    }
}
