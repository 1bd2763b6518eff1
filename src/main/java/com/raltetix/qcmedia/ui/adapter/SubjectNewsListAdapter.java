/*
 * Shows a topic as a vertical list of sections, each a category name above a nested RecyclerView
 * of that category's articles. Each view holder builds its nested list and NewsListAdapter once,
 * and each bind only swaps in new articles. Recycled sections therefore reuse their inner adapter
 * instead of creating a new one.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.bean.CategoriesBean;
import com.raltetix.qcmedia.ui.R;

import java.util.List;

/**
 * One section per topic category (its name and its articles); section i is category i.
 */
public class SubjectNewsListAdapter extends RecyclerView.Adapter<SubjectNewsListAdapter.ItemViewHolder> {
    private final Context context;
    private final int articleId;
    private final List<CategoriesBean> mDatas;

    public SubjectNewsListAdapter(Context context, int articleId, List<CategoriesBean> datas) {
        this.context = context;
        this.articleId = articleId;
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.qc_item_subject_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        CategoriesBean item = mDatas.get(position);
        holder.tvName.setText(item.getCategoryName());
        // Runs on every bind, including for a recycled holder, so the inner list always follows
        // the category at this position.
        holder.adapter.setList(item.getArticles(), false);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * An inner (non-static) class, so the holder can use the adapter's context for the nested
     * layout manager and NewsListAdapter.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        NewsListAdapter adapter;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_category_name);
            RecyclerView recyclerView = itemView.findViewById(R.id.recycleview);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new NewsListAdapter(context);
            recyclerView.setAdapter(adapter);
        }
    }
}
