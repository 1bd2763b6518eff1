/*
 * Binds a row with one large image. It shows the title, with a topic icon in front for type 16,
 * loads the first thumbnail with Glide, and sets two overlay labels for photo count and audio
 * duration. Each label is shown or hidden on every bind. Hiding matters because recycled holders
 * would otherwise keep a label from a previous item.
 */
package com.raltetix.qcmedia.ui.holders;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetix.qcmedia.sdk.bean.ArticleItem;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.widget.CenterAlignImageSpan;
import com.bumptech.glide.Glide;

public class OneImgBigViewHolder extends BaseViewHolder {

    private TextView tvTitle = null;
    private ImageView ivImage = null;

    //标记
    private TextView tvImageTag = null;
    private TextView tvAudioTag = null;

    public OneImgBigViewHolder(View itemView) {
        super(itemView);

        tvTitle = itemView.findViewById(R.id.item_news_title);
        ivImage = itemView.findViewById(R.id.item_news_img);

        //标记
        tvImageTag = itemView.findViewById(R.id.tv_image_tag);
        tvAudioTag = itemView.findViewById(R.id.tv_audio_tag);
    }

    @Override
    public void setArticleItem(ArticleItem item) {

        //标题
        initTitle(item);

        // Needs at least one thumbnail, since get(0) throws on an empty list. No GlideHelper
        // options are applied, so this image has no placeholder and no rounding.
        Glide.with(ivImage).load(item.getThumbnails().get(0)).into(ivImage);

        //初始化文章标记，如图文标记和音频标记
        initImageTag(item);
        initAudioTag(item);
    }


    /**
     * 加载文章标题
     */
    private void initTitle(ArticleItem item) {
        CenterAlignImageSpan imageSpan = null;
        // Only type 16 items get the topic icon before the title.
        if (item.getType() == 16) {//专题
            Drawable drawable = itemView.getContext().getResources().getDrawable(R.drawable.ic_tag_zhuanti);
            // Bounds are set to the drawable's minimum size; a span needs bounds to know how much
            // space to draw.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            imageSpan = new CenterAlignImageSpan(drawable);
        }

        if (imageSpan != null) {
            // The span covers indices 0 to 4, the "icon" placeholder; the following space stays as
            // a gap before the title.
            SpannableString spannableString = new SpannableString("icon " + item.getTitle());
            spannableString.setSpan(imageSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spannableString);
        } else {
            tvTitle.setText(item.getTitle());
        }
    }


    /**
     * 初始化图片的Tag
     */
    private void initImageTag(ArticleItem item) {
        // The photo-count label and the audio label are set independently, so one item can show
        // both.
        if (item.getImageArticleDetail() != null) {
            tvImageTag.setVisibility(View.VISIBLE);
            tvImageTag.setText(item.getImageArticleDetail().getCount() + "张图");
        } else {
            tvImageTag.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化音频的Tag
     */
    private void initAudioTag(ArticleItem item) {
        // Shows the duration string exactly as the item supplies it.
        if (item.getAudioArticleDetail() != null) {
            tvAudioTag.setVisibility(View.VISIBLE);
            tvAudioTag.setText(item.getAudioArticleDetail().getDuration());
        } else {
            tvAudioTag.setVisibility(View.GONE);
        }
    }


}
