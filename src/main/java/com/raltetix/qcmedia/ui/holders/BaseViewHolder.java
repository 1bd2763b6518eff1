/*
 * Base for news-list row holders. It binds the parts that every layout shares, the publisher icon,
 * the publisher name and the publish time, and then hands title and image binding to the
 * subclass's setArticleItem(ArticleItem). In header mode it inflates a ViewStub once to show a
 * ranking label and the publisher at the top, and hides the bottom publisher views. Otherwise the
 * bottom publisher views are shown only when isTopView is true.
 */
package com.raltetix.qcmedia.ui.holders;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.bean.ArticleItem;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.helper.GlideHelper;
import com.raltetix.core.widget.RoundImageView;
import com.bumptech.glide.Glide;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    //底部区域
    private TextView tvPushTime;//时间
    private RoundImageView ivSource;//来源图标
    private TextView tvSource;//来源名称

    //顶部区域
    private ViewStub viewStub;
    /**
     * Null until the first header-mode bind. It is kept so that later binds of this recycled
     * holder reuse the inflated view.
     */
    private View topView;
    private ImageView ivTopSource;
    private TextView tvTopSource;
    private TextView tvTopRanking;


    public BaseViewHolder(View itemView) {
        super(itemView);
        ivSource = itemView.findViewById(R.id.iv_source);
        tvSource = itemView.findViewById(R.id.tv_source);
        tvPushTime = itemView.findViewById(R.id.item_news_posttime);
        viewStub = itemView.findViewById(R.id.view_stub);
    }

    public void setArticleItem(ArticleItem item, boolean hasHeader, boolean isTopView, int position) {
        if (hasHeader) {
            ivSource.setVisibility(View.GONE);
            tvSource.setVisibility(View.GONE);
            // A ViewStub can be inflated only once, so later header binds reuse the views found
            // here.
            if (topView == null) {
                topView = viewStub.inflate();
                tvTopRanking = topView.findViewById(R.id.tv_top_ranking);
                ivTopSource = topView.findViewById(R.id.iv_top_source);
                tvTopSource = topView.findViewById(R.id.tv_top_source);
            }

            // Zero-pads single digits. For example, position 3 gives "03 /", while positions 10
            // and 12 give "10 /" and "12 /".
            tvTopRanking.setText((position > 9 ? "" : "0") + position + " /");
            Glide.with(itemView)
                    .load(item.getHaoInfo().getIcon())
                    .apply(GlideHelper.getCircleOption())
                    .centerCrop()
                    .into(ivTopSource);
            tvTopSource.setText(item.getHaoInfo().getName());
        } else {

            if (isTopView) {
                ivSource.setVisibility(View.VISIBLE);
                tvSource.setVisibility(View.VISIBLE);
            } else {
                ivSource.setVisibility(View.GONE);
                tvSource.setVisibility(View.GONE);
            }

            Glide.with(itemView)
                    .load(item.getHaoInfo().getIcon())
                    .apply(GlideHelper.getCircleOption())
                    .centerCrop()
                    .into(ivSource);
            tvSource.setText(item.getHaoInfo().getName());
        }
        tvPushTime.setText(item.getPublishTime());
        // The subclass hook runs after the shared views are filled.
        setArticleItem(item);
    }

    public abstract void setArticleItem(ArticleItem item);

}
