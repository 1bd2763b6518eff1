/*
 * Binds a category bean and a focus flag onto a row of three views: the root LinearLayout, a
 * TextView for the category name and a plain View whose visibility follows focus. Setters store
 * the value, set a dirty bit and request a rebind. executeBindings later reads and clears the bits
 * and updates only the views whose inputs changed. Bit 0x1 tracks the data, 0x2 tracks the focus
 * flag, and 0x4 forces a full pass.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class ItemSubjectColumnBindingImpl extends ItemSubjectColumnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSubjectColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of bound views, root at index 0. The null statics mean the layout
        // has no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSubjectColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces one full bind so the name, color and indicator are set even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits, because 0x4 alone already satisfies
                // both tests in executeBindings.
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
        // Dispatches a layout variable id to its typed setter. An unknown id returns false so the
        // caller knows it was not used. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.data == variableId) {
            setData((com.raltetix.request.bean.CategoriesBean) variable);
        }
        else if (BR.isFocused == variableId) {
            setIsFocused((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.raltetix.request.bean.CategoriesBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Only the name branch becomes dirty. The text color and the indicator view keep their
            // last values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setIsFocused(@Nullable java.lang.Boolean IsFocused) {
        this.mIsFocused = IsFocused;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFocused);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0), so nothing here can trigger a
        // rebind. Only the setters and invalidateAll do.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter that runs during binding
            // therefore sets fresh bits and schedules another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.request.bean.CategoriesBean data = mData;
        java.lang.Boolean isFocused = mIsFocused;
        java.lang.String dataCategoryName = null;
        boolean isFocusedUnbox = false;
        int textColor = 0;
        // A null bean leaves dataCategoryName null, and that null is what the adapter receives.
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
            if (data != null) {
                dataCategoryName = data.getCategoryName();
            }
        }
        if ((dirtyFlags & (0x2L | 0x4L)) != 0) {
            // safeUnbox turns a null flag into false, so an unset flag picks more_text_normal and
            // passes false to visible. Example: setIsFocused(true) sets only 0x2. The next pass
            // uses more_text_focused and passes true to visible, leaving the text untouched.
            isFocusedUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isFocused);
            // read isFocused ? @color/more_text_focused : @color/more_text_normal
            textColor = isFocusedUnbox ? getColorFromResource(this.mboundView1, R.color.more_text_focused) : getColorFromResource(this.mboundView1, R.color.more_text_normal);
        }
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCategoryName);
        }
        // textColor and isFocusedUnbox hold meaningful values only when this same mask matched
        // above, which is why both blocks use the identical test.
        if ((dirtyFlags & (0x2L | 0x4L)) != 0) {
            this.mboundView1.setTextColor(textColor);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView2, isFocusedUnbox);
        }
    }
}
