/*
 * Concrete binding for activity_loading that rebinds lazily through a word of dirty bits. Setting
 * adapter or vm, or a change in either LiveData of the view model, sets a bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views that depend on them. The skip text follows vm.totalCountDownTime through the
 * skip_countdown string, and the pager follows vm.currentPosition and the adapter through
 * ViewPagerBindingAdapter.
 */
package com.raltetix.moduleguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.moduleguide.BR;

/**
 * Dirty bits: 0x1 vm.currentPosition, 0x2 vm.totalCountDownTime, 0x4 adapter, 0x8 vm, 0x10 full rebind.
 */
public class ActivityLoadingBindingImpl extends ActivityLoadingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root FrameLayout, 1 the ViewPager and 2 the
        // skip TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields: local id 0 for currentPosition and 1 for
        // totalCountDownTime.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags are cleared once the views are mapped; setRootTag then ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.tvSkip.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value with the single full-rebind bit, so the first
        // pass recomputes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so the next pass updates all
                // views.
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
        // Any id other than adapter or vm returns false, which tells callers the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((androidx.viewpager.widget.PagerAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.raltetix.moduleguide.viewmodel.LoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable androidx.viewpager.widget.PagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setVm(@Nullable com.raltetix.moduleguide.viewmodel.LoadingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 for currentPosition, 1
        // for totalCountDownTime.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmTotalCountDownTime((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurrentPosition, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id sets the bit and reports the
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalCountDownTime(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTotalCountDownTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step. A change that lands during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurrentPosition = null;
        java.lang.Integer vmCurrentPositionGetValue = null;
        int safeUnboxVmCurrentPositionGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTotalCountDownTime = null;
        java.lang.Integer vmTotalCountDownTimeGetValue = null;
        java.lang.String tvSkipAndroidStringSkipVmTotalCountDownTime = null;
        androidx.viewpager.widget.PagerAdapter adapter = mAdapter;
        com.raltetix.moduleguide.viewmodel.LoadingViewModel vm = mVm;

        // 0x1b covers currentPosition, totalCountDownTime, vm and full rebind, so a change to the
        // adapter alone (0x4) skips every view model read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is currentPosition, vm or full rebind. For example, setVm marks 0x8, so both
            // LiveData are fetched again and re-registered, and the previous vm's LiveData stop
            // being observed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        vmCurrentPosition = vm.getCurrentPosition();
                    }
                    // Registering even a null LiveData keeps local field 0 in step with the
                    // current vm.
                    updateLiveDataRegistration(0, vmCurrentPosition);


                    if (vmCurrentPosition != null) {
                        vmCurrentPositionGetValue = vmCurrentPosition.getValue();
                    }


                    // safeUnbox turns a null value into 0, so a missing position passes 0 to
                    // setCurrentItem.
                    safeUnboxVmCurrentPositionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCurrentPositionGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        vmTotalCountDownTime = vm.getTotalCountDownTime();
                    }
                    updateLiveDataRegistration(1, vmTotalCountDownTime);


                    if (vmTotalCountDownTime != null) {
                        vmTotalCountDownTimeGetValue = vmTotalCountDownTime.getValue();
                    }


                    // A null count is formatted as an empty string; a value of 5 is passed as "5"
                    // to skip_countdown.
                    tvSkipAndroidStringSkipVmTotalCountDownTime = tvSkip.getResources().getString(com.raltetix.moduleguide.R.string.skip_countdown, vmTotalCountDownTimeGetValue == null ? "" : vmTotalCountDownTimeGetValue.toString());
            }
        }
        // 0x14 is adapter or full rebind, so a change to vm alone leaves the pager's adapter
        // untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            com.raltetix.core.binding.ViewPagerBindingAdapter.setViewPageAdapter(this.viewPager, adapter);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkip, tvSkipAndroidStringSkipVmTotalCountDownTime);
        }
        // The current item is set after the adapter, so a full rebind selects the page on the new
        // adapter.
        if ((dirtyFlags & 0x19L) != 0) {

            com.raltetix.core.binding.ViewPagerBindingAdapter.setCurrentItem(this.viewPager, safeUnboxVmCurrentPositionGetValue);
        }
    }
}
