/*
 * Binds a row with the title on the left and one thumbnail on the right. A type 16 item gets a
 * topic icon prefix. A photo-count label shows only for image articles. The thumbnail goes through
 * GlideHelper's news option, so its rounding depends on GlobalConfig.news.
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
import com.raltetix.qcmedia.ui.helper.GlideHelper;
import com.raltetix.qcmedia.ui.widget.CenterAlignImageSpan;
import com.bumptech.glide.Glide;

/**
 * <p>
 * 一张图片，图片在右侧，标题在左侧
 *
 */

public class OneImgRightViewHolder extends BaseViewHolder {

    private ImageView imageView;
    private TextView tvTitle;
    private TextView tvImageTag;

    public OneImgRightViewHolder(View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.item_news_img);
        tvTitle = itemView.findViewById(R.id.item_news_title);
        tvImageTag = itemView.findViewById(R.id.tv_image_tag);

    }

    @Override
    public void setArticleItem(ArticleItem item) {

        //标题
        initTitle(item);

        // Only the first thumbnail is loaded, so the list must hold at least one entry.
        Glide.with(imageView).load(item.getThumbnails().get(0)).apply(GlideHelper.getNewsImageOption()).into(imageView);

        //初始化图文标记
        initImageTag(item);

    }

    /**
     * 加载文章标题
     */
    private void initTitle(ArticleItem item) {
        CenterAlignImageSpan imageSpan = null;
        // Only items of type 16 get the topic icon.
        if (item.getType() == 16) {//专题
            Drawable drawable = itemView.getContext().getResources().getDrawable(R.drawable.ic_tag_zhuanti);
            // The drawable is sized to its minimum dimensions so the span can measure and draw it.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            imageSpan = new CenterAlignImageSpan(drawable);
        }

        if (imageSpan != null) {
            SpannableString spannableString = new SpannableString("icon " + item.getTitle());
            // The span replaces the four-character "icon" placeholder at the start; the space
            // after it separates the icon from the title.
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
        // A visible label left by a previous item is cleared by the GONE branch when the holder is
        // reused.
        if (item.getImageArticleDetail() != null) {
            tvImageTag.setVisibility(View.VISIBLE);
            tvImageTag.setText(item.getImageArticleDetail().getCount() + "张图");
        } else {
            tvImageTag.setVisibility(View.GONE);
        }
    }

}
