/*
 * Binds a text-only row whose title can end with an inline tag image: a photo count for image
 * articles, or a duration with an icon for audio articles. The tag is built by inflating a small
 * layout, rendering it to a Bitmap with BitmapUtils, and wrapping that bitmap in a
 * CenterAlignImageSpan.
 */
package com.raltetix.qcmedia.ui.holders;

import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetix.qcmedia.sdk.bean.ArticleItem;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.utils.BitmapUtils;
import com.raltetix.qcmedia.ui.widget.CenterAlignImageSpan;

public class NoImgViewHolder extends BaseViewHolder {

    private TextView tvTitle;

    public NoImgViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.item_news_title);
    }

    @Override
    public void setArticleItem(ArticleItem item) {

        CenterAlignImageSpan imageSpan = null;
        // Image articles are checked first, so an item carrying both details shows the photo
        // count.
        if (item.getImageArticleDetail() != null) {
            // Inflated with no parent, which gives a fresh detached view on every bind that exists
            // only to be drawn into the bitmap.
            View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_tag_audio_duration, null);
            ((TextView) view.findViewById(R.id.content)).setText(item.getImageArticleDetail().getCount() + "张图");
            Bitmap bitmap = BitmapUtils.createBitmapFromView(view);
            imageSpan = new CenterAlignImageSpan(bitmap);
        } else if (item.getAudioArticleDetail() != null) {
            View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_tag_audio_duration, null);
            ImageView ivTag = view.findViewById(R.id.ivTag);
            TextView tvDuration = view.findViewById(R.id.content);
            // The icon is shown only for audio; the image branch reuses the same layout without
            // it.
            ivTag.setVisibility(View.VISIBLE);
            tvDuration.setText(item.getAudioArticleDetail().getDuration());

            imageSpan = new CenterAlignImageSpan(BitmapUtils.createBitmapFromView(view));
        }

        if(imageSpan!=null){
            String title = item.getTitle();
            // Titles longer than 30 characters are cut to 30 plus "...". For example, a
            // 45-character title becomes 33 characters, and 38 once " icon" is appended.
            if(item.getTitle().length()>30){
                title = item.getTitle().substring(0,30) + "...";
            }
            title += " icon";
            SpannableString spannableString = new SpannableString(title);
            // The span covers the last four characters, the placeholder "icon", and draws the tag
            // there; the space before it separates the tag from the title.
            spannableString.setSpan(imageSpan, spannableString.length() - 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spannableString);
        }else{
            tvTitle.setText(item.getTitle());
        }
    }

}
