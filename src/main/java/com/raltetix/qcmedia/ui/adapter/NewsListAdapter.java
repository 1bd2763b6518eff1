/*
 * Renders an article feed with an optional leading header view, picking one of seven row layouts
 * per article from its type and thumbnail style. setList either replaces the data with a full
 * refresh or appends with a range insert. addHeader toggles a header slot, and getItemViewType,
 * onBindViewHolder and getItemCount each account for it by shifting positions by one. Article rows
 * are BaseViewHolder subclasses that receive the item plus the isHot and showSource flags. A click
 * opens either the special-topic screen or the article detail screen, with ids passed as extras.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.bean.ArticleItem;
import com.raltetix.qcmedia.ui.Constants;
import com.raltetix.qcmedia.ui.GlobalConfig;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.activity.NewsDetailActivity;
import com.raltetix.qcmedia.ui.activity.ZhuantiNewsActivity;
import com.raltetix.qcmedia.ui.holders.BaseViewHolder;
import com.raltetix.qcmedia.ui.holders.NoImgViewHolder;
import com.raltetix.qcmedia.ui.holders.OneImgBigViewHolder;
import com.raltetix.qcmedia.ui.holders.OneImgLeftViewHolder;
import com.raltetix.qcmedia.ui.holders.OneImgRightViewHolder;
import com.raltetix.qcmedia.ui.holders.ThreeImgViewHolder;
import com.raltetix.qcmedia.ui.holders.TwoImgViewHolder;
import com.raltetix.qcmedia.ui.holders.VideoViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯列表项
 */
public class NewsListAdapter extends RecyclerView.Adapter {

    /**
     * Supplied by addHeader and wrapped as-is for the header holder rather than inflated.
     */
    private View headerView = null;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Owned list: setList copies elements into it instead of keeping the caller's list, and
     * getList returns this same instance.
     */
    private List<ArticleItem> mList = new ArrayList<>();
    /**
     * 99 keeps the header code apart from the article layout codes 1 to 7.
     */
    private final int TYPE_ITEM_HEAD = 99; //头部
    private final int TYPE_ITEM_NO_IMAGE = 1; //无图
    private final int TYPE_ITEM_LEFT_IMAGE = 2; //左图
    private final int TYPE_ITEM_RIGHT_IMAGE = 3; //右图
    private final int TYPE_ITEM_BIG_IMAGE = 4; //大图
    private final int TYPE_ITEM_TWO_IMAGE = 5; //两图
    private final int TYPE_ITEM_THREE_IMAGE = 6; //三图
    private final int TYPE_ITEM_VIDEO = 7; //视频
    /**
     * Passed to every bound row. setHot sets it without notifying, so only rows bound afterwards
     * pick it up.
     */
    private boolean isHot = false;
    private boolean hasHeader = false;
    /**
     * Defaults to true; the two-argument constructor can turn it off.
     */
    private boolean showSource = true;

