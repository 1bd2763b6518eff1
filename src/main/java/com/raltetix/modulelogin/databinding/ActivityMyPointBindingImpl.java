/*
 * Keeps the my-point views in step with a PointViewModel, a RecyclerView adapter and a click
 * proxy. Setters and change callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose mask matches.
 * The view model's point data is a LiveData watched through observable slot 0. Clicks on the back
 * and mall views go through two fixed listeners to _internalCallbackOnClick, which calls whichever
 * proxy is current.
 */
package com.raltetix.modulelogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;

/**
 * Dirty bits: 0x1 vmPointData, 0x2 vm, 0x4 adapter, 0x8 click, 0x10 full rebind.
 */
public class ActivityMyPointBindingImpl extends ActivityMyPointBinding implements com.raltetix.modulelogin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag; mapBindings stores them at
        // indices 6, 7 and 8 of the nine-slot bindings array, after tagged views 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 6);
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.tv_detail_label, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots and matches slot 0 for the point data; tvToday
        // and the id-only views are taken from the bindings array by index.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvToday.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 1);
        // The numbers 1 and 4 are the source ids that _internalCallbackOnClick switches on, one
        // per clickable view.
        mCallback4 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, which also replaces the all-ones start value of
                // mDirtyFlags; pending bits can be dropped because 0x10 is part of every mask in
                // executeBindings.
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
            setVm((com.raltetix.modulelogin.viewmodel.PointViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulelogin.activity.MyPointActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulelogin.viewmodel.PointViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass call getPointData() again and re-register slot 0, so the
            // new view model's LiveData replaces the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setClick(@Nullable com.raltetix.modulelogin.activity.MyPointActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in no mask of executeBindings: clicks read mClick when they happen, so a
            // new proxy needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPointData(object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPointData(Object VmPointData, int fieldId) {
        // A LiveData change reaches this method as BR._all; returning true tells the base class to
        // schedule a rebind, and any other field id is ignored.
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
        // Take and clear the bits in one locked step; a change that arrives while the views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulelogin.viewmodel.PointViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.raltetix.modulelogin.activity.MyPointActivity.ClickProxy click = mClick;
        androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.PointBean> vmPointData = null;
        com.raltetix.request.bean.PointBean vmPointDataValue = null;

        // 0x13 covers point data, view model and full rebind. Example: after a lone setVm the bits
        // are 0x2, and 0x2 & 0x13 is nonzero, so the LiveData is read and both text blocks run.
        if ((dirtyFlags & 0x13L) != 0) {

            if (vm != null) {
                // read vm.getPointData()
                vmPointData = vm.getPointData();
            }
            // Re-points slot 0 at the current LiveData, or clears it when vm or its data is null;
            // LiveData updates reach this binding only once a lifecycle owner has been set on it.
            updateLiveDataRegistration(0, vmPointData);
            if (vmPointData != null) {
                vmPointDataValue = vmPointData.getValue();
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // With no PointBean both texts fall back to 0, so this view shows "0" rather than
            // going blank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, java.lang.String.valueOf(vmPointDataValue != null ? vmPointDataValue.getIntegral() : 0));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToday, this.tvToday.getResources().getString(R.string.login_today_point, vmPointDataValue != null ? vmPointDataValue.getTodayIntegral() : 0));
        }
        if ((dirtyFlags & 0x17L) != 0) {

            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.mboundView5, adapter, vmPointDataValue != null ? vmPointDataValue.getIntegralList() : null, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are installed only on a full rebind because the listener objects never
            // change and look up the proxy at click time.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.raltetix.modulelogin.activity.MyPointActivity.ClickProxy click = mClick;
        // Reading mClick once into a local keeps the null check and the call on the same proxy
        // even if setClick runs in between; with no proxy set, the click is dropped.
        if ((click) == (null)) {
            return;
        }
        // Id 1 is mboundView1 and id 4 is mboundView4; any other id does nothing.
        switch(sourceId) {
            case 1: {
                click.clickBack();
                break;
            }
            case 4: {
                click.gotoMall();
                break;
            }
        }
    }
}
