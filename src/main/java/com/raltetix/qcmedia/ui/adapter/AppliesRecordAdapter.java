/*
 * Lists application records, each row showing name, login name, creation time and a colored
 * audit-status label, and opens the detail screen for a row's record id when the row is tapped.
 * setDatas either replaces the list or appends a page to it. Rows read only from the adapter's own
 * list, so a change reaches the screen only when it goes through setDatas.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.bean.AppliesRecordItem;
import com.raltetix.qcmedia.ui.Constants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.activity.AppliesRecordDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class AppliesRecordAdapter extends RecyclerView.Adapter<AppliesRecordAdapter.ItemViewHolder> {

    /**
     * Owned by the adapter: setDatas copies elements in with addAll, so later edits to the
     * caller's list are not seen here.
     */
    private List<AppliesRecordItem> mDatas = new ArrayList<>();

    /**
     * With isLoadMore the page is appended and only the new range is announced: 20 existing rows
     * plus a page of 10 gives notifyItemRangeInserted(20, 10). Otherwise the contents are replaced
     * and every row is rebound.
     */
    public void setDatas(List<AppliesRecordItem> curDatas,boolean isLoadMore){
        if (isLoadMore){
           final int oldSize = mDatas.size();
           mDatas.addAll(curDatas);
           notifyItemRangeInserted(oldSize, curDatas.size());
        }else {
            mDatas.clear();
            mDatas.addAll(curDatas);
            notifyDataSetChanged();
        }
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qc_item_qpplication_record,parent,false);
         return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.onBind(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_name;
        private TextView tv_number;
        private TextView tv_date;
        private TextView tv_state;
        /**
         * Item bound most recently. The click listener is set once in the constructor and reads
         * this field, so a recycled holder opens the record it currently shows.
         */
        private AppliesRecordItem mItem;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_state = itemView.findViewById(R.id.tv_state);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(itemView.getContext(), AppliesRecordDetailActivity.class);
                    intent.putExtra(Constants.INTENT_KEY_APPLIES_ID,mItem.getId());
                    itemView.getContext().startActivity(intent);
                }
            });
        }

        public void onBind(AppliesRecordItem item ){
            this.mItem = item;
            tv_name.setText(item.getName());
            tv_number.setText(item.getLoginName());
            tv_date.setText(item.getCreateTime());
            // mutate() gives this view its own copy of the drawable, so changing the stroke does
            // not recolor other rows that share the same drawable state. The background must be a
            // GradientDrawable or the cast fails.
            GradientDrawable gd = (GradientDrawable)tv_state.getBackground().mutate();
            // Statuses 1, 2 and 3 each set the label text, the text color and a one-pixel stroke,
            // all in one shared color. Any other value leaves the label as the recycled view last
            // showed it.
            if (item.getAuditStatus() == 1){
                int color = Color.parseColor("#5B9EF8");
                gd.setStroke(1, color);
                tv_state.setText("审核中");
                tv_state.setTextColor(color);
                tv_state.setBackground(gd);
            }else if(item.getAuditStatus() == 2){
                int color = Color.parseColor("#27B998");
                gd.setStroke(1, color);
                tv_state.setText("已通过");
                tv_state.setTextColor(color);
                tv_state.setBackground(gd);
            }else if(item.getAuditStatus() == 3){
                int color = Color.parseColor("#F5554D");
                gd.setStroke(1, color);
                tv_state.setText("未通过");
                tv_state.setTextColor(color);
                tv_state.setBackground(gd);
            }
        }
    }
}
