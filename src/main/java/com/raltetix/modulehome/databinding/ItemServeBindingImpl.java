/*
 * Fills one service section. The bean's name goes into a TextView, and the bean's items plus the
 * supplied adapter go to RecyclerViewBindingAdapter.refreshData for the inner RecyclerView.
 * setData sets bit 0x1, setRecycleAdapter sets 0x2, and invalidateAll sets 0x7. executeBindings
 * copies and clears the flags under the lock, then runs each update whose mask overlaps them. The
 * list update depends on both values, so it runs when either one changes.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class ItemServeBindingImpl extends ItemServeBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemServeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root layout, the name text and the inner list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemServeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 covers both setter bits plus 0x4, so the first pass runs both updates.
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
        // Ids other than data and recycleAdapter return false; a value of the wrong type throws at
        // the cast.
        if (BR.data == variableId) {
            setData((com.raltetix.request.bean.ServeSettingBean) variable);
        }
        else if (BR.recycleAdapter == variableId) {
            setRecycleAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.raltetix.request.bean.ServeSettingBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps an adapter change that is still waiting, so one pass can apply both
            // changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setRecycleAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter RecycleAdapter) {
        this.mRecycleAdapter = RecycleAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recycleAdapter);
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
        com.raltetix.request.bean.ServeSettingBean data = mData;
        androidx.recyclerview.widget.RecyclerView.Adapter recycleAdapter = mRecycleAdapter;
        // Mask 0x5: only a data change (0x1) or a full invalidate (0x4) rewrites the name; a new
        // adapter alone (0x2) leaves it as is.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.getName() : null);
        }
        // Mask 0x7: for example, setRecycleAdapter alone gives 0x2, which passes this test, so the
        // list is refreshed with the current items and the new adapter.
        if ((dirtyFlags & 0x7L) != 0) {
            // Null data passes null items; the final Boolean argument is always null here.
            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.mboundView2, recycleAdapter, data != null ? data.getItems() : null, (java.lang.Boolean) null);
        }
    }

}
