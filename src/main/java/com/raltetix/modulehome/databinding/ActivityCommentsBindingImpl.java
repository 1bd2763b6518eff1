/*
 * Keeps the comments layout in step with CommentsViewModel. The items of the comment LiveData go
 * to rvComments through RecyclerViewBindingAdapter.refreshData with the bound CommentsAdapter, and
 * the enabled-comment LiveData shows or hides the entry. Dirty bits are 0x1 comment data, 0x2
 * enabled flag, 0x4 vm, 0x8 adapter and 0x10 full refresh, and executeBindings tests combined
 * masks of them.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

/**
 * Binds the comment list of CommentsActivity and shows the comment entry only when commenting is enabled.
 */
public class ActivityCommentsBindingImpl extends ActivityCommentsBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; all three slots come from binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root layout, rvComments and the entry TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: the comment data and the enabled flag.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvComments.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask tested in executeBindings, so the next pass refreshes
            // everything.
            mDirtyFlags = 0x10L;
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
            setVm((com.raltetix.modulehome.viewmodel.CommentsViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.raltetix.modulehome.adapter.CommentsAdapter) variable);
        }
        else {
            // Ids this layout doesn't declare, such as BR.data, return false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.CommentsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.raltetix.modulehome.adapter.CommentsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes of local fields 0 and 1 count; anything else reports no change.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId >= 2) {
            return false;
        }
        synchronized(this) {
            // Field n sets bit 1 << n, so the comment LiveData sets 0x1 and the enabled LiveData
            // sets 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulehome.viewmodel.CommentsViewModel vm = mVm;
        com.raltetix.modulehome.adapter.CommentsAdapter adapter = mAdapter;
        // Both LiveData are read on every pass and are null when vm is null.
        androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.CommentBean> vmCommentData = vm != null ? vm.getCommentData() : null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEnabledComment = vm != null ? vm.isEnabledComment() : null;
        // 0x14 means vm or full refresh, so observers only move when the vm itself changes.
        if ((dirtyFlags & 0x14L) != 0) {
            updateLiveDataRegistration(0, vmCommentData);
            updateLiveDataRegistration(1, vmEnabledComment);
        }
        // 0x1d means comment data, vm, adapter or full refresh. setAdapter's 0x8 refreshes the
        // list, but an enabled-flag change (0x2) does not.
        if ((dirtyFlags & 0x1dL) != 0) {
            com.raltetix.request.bean.CommentBean commentBean = vmCommentData != null ? vmCommentData.getValue() : null;
            // With no comment bean, a null list is passed.
            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.rvComments, adapter, commentBean != null ? commentBean.getItems() : null, (java.lang.Boolean) null);
        }
        // 0x16 means enabled flag, vm or full refresh.
        if ((dirtyFlags & 0x16L) != 0) {
            // safeUnbox turns a null value into false, so with no vm or no value yet the entry
            // stays GONE.
            boolean enabled = androidx.databinding.ViewDataBinding.safeUnbox(vmEnabledComment != null ? vmEnabledComment.getValue() : null);
            this.mboundView2.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }
}
