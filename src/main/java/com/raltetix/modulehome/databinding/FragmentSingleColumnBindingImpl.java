/*
 * Binds a ColumnFragmentViewModel to a single-column layout. A TextView shows vm.title, and an
 * ImageView's visibility follows vm.showBackArrows. Setters and LiveData change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the instance lock and re-reads only the outputs whose bits are set. Bit 0x1 marks a title
 * change, 0x2 a showBackArrows change, 0x4 a new vm and 0x8 a full invalidation, so mask 0xd
 * selects the title and 0xe the arrow visibility.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class FragmentSingleColumnBindingImpl extends FragmentSingleColumnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // top_view and container are found by id rather than by binding tag, and go to slots 3 and
        // 4 of the array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentSingleColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are collected: 0 to 2 hold the tagged views and 3 to 4 the id-mapped ones
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSingleColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots, matching the LiveData registrations at index 0
        // (title) and 1 (showBackArrows) in executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched this view by.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets only the full-invalidation bit, which both masks in executeBindings include, so the
        // first pass binds both the title and the arrow visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.raltetix.modulehome.BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x4 is in both 0xd and 0xe, so a new vm re-reads both LiveData fields and moves both
            // observer registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.raltetix.modulehome.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmShowBackArrows((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only a whole-value change marks the bit and returns true; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmShowBackArrows(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowBackArrows, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change arriving during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmShowBackArrowsGetValue = false;
        java.lang.String vmTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowBackArrows = null;
        com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel vm = mVm;
        java.lang.Boolean vmShowBackArrowsGetValueBoolean = null;

        if ((dirtyFlags & 0xfL) != 0) {



            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // Points observer slot 0 at the current vm's title LiveData, or drops it when
                    // vm is null, so a replaced vm stops triggering updates.
                    updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.showBackArrows
                        vmShowBackArrows = vm.showBackArrows;
                    }
                    updateLiveDataRegistration(1, vmShowBackArrows);


                if (vmShowBackArrows != null) {
                    // read vm.showBackArrows.getValue()
                    vmShowBackArrowsGetValueBoolean = vmShowBackArrows.getValue();
                }
                // A null vm, LiveData or value unboxes to false, so the ImageView receives false
                // in each of those cases.
                vmShowBackArrowsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowBackArrowsGetValueBoolean);
            }
        }
        // Example: if only the title LiveData fires, dirtyFlags is 0x1, 0x1 & 0xe is 0, and this
        // visibility call is skipped.
        if ((dirtyFlags & 0xeL) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView1, vmShowBackArrowsGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
