/*
 * Feeds a RecyclerView from the view model's comment LiveData and wires the SmartRefreshLayout to
 * the view model's refresh and load-more listeners. Setters and the LiveData observer only set
 * dirty bits and request a rebind. executeBindings then takes those bits and updates each view
 * only when a bit it depends on is set. The empty-state text is shown only when the loaded data
 * reports a total of zero.
 */
package com.raltetix.modulelogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;

/**
 * Dirty bits: 0x1 vmMyCommentBean, 0x2 vm, 0x4 adapter, 0x8 full rebind.
 */
public class FragmentCommentMineBindingImpl extends FragmentCommentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, all four bound views are located by their tags, filling slots 0
        // to 3 of the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCommentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCommentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable field, slot 0, which executeBindings uses for the comment
        // LiveData.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough, because every mask in executeBindings includes
                // the full-rebind bit.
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
            setVm((com.raltetix.modulelogin.viewmodel.MyCommentViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulelogin.viewmodel.MyCommentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        // Sets the adapter bit, which only the 0xf mask in executeBindings includes.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the comment LiveData; other ids are not observed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMyCommentBean(object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMyCommentBean(Object VmMyCommentBean, int fieldId) {
        // Only whole-object changes (BR._all) mark the comment bit; returning true lets the base
        // class schedule the rebind.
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
            // The flags are swapped out under the lock, so changes made during this pass mark bits
            // for the next one.
            mDirtyFlags = 0;
        }
        com.raltetix.modulelogin.viewmodel.MyCommentViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.MyCommentBean> vmMyCommentBean = null;
        com.raltetix.request.bean.MyCommentBean vmMyCommentBeanValue = null;

        // Re-reads and re-observes the LiveData for a data change, a new vm or a full rebind. A
        // null vm drops the previous registration and leaves the value null.
        if ((dirtyFlags & 0xbL) != 0) {

            if (vm != null) {
                // read vm.getMyCommentBean()
                vmMyCommentBean = vm.getMyCommentBean();
            }
            updateLiveDataRegistration(0, vmMyCommentBean);
            if (vmMyCommentBean != null) {
                vmMyCommentBeanValue = vmMyCommentBean.getValue();
            }
        }
        // Mask 0xa (vm or full rebind) configures the header, footer and listeners. A data change
        // alone (0x1) skips this step, since none of it depends on the loaded comments.
        if ((dirtyFlags & 0xaL) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.setHeader(this.smartRefreshLayout, true);
            com.raltetix.core.binding.CommonBindingAdapter.setFooter(this.smartRefreshLayout, true);
            com.raltetix.core.binding.CommonBindingAdapter.setRefreshListener(this.smartRefreshLayout, vm != null ? vm.getRefreshListener() : null);
            com.raltetix.core.binding.CommonBindingAdapter.setLoadMoreListener(this.smartRefreshLayout, vm != null ? vm.getLoadMoreListener() : null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xf matches every bit, so refreshData runs on any change; its final Boolean
            // argument is passed as null.
            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.mboundView2, adapter, vmMyCommentBeanValue != null ? vmMyCommentBeanValue.getItems() : null, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // For example, a loaded value with total 0 passes true and shows mboundView3; a total
            // of 5, or no value at all, passes false.
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView3, vmMyCommentBeanValue != null && vmMyCommentBeanValue.getTotal() == 0);
        }
    }
}
