/*
 * Binds a column tab item: the column's name as text, plus a focused state that sets the text
 * color and size and the visibility of a second view. setIsFocused and setData each set one bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, then reapplies the
 * focused styling under mask 0x5 and the name under mask 0x6. No LiveData or observable field is
 * registered, so onFieldChange never has a change to act on.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class ItemColumnBindingImpl extends ItemColumnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: every view in the layout carries a binding and lands in
        // slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ItemColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used below, so a full invalidation both restyles the text
                // and sets the name.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false; a value of the wrong type fails its cast.
        if (BR.isFocused == variableId) {
            setIsFocused((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.raltetix.request.bean.ColumnItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFocused(@Nullable java.lang.Boolean IsFocused) {
        // The field is set before the flag, so the pass that reads it after taking the flags sees
        // the new value.
        this.mIsFocused = IsFocused;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFocused);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.raltetix.request.bean.ColumnItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFocused = mIsFocused;
        int isFocusedInt15Int17 = 0;
        java.lang.String dataGetName = null;
        com.raltetix.request.bean.ColumnItem data = mData;
        boolean isFocusedSafeUnboxIsFocused = false;
        int getColorIsFocusedRColorColor_2222221 = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null isFocused unboxes to false, so an unset state gets size 15, color_999999 and
            // a false flag for the second view.
            isFocusedSafeUnboxIsFocused = androidx.databinding.ViewDataBinding.safeUnbox(isFocused);
            if(isFocusedSafeUnboxIsFocused) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            // Focused gives 17 and unfocused gives 15, and this int is passed to the core
            // TextViewBindingAdapter.setTextSize.
            if (isFocusedSafeUnboxIsFocused) {
                isFocusedInt15Int17 = 17;
            } else {
                isFocusedInt15Int17 = 15;
            }
            if(isFocusedSafeUnboxIsFocused) {
                // getColorFromResource resolves the color through mboundView1's resources, so the
                // result is a color value rather than a resource id.
                getColorIsFocusedRColorColor_2222221 = getColorFromResource(mboundView1, R.color.color_222222);
            }
            else {
                getColorIsFocusedRColorColor_2222221 = getColorFromResource(mboundView1, R.color.color_999999);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // With no item, the name stays null and null is set as the text.
            if (data != null) {
                // read data.name
                dataGetName = data.getName();
            }
        }
        // Color, size and the second view's visibility are reapplied together on any focus change
        // or invalidation, whatever the data is.
        if ((dirtyFlags & 0x5L) != 0) {
            com.raltetix.core.binding.TextViewBindingAdapter.setTextColor(this.mboundView1, getColorIsFocusedRColorColor_2222221);
            com.raltetix.core.binding.TextViewBindingAdapter.setTextSize(this.mboundView1, isFocusedInt15Int17);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView2, isFocusedSafeUnboxIsFocused);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A name-only change (0x2) sets the text and leaves the focus styling untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFocused
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): !isFocused
        flag 4 (0x10L): isFocused
        flag 5 (0x20L): !isFocused
        flag 6 (0x40L): isFocused
    flag mapping end*/
}
