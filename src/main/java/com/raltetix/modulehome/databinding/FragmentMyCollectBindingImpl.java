/*
 * Drives the collect list screen, which has a SmartRefreshLayout with header and footer, a
 * RecyclerView of article items and an empty-state text. Setters for the view model and adapter
 * set dirty bits and request a rebind, and changes to the view model's article LiveData arrive
 * through onFieldChange. executeBindings takes the bits, reads the article items and page number,
 * decides whether the empty text shows, and passes the items to NewsBindingAdapter.addArticleList
 * together with whether the page is past the first. Refresh and load-more listeners come from the
 * view model and are reattached only when the view model changes or on a full rebind.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class FragmentMyCollectBindingImpl extends FragmentMyCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; all four are located through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views: index 0 is the root frame, 1 the refresh layout, 2 the list
        // and 3 the empty text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, used for vm.articleData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rvCollect.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x8 is set (bits are 0x1 article LiveData, 0x2 vm, 0x4
                // adapter, 0x8 full). Every block in executeBindings tests 0x8, so this still
                // refreshes all views.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.MyCollectViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.raltetix.modulehome.adapter.NewsListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.MyCollectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 reruns the data block and also reattaches the refresh and load-more listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.raltetix.modulehome.adapter.NewsListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 reruns only the data block, which hands the current items to the new adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmArticleData((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmArticleData(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleBean> VmArticleData, int fieldId) {
        // Only the whole-object change id BR._all, which a LiveData update reports, marks bit 0x1.
        // Returning true schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulehome.viewmodel.MyCollectViewModel vm = mVm;
        com.raltetix.modulehome.adapter.NewsListAdapter adapter = mAdapter;
        java.util.List<com.raltetix.request.bean.ArticleItem> vmArticleDataItems = null;
        boolean pageGtOne = false;
        boolean showEmpty = false;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener vmRefreshListener = null;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener vmLoadMoreListener = null;
        // Runs when any bit is set. page is read directly rather than observed, so a page change
        // alone triggers nothing and is picked up on the next pass.
        if ((dirtyFlags & (0x1L | 0x2L | 0x4L | 0x8L)) != 0) {
            androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleBean> vmArticleData = null;
            if (vm != null) {
                vmArticleData = vm.getArticleData();
                // read vm.page > 1
                pageGtOne = vm.getPage() > 1;
            }
            // Registering in this block on each pass keeps the observer on the current view
            // model's articleData.
            updateLiveDataRegistration(0, vmArticleData);
            com.raltetix.request.bean.ArticleBean vmArticleDataGetValue = vmArticleData != null ? vmArticleData.getValue() : null;
            if (vmArticleDataGetValue != null) {
                // The empty state shows only on the first page. Items that are null or of size 0
                // with page 1 give true, while page 2 with no items gives false. If the bean
                // itself is null, items stay null and showEmpty stays false.
                vmArticleDataItems = vmArticleDataGetValue.getItems();
                // read vm.articleData.getValue().items.size() == 0 && !(vm.page > 1)
                showEmpty = (vmArticleDataItems == null || vmArticleDataItems.size() == 0) && !pageGtOne;
            }
        }
        if ((dirtyFlags & (0x2L | 0x8L)) != 0) {
            if (vm != null) {
                vmRefreshListener = vm.getRefreshListener();
                vmLoadMoreListener = vm.getLoadMoreListener();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The header and footer are enabled only on a full rebind (0x8).
            com.raltetix.core.binding.CommonBindingAdapter.setHeader(this.smartRefreshLayout, true);
            com.raltetix.core.binding.CommonBindingAdapter.setFooter(this.smartRefreshLayout, true);
        }
        if ((dirtyFlags & (0x2L | 0x8L)) != 0) {
            // A null vm passes null listeners to the refresh layout.
            com.raltetix.core.binding.CommonBindingAdapter.setRefreshListener(this.smartRefreshLayout, vmRefreshListener);
            com.raltetix.core.binding.CommonBindingAdapter.setLoadMoreListener(this.smartRefreshLayout, vmLoadMoreListener);
        }
        if ((dirtyFlags & (0x1L | 0x2L | 0x4L | 0x8L)) != 0) {
            // pageGtOne tells the helper whether this is page 1 or a later page. The adapter and
            // items may both be null.
            com.raltetix.modulehome.binding.NewsBindingAdapter.addArticleList(this.rvCollect, adapter, vmArticleDataItems, pageGtOne);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView3, showEmpty);
        }
    }
}
