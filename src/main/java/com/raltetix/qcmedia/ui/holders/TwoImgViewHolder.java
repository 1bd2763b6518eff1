/*
 * Binds an article to a row showing its title and up to two thumbnails, with the same image-count
 * and audio badges as the three-image row. setArticleItem calls four independent steps. Each step
 * writes its views in every branch, so a recycled holder shows nothing left over from its previous
 * article. Unlike the three-image holder, views are cleared only in the branches where no
 * thumbnail is loaded, because a new Glide load into a view replaces the request it held.
 */
package com.raltetix.qcmedia.ui.holders;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetix.qcmedia.sdk.bean.ArticleItem;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.helper.GlideHelper;
import com.raltetix.qcmedia.ui.widget.CenterAlignImageSpan;
import com.bumptech.glide.Glide;

public class TwoImgViewHolder extends BaseViewHolder {

    private TextView tvTitle = null;
    private ImageView ivImageLeft = null;
    private ImageView ivImageRight = null;
    private TextView tvImageTag = null;
    private LinearLayout llAudioTag = null;
    private TextView tvAudioTag = null;

    public TwoImgViewHolder(View itemView) {
        super(itemView);

        tvTitle = itemView.findViewById(R.id.item_news_title);
        ivImageLeft = itemView.findViewById(R.id.item_news_img_left);
        ivImageRight = itemView.findViewById(R.id.item_news_img_right);
        tvImageTag = itemView.findViewById(R.id.tv_image_tag);
        llAudioTag = itemView.findViewById(R.id.ll_audio_tag);
        tvAudioTag = itemView.findViewById(R.id.tv_audio_tag);
    }

    @Override
    public void setArticleItem(ArticleItem articleItem) {
        initTitle(articleItem);
        initImage(articleItem);
        initImageTag(articleItem);
        initAudioTag(articleItem);
    }

    private void initTitle(ArticleItem item) {
        CenterAlignImageSpan imageSpan = null;
        // type 16: subject article, shown with a tag icon before the title
        if (item.getType() == 16) {
            // Bounds must be set before the span uses the drawable, or the drawable has an empty
            // size and draws nothing.
            Drawable drawable = itemView.getContext().getResources().getDrawable(R.drawable.ic_tag_zhuanti);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            imageSpan = new CenterAlignImageSpan(drawable);
        }

        if (imageSpan != null) {
            // "icon " is a placeholder whose first four characters the span replaces, which leaves
            // its space as a gap between the icon and the title.
            SpannableString spannableString = new SpannableString("icon " + item.getTitle());
            spannableString.setSpan(imageSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spannableString);
        } else {
            tvTitle.setText(item.getTitle());
        }
    }

    private void initImage(ArticleItem item) {
        // With no thumbnails neither image view is loaded, and both are cleared of earlier images.
        if (item.getThumbnails() != null && !item.getThumbnails().isEmpty()) {
            Glide.with(itemView)
                    .load(item.getThumbnails().get(0))
                    .apply(GlideHelper.getNewsImageOption())
                    .into(ivImageLeft);

            // With exactly one thumbnail, only the left view loads and the right view is cleared.
            // With three or more, entries after index 1 are ignored.
            if (item.getThumbnails().size() > 1) {
                Glide.with(itemView)
                        .load(item.getThumbnails().get(1))
                        .apply(GlideHelper.getNewsImageOption())
                        .into(ivImageRight);
            } else {
                Glide.with(itemView).clear(ivImageRight);
            }
        } else {
            Glide.with(itemView).clear(ivImageLeft);
            Glide.with(itemView).clear(ivImageRight);
        }
    }

    private void initImageTag(ArticleItem item) {
        if (item.getImageArticleDetail() != null) {
            tvImageTag.setVisibility(View.VISIBLE);
            // The text is the count plus a fixed suffix, so a count of 5 yields "5" followed by
            // that suffix.
            tvImageTag.setText(item.getImageArticleDetail().getCount() + "张图");
        } else {
            // GONE frees the badge's layout space when the article has no image detail.
            tvImageTag.setVisibility(View.GONE);
        }
    }

    private void initAudioTag(ArticleItem item) {
        if (item.getAudioArticleDetail() != null) {
            llAudioTag.setVisibility(View.VISIBLE);
            tvAudioTag.setText(item.getAudioArticleDetail().getDuration());
        } else {
            // Hiding the container hides the duration label with it when there is no audio detail.
            llAudioTag.setVisibility(View.GONE);
        }
    }
}
