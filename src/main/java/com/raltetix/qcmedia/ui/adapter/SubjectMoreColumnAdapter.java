/*
 * Binds a list of CategoriesBean to rows that show the category name. A tapped row is reported
 * through the optional OnItemClickListener with its position and item. The list is kept by
 * reference, so callers that change it must notify the adapter themselves.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.bean.CategoriesBean;
import com.raltetix.qcmedia.ui.R;

import java.util.List;

/**
 * Every category of a topic, shown when the category strip is opened.
 */
public class SubjectMoreColumnAdapter extends RecyclerView.Adapter<SubjectMoreColumnAdapter.ItemViewHolder> {
    private final LayoutInflater inflater;
    /**
     * May be null; getItemCount then reports no rows.
     */
    private final List<CategoriesBean> mDatas;
    private OnItemClickListener itemClickListener;

    public SubjectMoreColumnAdapter(Context context, List<CategoriesBean> datas) {
        this.inflater = LayoutInflater.from(context);
        this.mDatas = datas;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.qc_item_subject_more_column, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        CategoriesBean item = mDatas.get(position);
        holder.tvName.setText(item.getCategoryName());
        // A fresh listener is set on each bind; it reads itemClickListener at tap time, so a
        // listener set after binding still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // getAdapterPosition gives the row's current position at tap time; this can
                    // differ from the bound position after moves, and is NO_POSITION while the row
                    // is being removed.
                    itemClickListener.itemClick(holder.getAdapterPosition(), item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void itemClick(int position, CategoriesBean item);
    }
}
