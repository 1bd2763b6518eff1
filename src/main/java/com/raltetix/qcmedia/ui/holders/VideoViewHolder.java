/*
 * Binds an article to a row with its title and an embedded video player. If the article carries
 * video detail, the player is set up with the link and title, and its thumbnail view gets the
 * first thumbnail. Without that detail, the player switches to its error state and no thumbnail is
 * loaded.
 */
package com.raltetix.qcmedia.ui.holders;

import android.view.View;
import android.widget.TextView;

import com.raltetix.core.widget.videoplayer.QCVideoView;
import com.raltetix.qcmedia.sdk.bean.ArticleItem;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.helper.GlideHelper;
import com.bumptech.glide.Glide;

public class VideoViewHolder extends BaseViewHolder {

    private TextView tvTitle = null;
    private QCVideoView videoView = null;

    public VideoViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.item_news_title);
        videoView = itemView.findViewById(R.id.video_view);
    }

    @Override
    public void setArticleItem(ArticleItem articleItem) {
        tvTitle.setText(articleItem.getTitle());
        initVideo(articleItem);
    }

    private void initVideo(ArticleItem articleItem) {
        if (articleItem.getVideoArticleDetail() != null) {
            videoView.setUp(articleItem.getVideoArticleDetail().getLink(), 1, articleItem.getTitle());
            if (articleItem.getThumbnails() != null && !articleItem.getThumbnails().isEmpty()) {
                // Only the first thumbnail is used, as the player's cover image. With no
                // thumbnails, no cover load is started.
                Glide.with(itemView.getContext())
                        .load(articleItem.getThumbnails().get(0))
                        .apply(GlideHelper.getNewsImageOption())
                        .into(videoView.thumbImageView);
            }
        } else {
            videoView.changeUiToError();
        }
    }
}
