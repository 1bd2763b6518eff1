/*
 * Shows organization entries as a single-choice list with a per-row button that drills into child
 * organizations. Tapping a row stores its adapter position in curFocus and rebinds every row, so
 * only that row shows the chosen icon; getSelectItem reads the choice back. The subordinate button
 * is shown only for entries with children. It opens OrganizationActivity for that entry, through
 * the Activity passed in, with request code 9.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.bean.OrganizationItem;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.activity.OrganizationActivity;

import java.util.List;

/**
 * @description 组织列表适配器
 */
public class OrganizationAdapter extends RecyclerView.Adapter<OrganizationAdapter.ItemViewHolder> {

    private LayoutInflater inflater;
    private List<OrganizationItem> mDatas;
    /**
     * -1 means nothing is chosen yet; the value is an adapter position, not an item id.
     */
    private int curFocus = -1;
    private Activity mActivity;

    public OrganizationAdapter(Activity activity, List<OrganizationItem> datas) {
        mActivity = activity;
        inflater = LayoutInflater.from(activity);
        mDatas = datas;
    }

    public OrganizationItem getSelectItem() {
        // The range check covers both the -1 default and a position left over after the list
        // shrinks.
        if (curFocus >= 0 && curFocus < mDatas.size()) return mDatas.get(curFocus);
        return null;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.item_view_organization, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Every row is rebound after a tap, so this check is what moves the chosen icon.
        if (curFocus == position) {
            holder.ivChoose.setImageResource(R.drawable.ic_circle_choose);
        } else {
            holder.ivChoose.setImageResource(R.drawable.ic_circle_unchoose);
        }
        holder.tvName.setText(mDatas.get(position).getDisplayName());
        // Visibility is set in both branches because recycled rows can carry the previous item's
        // state.
        if (mDatas.get(position).isHasChild()) {
            holder.ll_subordinate.setVisibility(View.VISIBLE);
        } else {
            holder.ll_subordinate.setVisibility(View.GONE);
        }

        // A new listener is attached on each bind for the row's current entry.
        holder.ll_subordinate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrganizationActivity.startActivityForResult(mActivity, mDatas.get(position).getId(), mDatas.get(position).getDisplayName(), 9);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivChoose;
        private TextView tvName;
        private LinearLayout ll_subordinate;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ivChoose = itemView.findViewById(R.id.iv_choose);
            tvName = itemView.findViewById(R.id.tv_name);
            ll_subordinate = itemView.findViewById(R.id.ll_subordinate);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so it can be RecyclerView.NO_POSITION (-1) during layout
                    // changes, which getSelectItem treats as no choice.
                    int pos = getAdapterPosition();
                    curFocus = pos;
                    // A full refresh clears the old row's icon without tracking the previous
                    // position.
                    notifyDataSetChanged();
                }
            });
        }
    }

}