    public NewsListAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public NewsListAdapter(Context context, boolean showSource) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.showSource = showSource;
    }

    public void setHot() {
        isHot = true;
    }

    /**
     * Passing null removes the header slot. A full refresh is needed because every article
     * position shifts by one.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addHeader(View view) {
        headerView = view;
        this.hasHeader = view != null;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<ArticleItem> list, Boolean isAddMore) {
        // Replace mode: null or empty input simply clears the list.
        if (!isAddMore) {
            mList.clear();
            if (list != null && !list.isEmpty()) mList.addAll(list);
            Log.i("NewsListAdapter", "setList.mList=" + mList.size());
            notifyDataSetChanged();
        } else {
            // Append mode ignores null or empty input and sends no notification.
            if (list != null && !list.isEmpty()) {
                int oldCount = mList.size();
                mList.addAll(list);
                // The insert position skips the header slot; e.g. with a header and 10 articles,
                // adding 5 notifies 5 inserts starting at adapter position 11.
                notifyItemRangeInserted(oldCount + (hasHeader ? 1 : 0), list.size());
            }
        }
    }

    public List<ArticleItem> getList() {
        return mList;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header; later positions shift down by one to index mList.
        if (hasHeader) {
            if (position == 0) return TYPE_ITEM_HEAD;
            else position--;
        }
        int type = mList.get(position).getType();
        int imgCount = mList.get(position).getThumbnailType();

        // These article types choose their layout from thumbnailType.
        if (type == 1 || type == 2 || type == 8 || type == 16 || type == 32 || type == 64) {
            switch (imgCount) {
                case 2:
                    // Single-image rows follow the global news style: style 1 puts the image on
                    // the left, and any other value puts it on the right. For example, type 1 with
                    // thumbnailType 2 and style 1 gives TYPE_ITEM_LEFT_IMAGE.
                    return GlobalConfig.news.getStyleType() == 1 ? TYPE_ITEM_LEFT_IMAGE : TYPE_ITEM_RIGHT_IMAGE;
                case 3:
                    return TYPE_ITEM_BIG_IMAGE;
                case 4:
                    return TYPE_ITEM_TWO_IMAGE;
                case 5:
                    return TYPE_ITEM_THREE_IMAGE;
                // Any other thumbnailType falls back to the text-only row.
                default:
                    return TYPE_ITEM_NO_IMAGE;
            }
        } else {
            // Type 4 is the only type outside the list above with its own layout; every remaining
            // type is shown as text-only.
            if (type == 4) return TYPE_ITEM_VIDEO;
        }

        return TYPE_ITEM_NO_IMAGE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM_HEAD:
                // Wraps the shared header view. It is not a BaseViewHolder, so onBindViewHolder
                // leaves it untouched.
                return new ItemViewHolder(headerView);
            case TYPE_ITEM_NO_IMAGE:
                return new NoImgViewHolder(inflater.inflate(R.layout.qc_item_news_text_noimg, parent, false));
            case TYPE_ITEM_LEFT_IMAGE:
                return new OneImgLeftViewHolder(inflater.inflate(R.layout.qc_item_news_oneimg_left, parent, false));
            case TYPE_ITEM_RIGHT_IMAGE:
                return new OneImgRightViewHolder(inflater.inflate(R.layout.qc_item_news_oneimg_right, parent, false));
            case TYPE_ITEM_BIG_IMAGE:
                return new OneImgBigViewHolder(inflater.inflate(R.layout.qc_item_news_oneimg_big, parent, false));
            case TYPE_ITEM_TWO_IMAGE:
                return new TwoImgViewHolder(inflater.inflate(R.layout.qc_item_news_twoimg, parent, false));
            case TYPE_ITEM_THREE_IMAGE:
                return new ThreeImgViewHolder(inflater.inflate(R.layout.qc_item_news_threeimg, parent, false));
            case TYPE_ITEM_VIDEO:
                return new VideoViewHolder(inflater.inflate(R.layout.qc_item_news_video, parent, false));
            // Only reached for a view type code not listed above; it falls back to the text-only
            // row.
            default:
                return new NoImgViewHolder(inflater.inflate(R.layout.qc_item_news_text_noimg, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header-adjusted index into mList; it is computed for every holder but only used for
        // article rows.
        int index = hasHeader ? position - 1 : position;
        if (holder instanceof BaseViewHolder) {
            // Captured by the click listener below, which is replaced on every bind so taps match
            // the article now shown.
            ArticleItem item = mList.get(index);
            ((BaseViewHolder) holder).setArticleItem(item, isHot, showSource, position);
            //绑定点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // type 16 opens the special-topic page
                    if (item.getType() == 16) {
                        // Special-topic extras also carry the subject detail's classification
                        // flag.
                        Intent intent = new Intent();
                        intent.setClass(mContext, ZhuantiNewsActivity.class);
                        intent.putExtra(Constants.INTENT_KEY_ARTICLE_ID, item.getId());
                        intent.putExtra(Constants.INTENT_KEY_COLUMN_ID, item.getColumnId());
                        intent.putExtra(Constants.INTENT_KEY_HAO_ID, item.getHaoInfo().getId());
                        intent.putExtra(Constants.INTENT_KEY_IS_CONTAIN_CLASSIFY, item.getSubjectArticleDetail().isIsContainClassify());
                        mContext.startActivity(intent);
                        return;
                    }
                    // Every other type opens the detail screen with the article, column and Hao
                    // ids.
                    Intent intent = new Intent();
                    intent.setClass(mContext, NewsDetailActivity.class);
                    intent.putExtra(Constants.INTENT_KEY_ARTICLE_ID, item.getId());
                    intent.putExtra(Constants.INTENT_KEY_COLUMN_ID, item.getColumnId());
                    intent.putExtra(Constants.INTENT_KEY_HAO_ID, item.getHaoInfo().getId());

                    // The first thumbnail, when present, is sent as the share image; articles
                    // without thumbnails send no such extra.
                    if (item.getThumbnails() != null && !item.getThumbnails().isEmpty()) {
                        intent.putExtra("shareImage", item.getThumbnails().get(0));
                    }
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With a header, the count is the articles plus one. The empty check also gives 1, so the
        // header shows alone when there are no articles.
        if (hasHeader) return mList.isEmpty() ? 1 : mList.size() + 1;
        return mList.size();
    }

    /**
     * Plain holder for the header view; it binds nothing.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
        }
    }

}
