/*
 * Drives the live comment list from an ArticleDetailViewModel and four caller-supplied variables.
 * mDirtyFlags gives one bit per source: 0x1 is the comment page LiveData, 0x2 the single pushed
 * comment LiveData, 0x4 the view model, 0x8 the adapter, 0x10 the layout manager, 0x20 the
 * load-more listener and 0x40 a full invalidation. Setters and onFieldChange set bits and request
 * a rebind. executeBindings takes the bits and runs only the blocks whose mask they hit:
 * subscribing to the LiveData, attaching manager and adapter, configuring load-more, appending a
 * loaded page or passing on a pushed comment.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

/**
 * Binds the live chat room: each loaded page is appended, a pushed comment goes on top.
 */
public class FragmentLiveCommentRoomBindingImpl extends FragmentLiveCommentRoomBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces the value with 0x40
     * before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLiveCommentRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLiveCommentRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed slots, 0 for liveCommentData and 1 for liveCommentItem; the list
        // sits at index 2 and the pull container at index 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 alone does not hit the 0x1 or 0x2 masks, so a full invalidation rewires the
            // list but never appends or pushes data by itself.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell the
        // assignment was ignored.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.ArticleDetailViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.raltetix.modulehome.adapter.LiveCommentRoomAdaptr) variable);
        }
        else if (BR.linearLayoutManager == variableId) {
            setLinearLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (BR.loadMoreListener == variableId) {
            setLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.ArticleDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.raltetix.modulehome.adapter.LiveCommentRoomAdaptr Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setLinearLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LinearLayoutManager) {
        this.mLinearLayoutManager = LinearLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.linearLayoutManager);
        super.requestRebind();
    }
    public void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadMoreListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots outside 0..1 and reports for a specific field are ignored; a LiveData change
        // arrives as BR._all, so slot 1 sets bit 0x2.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId >= 2) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock lets a change that arrives mid-pass set fresh
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulehome.viewmodel.ArticleDetailViewModel vm = mVm;
        com.raltetix.modulehome.adapter.LiveCommentRoomAdaptr adapter = mAdapter;
        androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = mLinearLayoutManager;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = mLoadMoreListener;
        androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.LiveCommentBean> vmLiveCommentData = vm != null ? vm.getLiveCommentData() : null;
        androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.LiveCommentItem> vmLiveCommentItem = vm != null ? vm.getLiveCommentItem() : null;
        // 0x44 fires on a new view model or a full invalidation, the cases where the LiveData
        // instances can differ.
        if ((dirtyFlags & 0x44L) != 0) {
            updateLiveDataRegistration(0, vmLiveCommentData);
            updateLiveDataRegistration(1, vmLiveCommentItem);
        }
        // 0x58 covers full invalidation, adapter or layout manager. The identity checks skip
        // reassignment when the list already holds the same object, and a null value leaves the
        // current one in place.
        if ((dirtyFlags & 0x58L) != 0) {
            if (linearLayoutManager != null && this.recyclerView.getLayoutManager() != linearLayoutManager) this.recyclerView.setLayoutManager(linearLayoutManager);
            if (adapter != null && this.recyclerView.getAdapter() != adapter) this.recyclerView.setAdapter(adapter);
        }
        // 0x60 covers full invalidation or a new listener. Pull-to-refresh is switched off each
        // time, leaving only load-more, and a null listener is passed on as is.
        if ((dirtyFlags & 0x60L) != 0) {
            this.smartRefreshLayout.setEnableRefresh(false);
            this.smartRefreshLayout.setOnLoadMoreListener(loadMoreListener);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.raltetix.request.bean.LiveCommentBean liveCommentBean = vmLiveCommentData != null ? vmLiveCommentData.getValue() : null;
            // Appends after the items already shown, so with 20 rows and a page of 10 the list
            // holds 30. When the adapter, the value or its items are null, nothing is added and
            // finishLoadMore is not called here.
            if (adapter != null && liveCommentBean != null && liveCommentBean.getItems() != null) {
                adapter.getList().addAll(liveCommentBean.getItems());
                adapter.notifyDataSetChanged();
                this.smartRefreshLayout.finishLoadMore();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Passes the latest pushed comment, or null when there is no view model or no value,
            // to NewsBindingAdapter.addData along with the list.
            com.raltetix.modulehome.binding.NewsBindingAdapter.addData(this.recyclerView, vmLiveCommentItem != null ? vmLiveCommentItem.getValue() : null);
        }
    }
}
