/*
 * Lists organizations by display name and highlights the focused row in red while the rest are
 * grey. curFocus starts at 0, so the first row is highlighted before any tap. A row tap first
 * reports the position and item to the optional listener, then moves the focus to that row and
 * redraws the whole list so the old highlight is cleared.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.bean.OrganizationItem;
import com.raltetix.qcmedia.ui.R;

import java.util.List;

/**
 * 媒体号-全部机构列表
 */

public class HaoFullOrganizationAdapter extends RecyclerView.Adapter<HaoFullOrganizationAdapter.ItemViewHolder> {
    /**
     * The caller's list is kept as given, not copied; null is allowed and counts as zero rows.
     */
    private List<OrganizationItem> mDatas;
    private LayoutInflater inflater;
    private Context context;
    private OnItemClickListener itemClickListener;
    /**
     * Index of the highlighted row, compared against each position as it is bound.
     */
    private int curFocus = 0;

    public HaoFullOrganizationAdapter(Context context, List<OrganizationItem> mDatas, OnItemClickListener itemClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.mDatas = mDatas;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.qc_item_hao_full_organization, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        holder.tvName.setText(mDatas.get(position).getDisplayName());
        if (curFocus == position) {
            holder.tvName.setTextColor(Color.parseColor("#F5554D"));
        } else {
            holder.tvName.setTextColor(Color.parseColor("#999999"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // position is the value captured at bind time; notifyDataSetChanged rebinds
                    // every visible row, so each listener is refreshed with its current position.
                    itemClickListener.itemClick(position, mDatas.get(position));
                }
                curFocus = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null?0:mDatas.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tvName = itemView.findViewById(R.id.tv_organization_name);

        }
    }


    /**
     * Receives the tapped row's position and its OrganizationItem.
     */
    public interface OnItemClickListener {
        void itemClick(int pos, OrganizationItem item);
    }
}
