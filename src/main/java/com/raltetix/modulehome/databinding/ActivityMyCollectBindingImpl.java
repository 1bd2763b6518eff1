/*
 * Concrete binding for the my-collect layout. It shows mboundView2 only when vm.type holds 1, and
 * marks the right tab selected when vm.currentTab holds 1, otherwise the left. Three
 * OnClickListener callbacks, built once in the constructor with ids 1 to 3, route back, left-tab
 * and right-tab clicks into _internalCallbackOnClick, which calls the current ClickProxy. Dirty
 * bits: 0x1 type LiveData, 0x2 currentTab LiveData, 0x4 vm, 0x8 click, 0x10 full refresh.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class ActivityMyCollectBindingImpl extends ActivityMyCollectBinding implements com.raltetix.modulehome.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is located by id, into slot 5. Slots 0 to 4 are the root, ivBack,
        // mboundView2, leftTab and rightTab.
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, for the type and currentTab LiveData.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivBack.setTag(null);
        this.leftTab.setTag(null);
        this.rightTab.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit, 0x10, is set. Every branch in executeBindings tests
                // it, so the first pass sets all views and attaches the listeners.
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
            setVm((com.raltetix.modulehome.viewmodel.MyCollectViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulehome.activity.MyCollectActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.MyCollectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 forces both LiveData reads to rerun against the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.raltetix.modulehome.activity.MyCollectActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch in executeBindings tests 0x8. The listeners read mClick when clicked, so a
            // new proxy takes effect without a rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is vm.type and 1 is vm.currentTab, matching the indices used in
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeVmType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmCurrentTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmType, int fieldId) {
        // Only a whole-value change (BR._all) counts; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurrentTab, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulehome.viewmodel.MyCollectViewModel vm = mVm;
        com.raltetix.modulehome.activity.MyCollectActivity.ClickProxy click = mClick;
        // Defaults stay false when their branch is skipped; they are only used under the same
        // masks.
        boolean vmTypeInt1 = false;
        boolean vmCurrentTabInt1 = false;
        // vm.type is re-read when its LiveData changed, vm was replaced, or everything is stale.
        // Registering slot 0 follows a new vm's LiveData or detaches on null. A null vm, LiveData
        // or value unboxes to 0, so vmTypeInt1 is false.
        if ((dirtyFlags & (0x1L | 0x4L | 0x10L)) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmType = vm != null ? vm.getType() : null;
            updateLiveDataRegistration(0, vmType);
            // read vm.type.getValue() == 1
            vmTypeInt1 = androidx.databinding.ViewDataBinding.safeUnbox(vmType != null ? vmType.getValue() : null) == 1;
        }
        // Same pattern for currentTab in slot 1, guarded by its own bit 0x2 instead of 0x1.
        if ((dirtyFlags & (0x2L | 0x4L | 0x10L)) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurrentTab = vm != null ? vm.getCurrentTab() : null;
            updateLiveDataRegistration(1, vmCurrentTab);
            // read vm.currentTab.getValue() == 1
            vmCurrentTabInt1 = androidx.databinding.ViewDataBinding.safeUnbox(vmCurrentTab != null ? vmCurrentTab.getValue() : null) == 1;
        }
        // Listeners are attached on a full refresh only, since the callback objects never change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.leftTab.setOnClickListener(mCallback2);
            this.rightTab.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & (0x1L | 0x4L | 0x10L)) != 0) {
            // Passes true only when type is 1; with type 2 or null the flag is false.
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView2, vmTypeInt1);
        }
        if ((dirtyFlags & (0x2L | 0x4L | 0x10L)) != 0) {
            // The tabs get opposite flags: currentTab 1 selects rightTab, and any other value or
            // null selects leftTab.
            com.raltetix.core.binding.CommonBindingAdapter.selected(this.leftTab, !vmCurrentTabInt1);
            com.raltetix.core.binding.CommonBindingAdapter.selected(this.rightTab, vmCurrentTabInt1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick fresh and does nothing when no proxy is set, so clicks before
        // setClick are dropped.
        switch(sourceId) {
            case 1: {
                com.raltetix.modulehome.activity.MyCollectActivity.ClickProxy click = mClick;
                if ((click) != (null)) {
                    click.clickBack();
                }
                break;
            }
            case 2: {
                com.raltetix.modulehome.activity.MyCollectActivity.ClickProxy click = mClick;
                if ((click) != (null)) {
                    click.clickLeftTab();
                }
                break;
            }
            case 3: {
                com.raltetix.modulehome.activity.MyCollectActivity.ClickProxy click = mClick;
                if ((click) != (null)) {
                    click.clickRightTab();
                }
                break;
            }
        }
    }
}
