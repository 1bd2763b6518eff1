/*
 * Shows a video article: a player that starts as soon as the detail is set, followed by the title,
 * digest, source, publish time and the hao info name and icon. initView hides the player's own
 * title and back button, turns looping on and applies the font scale from the arguments.
 * setContentSize scales every text and the avatar by one factor. Playback is released when the
 * fragment is destroyed.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltetix.core.widget.videoplayer.QCVideoPlayer;
import com.raltetix.core.widget.videoplayer.QCVideoView;
import com.raltetix.qcmedia.sdk.bean.ArticleDetail;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.base.BaseNewDetailFragment;
import com.raltetix.qcmedia.ui.helper.GlideHelper;
import com.raltetix.core.widget.RoundImageView;
import com.bumptech.glide.Glide;

public class DetailVideoFragment extends BaseNewDetailFragment {
    private QCVideoView videoView = null;

    private TextView tvContent;
    private RoundImageView ivHaoHead;
    private TextView tvHaoName;
    private TextView tvSource;
    private TextView tvTime;
    private TextView tvTitle;
    private TextView tvSubscribed;

    @Override
    public int getLayoutResourceId() {
        return R.layout.qc_fragment_detail_video;
    }

    @Override
    public void initView(View view) {
        videoView = view.findViewById(R.id.video_view);
        // The player's title is limited to one ellipsized line and then hidden, since the title is
        // shown in tvTitle below the player.
        videoView.titleTextView.setMaxLines(1);
        videoView.titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        videoView.titleTextView.setVisibility(View.GONE);
        videoView.backButton.setVisibility(View.GONE);
        // Looping makes the video restart when it ends instead of stopping.
        videoView.loop = true;
        tvContent = view.findViewById(R.id.tv_content);
        ivHaoHead = view.findViewById(R.id.iv_hao_head);
        tvHaoName = view.findViewById(R.id.tv_hao_name);
        tvSource = view.findViewById(R.id.tv_source);
        tvTime = view.findViewById(R.id.tv_time);
        tvTitle = view.findViewById(R.id.tv_title);
        tvSubscribed = view.findViewById(R.id.tv_subscribed);
        // Needs non-null arguments. A missing size key defaults to 1.0, which means no scaling.
        float size = getArguments().getFloat("KEY_CACHE_DETAIL_CONTENT_SIZE", 1.0f);
        setContentSize(size);
    }

    @Override
    public void setDetail(ArticleDetail detail) {
        // The player is set up with the link and title, its thumbnail is loaded, and then it
        // starts, so playback begins as soon as the detail is set.
        videoView.setUp(detail.getVideoArticleDetail().getLink(), 0, detail.getTitle());
        Glide.with(getContext()).load(detail.getVideoArticleDetail().getCover()).into(videoView.thumbImageView);
        videoView.startVideo();

        Glide.with(getContext()).load(detail.getHaoInfo().getIcon()).apply(GlideHelper.getCircleOption()).centerCrop().into(ivHaoHead);

        tvContent.setText(detail.getDigest());
        tvTitle.setText(detail.getTitle());
        tvTime.setText(detail.getPublishTime());
        tvHaoName.setText(detail.getHaoInfo().getName());
        tvSource.setText("来源：" + detail.getSource());
    }

    @Override
    public void setContentSize(float size) {
        // Base sizes are 14sp for the digest, source and name, 16sp for the title and 12sp for the
        // time; for example, a size of 1.5 makes the title 24sp.
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 * size);
        tvSource.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 * size);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16 * size);
        tvHaoName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 * size);
        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 * size);

        ViewGroup.LayoutParams layoutParams = ivHaoHead.getLayoutParams();
        // The avatar's base dimension in pixels is multiplied by the size and truncated to an int
        // for both sides.
        layoutParams.width = (int) (getResources().getDimension(R.dimen.dp_32) * size);
        layoutParams.height = (int) (getResources().getDimension(R.dimen.dp_32) * size);
        ivHaoHead.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static QCVideoPlayer call is used here rather than a method on this fragment's
        // videoView.
        QCVideoPlayer.releaseAllVideos();
    }
}
