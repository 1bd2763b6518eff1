/*
 * Binds a video news row: after the base fields, it sets the title in a read or unread color and
 * hands the video link and title to the player view, loading the first thumbnail as its cover.
 * Items without video details put the player into its error UI instead.
 */
package com.raltetix.modulehome.viewholder

import android.view.View
import android.widget.TextView
import com.raltetix.core.widget.videoplayer.QCVideoView
import com.raltetix.modulehome.R
import com.raltetix.modulehome.utils.GlideHelper
import com.raltetix.request.bean.ArticleItem
import com.bumptech.glide.Glide

class VideoViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private var tvTitle: TextView? = null
    private var videoView: QCVideoView? = null

    init {
        tvTitle = itemView.findViewById(R.id.item_news_title)
        videoView = itemView.findViewById(R.id.video_view)
    }

    override fun setArticleItem(item: ArticleItem, isRead:Boolean){
        super.setArticleItem(item,isRead)
        initTitle(item,isRead)
        initVideo(item)
    }

    private fun initTitle(item: ArticleItem,isRead:Boolean){
        tvTitle?.text = item.title
        // Read items use color_999999 and unread ones color_2e2e2e, following the isRead flag
        // passed in by the caller.
        val color = if (isRead){
            itemView.context.resources.getColor(R.color.color_999999)
        }else{
            itemView.context.resources.getColor(R.color.color_2e2e2e)
        }
        tvTitle?.setTextColor(color)
    }

    private fun initVideo(item: ArticleItem){
        if(item.videoArticleDetail != null) {
            videoView?.setUp(item.videoArticleDetail!!.link, 0, item.title)
              // Only the first thumbnail is used; a null or empty list leaves the cover image as
              // it was.
              if(item.thumbnails != null && item.thumbnails!!.isNotEmpty()){
                    val builder = Glide.with(itemView.context)
                            .load(item.thumbnails!![0])
                            .apply(GlideHelper.newsImageOption)
                    builder.into(videoView?.thumbImageView!!)
                }
        }else{
            videoView?.changeUiToError()
        }
    }
}
