/*
 * Drives a row of column tabs kept in step with a ViewPager: selecting a page moves the highlight,
 * and tapping a tab sets the pager's current page. The highlight lives only in focusPosition.
 * itemSelect updates it and rebinds the old and new rows, and onBind colors each row from it.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.qcmedia.sdk.bean.ColumnItem;
import com.raltetix.qcmedia.ui.R;

import java.util.List;

public class ColumnAdapter extends RecyclerView.Adapter<ColumnAdapter.ItemViewHolder> {
    private LayoutInflater inflater;
    private ViewPager viewPager;
    private List<ColumnItem> mDatas;
    /**
     * Index of the highlighted tab. It starts at 0, the pager's first page.
     */
    private int focusPosition = 0;      //当前焦点所在位置

    public ColumnAdapter(Context context, ViewPager vp, List<ColumnItem> mDatas) {
        this.inflater = LayoutInflater.from(context);
        this.viewPager = vp;
        // pageChangeListener is set by a field initializer, which runs before this constructor
        // body, so the listener registered here is never null.
        this.viewPager.addOnPageChangeListener(pageChangeListener);
        this.mDatas = mDatas;
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            itemSelect(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    /**
     * Only the two affected rows are rebound. Moving from 0 to 3 calls notifyItemChanged(0) and
     * notifyItemChanged(3), and onBind then hides the underline on row 0 and shows it on row 3.
     */
    public void itemSelect(int position){
        int oldPosition = focusPosition;
        focusPosition = position;
        notifyItemChanged(oldPosition);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0: mDatas.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.qc_item_column_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.onBind(mDatas.get(position),position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private View bottomLine;
        /**
         * Row index recorded in onBind. The tab's click listener is set once in the constructor
         * and reads it, so a recycled holder pages to the tab it now shows. A click does not move
         * the highlight itself; the highlight moves when the pager reports the newly selected
         * page.
         */
        private int position;
        public ItemViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_column_name);
            bottomLine = itemView.findViewById(R.id.bottom_line);
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager != null){
                        viewPager.setCurrentItem(position);
                    }
                }
            });
        }

        public void onBind(ColumnItem item,int position) {
            this.position = position;
            tvName.setText(item.getName());
            // The focused tab gets the accent text color and a visible underline. Other tabs hide
            // the line with INVISIBLE rather than GONE, so the line keeps its space in the layout.
            if (focusPosition == position) {
                int color = Color.parseColor("#F5554D");
                tvName.setTextColor(color);
                bottomLine.setVisibility(View.VISIBLE);
            } else {
                int color = Color.parseColor("#666666");
                tvName.setTextColor(color);
                bottomLine.setVisibility(View.INVISIBLE);
            }

        }

    }
}
