/*
 * Shows a ranking of hao accounts where the first three rows get their own colored rounded
 * background and white text. getItemViewType maps positions 0, 1 and 2 to types of the same
 * numbers and every later position to 3. onCreateViewHolder styles each new holder once by its
 * type, and a holder is reused only for its own type, so the look stays correct. Binding fills
 * rank, avatar, VIP badge, name and popularity. A row tap opens the hao's main page, while a tap
 * on the hit button goes to the optional listener.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.bean.HaoRankingItem;
import com.raltetix.qcmedia.ui.GlobalConfig;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.activity.HaoMainActivity;
import com.raltetix.core.widget.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class HaoRankingAdapter extends RecyclerView.Adapter<HaoRankingAdapter.ItemViewHolder> {
    /**
     * The caller's list, held as given; null means no rows.
     */
    private List<HaoRankingItem> mDatas;
    private OnItemClickListener itemClickListener;

    public HaoRankingAdapter() {
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<HaoRankingItem> mData) {
        this.mDatas = mData;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hao_ranking, parent, false));
        // Styling is done here rather than in onBind because a holder only serves positions of its
        // own view type; type 3 holders keep the plain layout.
        if (viewType == 0) {
            // 第一名的样式
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor("#FECE5B"));
            // Corner radius in pixels, read from the dp_10 dimension.
            drawable.setCornerRadius(parent.getContext().getResources().getDimension(R.dimen.dp_10));
            holder.setTopStyle(drawable);
        } else if (viewType == 1) {
// 第2名的样式
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor("#B3BBE0"));
            drawable.setCornerRadius(parent.getContext().getResources().getDimension(R.dimen.dp_10));
            holder.setTopStyle(drawable);
        } else if (viewType == 2) {
// 第3名的样式
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor("#EFBB8B"));
            drawable.setCornerRadius(parent.getContext().getResources().getDimension(R.dimen.dp_10));
            holder.setTopStyle(drawable);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.onBind(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 1 gives type 1, the second-place style; position 7 gives type 3, which gets no
        // special style.
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else if (position == 2) {
            return 2;
        }

        return 3;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private HaoRankingItem haoRankingItem;
        private TextView tvRanking, tvName, tvHotValue, tvHit;
        private RoundImageView ivHead;
        private ImageView ivIsVIP;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRanking = itemView.findViewById(R.id.tv_ranking);
            ivHead = itemView.findViewById(R.id.iv_hao_head);
            ivIsVIP = itemView.findViewById(R.id.iv_is_vip);
            tvName = itemView.findViewById(R.id.tv_hao_name);
            tvHotValue = itemView.findViewById(R.id.tv_hao_hotvalue);
            tvHit = itemView.findViewById(R.id.tv_hit);
            tvHit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Hands the holder's currently bound item to the listener, if one is set.
                        itemClickListener.OnItemClick(haoRankingItem);
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HaoMainActivity.startActivity(itemView.getContext(), haoRankingItem.getId());
                }
            });
        }

        public void onBind(HaoRankingItem haoRankingItem) {
            this.haoRankingItem = haoRankingItem;
            this.tvRanking.setText(String.valueOf(haoRankingItem.getRanking()));
            Glide.with(itemView)
                    .load(haoRankingItem.getImage())
                    .centerCrop()
                    .into(ivHead);
            GlobalConfig.setVipImage(ivIsVIP, haoRankingItem.isIsVIP());
            this.tvName.setText(haoRankingItem.getName());
            // The hot value is followed by the 人气 suffix, so 1200 is shown as 1200人气.
            this.tvHotValue.setText(haoRankingItem.getHotValue() + "人气");
        }

        /**
         * Sets the row background, turns the rank, name, popularity and hit texts white, enlarges
         * the rank to 24sp and gives the hit button a white-outlined rounded background; called
         * from onCreateViewHolder for types 0 to 2.
         */
        public void setTopStyle(Drawable drawable) {
            itemView.setBackground(drawable);
            this.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            this.tvRanking.setTextColor(0xffffffff);
            this.tvName.setTextColor(0xffffffff);
            this.tvHotValue.setTextColor(0xffffffff);
            GradientDrawable mygrad = new GradientDrawable();
            mygrad.setStroke(itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_05), 0xffffffff);
            mygrad.setCornerRadius(itemView.getContext().getResources().getDimension(R.dimen.dp_4));
            this.tvHit.setBackground(mygrad);
            this.tvHit.setTextColor(0xffffffff);
        }

    }

    /**
     * Receives the ranking item whose hit button was tapped.
     */
    public interface OnItemClickListener {
        void OnItemClick(HaoRankingItem haoRankingItem);
    }
}
