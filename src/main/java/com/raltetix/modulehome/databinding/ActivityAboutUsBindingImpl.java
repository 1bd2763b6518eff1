/*
 * Keeps the about-us layout in step with AboutUsViewModel: the app name and version LiveData fill
 * two TextViews, and the back ImageView calls ClickProxy.back(). Setters and LiveData changes OR
 * bits into mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock and updates only the views whose inputs changed. The bits are 0x1 name LiveData, 0x2
 * version LiveData, 0x4 vm, 0x8 click and 0x10 full refresh.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding implements com.raltetix.modulehome.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * iv_QRCode has an id but no expression, so it is found by id into slot 4; the other slots
     * come from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_QRCode, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields, the name and version LiveData, matching onFieldChange cases 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Binding tags were only needed to find the views, so they are cleared.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 1);
        // Marks a full refresh so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone already selects every branch in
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
        // Returns false for ids this layout doesn't declare, such as BR.data, so generic callers
        // can try any variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.AboutUsViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulehome.activity.AboutUsActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.AboutUsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 reruns both text branches and re-registers the LiveData observers on the new vm.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.raltetix.modulehome.activity.AboutUsActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch in executeBindings tests 0x8. The click callback reads mClick when tapped,
            // so a new ClickProxy works without rebinding views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the name LiveData and 1 the version LiveData, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAppName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAppVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAppName(androidx.lifecycle.MutableLiveData<java.lang.String> VmAppName, int fieldId) {
        // Only a whole-value change marks the name dirty; returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAppVersion(androidx.lifecycle.MutableLiveData<java.lang.String> VmAppVersion, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulehome.viewmodel.AboutUsViewModel vm = mVm;
        com.raltetix.modulehome.activity.AboutUsActivity.ClickProxy click = mClick;
        java.lang.String vmAppNameGetValue = null;
        java.lang.String vmAppVersionGetValue = null;
        // A version update sets only 0x2, so this name branch and the name setText below are
        // skipped.
        if ((dirtyFlags & (0x1L | 0x4L | 0x10L)) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAppName = vm != null ? vm.getAppName() : null;
            // Slot 0 now observes the current vm's LiveData, or nothing when vm is null.
            updateLiveDataRegistration(0, vmAppName);
            if (vmAppName != null) {
                vmAppNameGetValue = vmAppName.getValue();
            }
        }
        if ((dirtyFlags & (0x2L | 0x4L | 0x10L)) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAppVersion = vm != null ? vm.getAppVersion() : null;
            updateLiveDataRegistration(1, vmAppVersion);
            if (vmAppVersion != null) {
                vmAppVersionGetValue = vmAppVersion.getValue();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener never changes, so it is attached only on a full refresh.
            this.ivBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & (0x1L | 0x4L | 0x10L)) != 0) {
            // A null vm or LiveData leaves the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmAppNameGetValue);
        }
        if ((dirtyFlags & (0x2L | 0x4L | 0x10L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmAppVersionGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.raltetix.modulehome.activity.AboutUsActivity.ClickProxy click = mClick;
                // Case 1 is mCallback1 on ivBack; with no ClickProxy set, the tap is ignored.
                if ((click) != (null)) {
                    click.back();
                }
                break;
            }
        }
    }
}
