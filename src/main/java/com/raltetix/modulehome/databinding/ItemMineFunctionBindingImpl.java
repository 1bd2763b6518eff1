/*
 * Fills one menu row from a VerticalMenu and a Boolean. The icon goes through
 * CommonBindingAdapter.loadUrl into an ImageView, the name goes into a TextView, and the Boolean
 * drives CommonBindingAdapter.visible on a plain View. Each setter sets its own bit, 0x1 for data
 * and 0x2 for visibleLine, and requests a rebind; invalidateAll also sets 0x4. executeBindings
 * copies and clears the flags under the lock, then updates only the groups whose bits are set, so
 * changing one value leaves the other value's views alone.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class ItemMineFunctionBindingImpl extends ItemMineFunctionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x7.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMineFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root layout, the icon, the name and the line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMineFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 holds both setter bits plus 0x4. Since 0x4 is in both masks 0x5 and 0x6, a
                // full invalidate rewrites all three views.
                mDirtyFlags = 0x7L;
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
        // Ids other than data and visibleLine return false; a value of the wrong type throws at
        // the cast.
        if (BR.data == variableId) {
            setData((com.raltetix.request.bean.VerticalMenu) variable);
        }
        else if (BR.visibleLine == variableId) {
            setVisibleLine((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.raltetix.request.bean.VerticalMenu Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 feeds only the 0x5 group in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setVisibleLine(@Nullable java.lang.Boolean VisibleLine) {
        this.mVisibleLine = VisibleLine;
        synchronized(this) {
            // Bit 0x2 feeds only the 0x6 group in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visibleLine);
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
            // Clearing inside the lock lets a setter call that arrives during the view writes
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.request.bean.VerticalMenu data = mData;
        java.lang.Boolean visibleLine = mVisibleLine;
        // Example: setVisibleLine alone gives 0x2, and 0x2 & 0x5 is 0, so the icon and name are
        // not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            com.raltetix.core.binding.CommonBindingAdapter.loadUrl(this.mboundView1, data != null ? data.getIcon() : null, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.getName() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false rather than failing on unboxing.
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(visibleLine));
        }
    }

}
