/*
 * Shows a list of recommended HaoItem cards, each with an image, a VIP badge and a name, and opens
 * HaoMainActivity for the tapped item. onBindViewHolder fills the card through
 * ItemViewHolder.onBind and then sets its RecyclerView margins: the first card gets a left inset,
 * the last card a right inset, and middle cards none. Each holder keeps the item it last bound, so
 * the click listener, set once in the constructor, reads current data.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.bean.HaoItem;
import com.raltetix.qcmedia.ui.GlobalConfig;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.activity.HaoMainActivity;
import com.raltetix.core.widget.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * @description 推荐号
 */
public class HaoRecommendAdapter extends RecyclerView.Adapter<HaoRecommendAdapter.ItemViewHolder> {

    private LayoutInflater inflater;
    /**
     * Held by reference, not copied; a null list counts as zero items.
     */
    private List<HaoItem> mDatas;

    public HaoRecommendAdapter(Context mContext, List<HaoItem> datas) {
        inflater = LayoutInflater.from(mContext);
        mDatas = datas;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.qc_item_hao_label, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.onBind(mDatas.get(position));
        // Margins are rewritten on every bind because holders are recycled and would otherwise
        // keep an inset from an earlier position. With a single item, position 0 is both first and
        // last, and only the first branch runs.
        if (position == 0) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            // dp_12 is resolved to whole pixels for the current screen density.
            lp.leftMargin = holder.itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_12);
            holder.itemView.setLayoutParams(lp);
        } else if (position == getItemCount() - 1) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            lp.rightMargin = holder.itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_12);
            holder.itemView.setLayoutParams(lp);
        } else {
            // Middle cards clear both margins left over from an earlier first or last binding.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            holder.itemView.setLayoutParams(lp);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView ivLabel;
        private ImageView ivVip;
        private TextView tvName;
        /**
         * Item last bound to this holder, read by the click listener; null until onBind has run.
         */
        private HaoItem haoItem;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ivLabel = itemView.findViewById(R.id.iv_lable_image);
            ivVip = itemView.findViewById(R.id.iv_vip);
            tvName = itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HaoMainActivity.startActivity(itemView.getContext(), haoItem.getId());
                }
            });
        }

        public void onBind(HaoItem data) {
            // Stored first so that taps after this bind open the newly shown item's page.
            haoItem = data;
            Glide.with(itemView).load(data.getImage()).centerCrop().into(ivLabel);
            // The badge view and the item's VIP flag are both handed to GlobalConfig.
            GlobalConfig.setVipImage(ivVip, data.isIsVIP());
            tvName.setText(data.getName());
        }
    }
}
