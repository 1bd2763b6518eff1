/*
 * Lists HaoItem accounts beneath a fixed header row, using two view types. Position 0 is always
 * the header, and every later position maps to mDatas at index position - 1. The header's text
 * link opens HaoFullActivity, and tapping an item opens HaoListActivity with that item's name and
 * id. getItemViewType, getItemCount and onBindViewHolder all rely on this one-slot offset, so they
 * must change together if the header moves.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.bean.HaoItem;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.activity.HaoFullActivity;
import com.raltetix.qcmedia.ui.activity.HaoListActivity;
import com.raltetix.core.widget.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * @description 媒体矩阵
 */
public class MediaMatrixAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int TYPE_VIEW_HEAD = 0;
    private final int TYPE_VIEW_ITEM = 1;

    private LayoutInflater inflater;
    private List<HaoItem> mDatas;

    public MediaMatrixAdapter(Context mContext, List<HaoItem> datas) {
        inflater = LayoutInflater.from(mContext);
        mDatas = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than the header code builds an item row.
        if (viewType == TYPE_VIEW_HEAD) {
            return new HeaderViewHolder(inflater.inflate(R.layout.qc_item_hao_search, parent, false));
        }
        return new ItemViewHolder(inflater.inflate(R.layout.qc_item_hao_label, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header needs no data, so only item holders are bound; for example, position 3 binds
        // mDatas.get(2).
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).onBind(mDatas.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // The header is counted even when the list is null or empty, so it always shows.
        return mDatas == null ? 1 : 1 + mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_VIEW_HEAD;
        return TYPE_VIEW_ITEM;
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView tvFullHao;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            tvFullHao = itemView.findViewById(R.id.tv_full_hao);
            // Only the text view, not the whole header row, responds to taps.
            tvFullHao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Explicit intent with no extras, started from the header view's own context.
                    Intent intent = new Intent();
                    intent.setClass(itemView.getContext(), HaoFullActivity.class);
                    itemView.getContext().startActivity(intent);
                }
            });
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView ivLabel;
        private ImageView ivVip;
        private TextView tvName;
        /**
         * Last bound item, read at click time, because the listener is attached once per holder
         * and outlives any single bind.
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
                    // Passes both the name and the id, unlike the recommend list, which passes
                    // only the id.
                    HaoListActivity.startActivity(itemView.getContext(), haoItem.getName(), haoItem.getId());
                }
            });
        }

        public void onBind(HaoItem data) {
            haoItem = data;
            Glide.with(itemView).load(data.getImage()).centerCrop().into(ivLabel);
            tvName.setText(data.getName());
        }
    }
}
