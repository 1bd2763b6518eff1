/*
 * RecyclerView adapter base class where every row is a data-binding layout. onCreateViewHolder
 * inflates the layout that getItemLayoutResId returns for the view type and wraps it in a
 * BindingViewHolder. onBindViewHolder hands the row's binding and item to the subclass's
 * onBindItem, then flushes the bindings. Rows come from the public list, which setData replaces
 * wholesale.
 */
package com.raltetix.core.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据绑定列表适配器基类；数据由RecyclerViewBindingAdapter.refreshData传入
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * setData stores the list it is given, not a copy, so later changes to that list by the caller
     * change what is displayed.
     */
    public List<T> list = new ArrayList<>();

    public abstract int getItemLayoutResId(int viewType);

    public abstract void onBindItem(ViewDataBinding binding, T item, RecyclerView.ViewHolder holder);

    public void setData(List<T> data) {
        // null becomes an empty list, so getItemCount and list.get never see null through this
        // path.
        list = data == null ? new ArrayList<>() : data;
        // A full data-set change rebinds every visible row; it does not animate individual
        // inserts.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Without an override of getItemViewType, RecyclerView passes view type 0, so one layout
        // serves all rows.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getItemLayoutResId(viewType), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder here always returns a BindingViewHolder.
        ViewDataBinding binding = ((BindingViewHolder) holder).binding;
        onBindItem(binding, list.get(position), holder);
        // This applies the variables set in onBindItem immediately, so a recycled row never draws
        // a frame with the previous item's values.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
