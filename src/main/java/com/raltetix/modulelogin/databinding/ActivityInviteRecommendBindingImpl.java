/*
 * Concrete binding for the invite screen. It binds seven views by position, wires three click
 * callbacks that forward to the ClickProxy, and observes the view model's inviteData LiveData as
 * its one observed field. Setters and LiveData changes set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads the view model data once, updates the count and points texts,
 * the invite-code label and the invite list, and attaches the click listeners only on a full
 * rebind.
 */
package com.raltetix.modulelogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;

/**
 * Dirty bits: 0x1 vmInviteData, 0x2 vm, 0x4 click, 0x8 adapter, 0x10 full rebind.
 */
public class ActivityInviteRecommendBindingImpl extends ActivityInviteRecommendBinding implements com.raltetix.modulelogin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all seven come from their positions in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInviteRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, with the root at 0 and the six bound children after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInviteRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, used for vm.inviteData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 5);
        // Sets the full rebind bit so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, meaning the variable is not part of this layout.
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulelogin.viewmodel.InviteRecommendViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulelogin.activity.InviteRecommendActivity.ClickProxy) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulelogin.viewmodel.InviteRecommendViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new view model sets bit 0x2, which the 0x13 mask in executeBindings picks up to
            // read inviteData again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.raltetix.modulelogin.activity.InviteRecommendActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 falls under no mask in executeBindings: the click handler reads mClick when
            // tapped, so a new proxy takes effect without rebinding views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 falls only under the 0x1b mask, the list refresh.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the inviteData LiveData registered in executeBindings.
            case 0 :
                return onChangeVmInviteData(object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInviteData(Object VmInviteData, int fieldId) {
        // Only a whole-value change (BR._all) marks inviteData dirty; returning true lets the base
        // class request a rebind.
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
            // Copies and clears the flags in one locked step, so a change arriving during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulelogin.viewmodel.InviteRecommendViewModel vm = mVm;
        com.raltetix.modulelogin.activity.InviteRecommendActivity.ClickProxy click = mClick;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.InviteBean> vmInviteData = null;
        com.raltetix.request.bean.InviteBean vmInviteDataValue = null;

        // 0x13 covers a changed inviteData value, a new view model or a full rebind; each of these
        // needs the LiveData read again.
        if ((dirtyFlags & 0x13L) != 0) {

            if (vm != null) {
                // read vm.getInviteData()
                vmInviteData = vm.getInviteData();
            }
            // Registers field 0 with the current LiveData, or with null when there is no view
            // model, so later values of the current LiveData trigger rebinds and a replaced one no
            // longer does.
            updateLiveDataRegistration(0, vmInviteData);
            if (vmInviteData != null) {
                vmInviteDataValue = vmInviteData.getValue();
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Missing data shows 0: with no InviteBean the text becomes "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, java.lang.String.valueOf(vmInviteDataValue != null ? vmInviteDataValue.getMyInviteCount() : 0));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, java.lang.String.valueOf(vmInviteDataValue != null ? vmInviteDataValue.getMyInviteIntegral() : 0));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Shows already_fill_invite_code when isInvited is true and fill_invitation_code
            // otherwise, including when there is no data.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmInviteDataValue != null && vmInviteDataValue.isInvited() ? this.mboundView4.getResources().getString(R.string.already_fill_invite_code) : this.mboundView4.getResources().getString(R.string.fill_invitation_code));
        }
        // 0x1b adds the adapter bit to 0x13, so a new adapter also runs the list refresh; null is
        // passed as the list when there is no InviteBean.
        if ((dirtyFlags & 0x1bL) != 0) {

            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.mboundView6, adapter, vmInviteDataValue != null ? vmInviteDataValue.getMyInviteList() : null, (java.lang.Boolean) null);
        }
        // Listeners are attached only on a full rebind, since the callback objects never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.raltetix.modulelogin.activity.InviteRecommendActivity.ClickProxy click = mClick;
        // With no ClickProxy set, a tap does nothing.
        if ((click) == (null)) {
            return;
        }
        // sourceId 1 from view 1 calls clickBack, 4 from view 4 calls clickFillInviteCode and 5
        // from view 5 calls clickShare; any other id is ignored.
        switch(sourceId) {
            case 1: {
                click.clickBack();
                break;
            }
            case 4: {
                click.clickFillInviteCode();
                break;
            }
            case 5: {
                click.clickShare();
                break;
            }
        }
    }
}
