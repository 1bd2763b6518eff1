/*
 * Drives the activity_my_comment views from a MyCommentViewModel and forwards three clicks to a
 * MyCommentActivity.ClickProxy. The setters and the single LiveData observer only set bits in
 * mDirtyFlags and request a rebind. executeBindings later clears those bits, reads the current tab
 * and marks one of two tab views as selected. Listener wiring happens only on a full rebind, and
 * _internalCallbackOnClick maps each listener's source id to a ClickProxy method.
 */
package com.raltetix.modulelogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;

/**
 * Dirty bits: 0x1 vmCurrentTab, 0x2 vm, 0x4 click, 0x8 full rebind.
 */
public class ActivityMyCommentBindingImpl extends ActivityMyCommentBinding implements com.raltetix.modulelogin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included. container has no binding tag, so it is found by its id and
        // stored at index 4 of the bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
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
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indices 0 to 3 are the tagged views and index 4 is container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for vm.getCurrentTab().
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind bit and schedules the first pass, which selects a tab and wires the
        // listeners.
        invalidateAll();
    }

    /**
     * 0x8 is in both masks of executeBindings, so overwriting the flags with it alone still
     * refreshes the tabs and rewires the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulelogin.activity.MyCommentActivity.ClickProxy) variable);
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
    /**
     * Bit 0x4 is in no mask: the listeners read mClick at click time, so a new proxy takes effect
     * without touching the views.
     */
    public void setClick(@Nullable com.raltetix.modulelogin.activity.MyCommentActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentTab(object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object LiveData changes (BR._all) set bit 0x1 and ask for a rebind; other
     * property ids return false.
     */
    private boolean onChangeVmCurrentTab(Object VmCurrentTab, int fieldId) {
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
        // Takes and clears the flags under the lock, so a change arriving mid-pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulelogin.viewmodel.MyCommentViewModel vm = mVm;
        com.raltetix.modulelogin.activity.MyCommentActivity.ClickProxy click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurrentTab = null;
        java.lang.Integer vmCurrentTabValue = null;

        // 0xb is full rebind, vm or current tab; a click change alone skips this read.
        if ((dirtyFlags & 0xbL) != 0) {

            if (vm != null) {
                // read vm.getCurrentTab()
                vmCurrentTab = vm.getCurrentTab();
            }
            // Moves the observer to the current vm's LiveData, or removes it when vm or the
            // LiveData is null.
            updateLiveDataRegistration(0, vmCurrentTab);
            if (vmCurrentTab != null) {
                vmCurrentTabValue = vmCurrentTab.getValue();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // safeUnbox turns null into 0, so with no tab value the left tab is selected. A value
            // of 1 selects the right tab, and any other value leaves both unselected; for example,
            // a value of 1 gives mboundView2 false and mboundView3 true.
            this.mboundView2.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(vmCurrentTabValue) == 0);
            this.mboundView3.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(vmCurrentTabValue) == 1);
        }
        // Wiring depends on no variable, so it runs only when the full-rebind bit is set.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.raltetix.modulelogin.activity.MyCommentActivity.ClickProxy click = mClick;
        // Ignores clicks while no ClickProxy is set; the local copy keeps the check and the call
        // on the same object.
        if ((click) == (null)) {
            return;
        }
        // Source ids 1, 2 and 3 come from mCallback1 to mCallback3, which are wired to mboundView1
        // to mboundView3 in that order.
        switch(sourceId) {
            case 1: {
                click.clickBack();
                break;
            }
            case 2: {
                click.clickLeftTab();
                break;
            }
            case 3: {
                click.clickRightTab();
                break;
            }
        }
    }
}
