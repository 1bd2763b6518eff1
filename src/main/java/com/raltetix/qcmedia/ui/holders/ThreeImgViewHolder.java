/*
 * Binds one article to a list row that shows its title, up to three thumbnails, and optional
 * image-count and audio-duration badges. setArticleItem runs four steps in turn, and each one
 * writes only its own views, so their order does not change the result. Because a holder is reused
 * for other articles, each step sets its views in both branches: it fills them, hides them or
 * clears them, so nothing from an earlier bind survives. Thumbnails load asynchronously through
 * Glide with the shared news image options.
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

public class ThreeImgViewHolder extends BaseViewHolder {

    private TextView tvTitle = null;
    private ImageView ivImageLeft = null;
    private ImageView ivImageCenter = null;
    private ImageView ivImageRight = null;
    private TextView tvImageTag = null;
    private LinearLayout llAudioTag = null;
    private TextView tvAudioTag = null;

    public ThreeImgViewHolder(View itemView) {
        super(itemView);

        tvTitle = itemView.findViewById(R.id.item_news_title);
        ivImageLeft = itemView.findViewById(R.id.item_news_img_left);
        ivImageCenter = itemView.findViewById(R.id.item_news_img_center);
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
            // The drawable's bounds are set to its minimum size because a drawable with empty
            // bounds would draw as nothing inside the span.
            Drawable drawable = itemView.getContext().getResources().getDrawable(R.drawable.ic_tag_zhuanti);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            imageSpan = new CenterAlignImageSpan(drawable);
        }

        if (imageSpan != null) {
            // The placeholder "icon " is prepended so the span can cover its first four
            // characters, and the space at index 4 stays as a gap. For example, title "News"
            // becomes "icon News" and characters 0 to 3 draw as the icon.
            SpannableString spannableString = new SpannableString("icon " + item.getTitle());
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from widening if text is later inserted at
            // either of its edges.
            spannableString.setSpan(imageSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spannableString);
        } else {
            tvTitle.setText(item.getTitle());
        }
    }

    private void initImage(ArticleItem item) {
        // Clear all slots first so a recycled holder never keeps the previous article's images;
        // a null or empty thumbnail list then leaves them empty.
        Glide.with(itemView).clear(ivImageLeft);
        Glide.with(itemView).clear(ivImageCenter);
        Glide.with(itemView).clear(ivImageRight);
        if (item.getThumbnails() != null && !item.getThumbnails().isEmpty()) {
            Glide.with(itemView)
                    .load(item.getThumbnails().get(0))
                    .apply(GlideHelper.getNewsImageOption())
                    .into(ivImageLeft);

            // Each slot is filled only when the list is long enough, e.g. two thumbnails fill left
            // and center and leave right empty.
            if (item.getThumbnails().size() > 1) {
                Glide.with(itemView)
                        .load(item.getThumbnails().get(1))
                        .apply(GlideHelper.getNewsImageOption())
                        .into(ivImageCenter);
            }

            if (item.getThumbnails().size() > 2) {
                Glide.with(itemView)
                        .load(item.getThumbnails().get(2))
                        .apply(GlideHelper.getNewsImageOption())
                        .into(ivImageRight);
            }
        }
    }

    private void initImageTag(ArticleItem item) {
        if (item.getImageArticleDetail() != null) {
            tvImageTag.setVisibility(View.VISIBLE);
            // The badge text is the image count followed by a fixed suffix, so a count of 8 shows
            // "8" plus that suffix.
            tvImageTag.setText(item.getImageArticleDetail().getCount() + "张图");
        } else {
            // GONE rather than INVISIBLE, so the badge takes no layout space when the article has
            // no image detail.
            tvImageTag.setVisibility(View.GONE);
        }
    }

    private void initAudioTag(ArticleItem item) {
        if (item.getAudioArticleDetail() != null) {
            llAudioTag.setVisibility(View.VISIBLE);
            // The duration is shown exactly as the audio detail returns it, with no formatting
            // here.
            tvAudioTag.setText(item.getAudioArticleDetail().getDuration());
        } else {
            // Hiding the container also hides the duration label inside it.
            llAudioTag.setVisibility(View.GONE);
        }
    }
}
