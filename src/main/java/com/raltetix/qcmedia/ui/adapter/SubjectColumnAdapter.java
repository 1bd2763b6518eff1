/*
 * Drives a row of subject category tabs in which the tab at currFocus is highlighted with a
 * visible bottom line and larger, darker text. setCurrFocusPagePos moves the highlight and rebinds
 * every tab. Clicks go to an optional ItemClickListener with the tab's position and category, but
 * only while focusable is true. A click alone does not move the highlight; the host must call
 * setCurrFocusPagePos.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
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
 * @description 专题滚动栏目
 */
public class SubjectColumnAdapter extends RecyclerView.Adapter<SubjectColumnAdapter.ItemViewHolder> {
    /**
     * Position of the highlighted tab; 0 highlights the first tab before any call.
     */
    private int currFocus = 0;
    private LayoutInflater inflater;
    private List<CategoriesBean> mDatas;
    /**
     * When false, taps are ignored; changing it does not rebind anything.
     */
    private boolean focusable = true;
    private ItemClickListener itemClickListener;

    public SubjectColumnAdapter(Context mContext, List<CategoriesBean> datas) {
        inflater = LayoutInflater.from(mContext);
        mDatas = datas;
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * A full refresh is used because both the old and the new tab need restyling.
     */
    public void setCurrFocusPagePos(int pos) {
        currFocus = pos;
        notifyDataSetChanged();
    }

    public int getCurrFocus() {
        return currFocus;
    }

    public void setItemFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.qc_item_subject_column, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.onBind(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Called with the adapter position at click time and the category last bound to that holder.
     */
    public interface ItemClickListener {
        public void onItemClick(int position, CategoriesBean item);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private View bottomLine;
        /**
         * Category from the latest bind, read by the click listener.
         */
        private CategoriesBean item;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            bottomLine = itemView.findViewById(R.id.bottom_line);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Needs both a listener and focusable; without a listener the tap is dropped.
                    if (focusable && itemClickListener != null)
                        itemClickListener.onItemClick(getAdapterPosition(), item);
                }
            });
        }

        public void onBind(CategoriesBean value) {
            item = value;
            tvName.setText(value.getCategoryName());
            // Compares against the holder's adapter position; e.g. with currFocus 2, only the
            // third tab gets the bottom line and 18sp text, while the others get 16sp.
            if (currFocus == getAdapterPosition()) {
                bottomLine.setVisibility(View.VISIBLE);
                tvName.setTextColor(Color.parseColor("#222222"));
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            } else {
                // Every style property is reset here because a holder may be recycled from a
                // previously focused tab.
                bottomLine.setVisibility(View.GONE);
                tvName.setTextColor(Color.parseColor("#999999"));
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        }
    }
}
