/*
 * Concrete news-list binding that maps the inflated views into the base fields, tracks pending
 * work in a bit mask, and on each rebind pushes the view model's refresh and load-more listeners
 * into the SmartRefreshLayout. Bit 0x1 marks a changed view model and bit 0x2 a full invalidation.
 * setVm and invalidateAll set bits and request a rebind, and executeBindings takes and clears the
 * mask under the object lock before applying only the steps whose bits are set.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class FragmentNewsListBindingImpl extends FragmentNewsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler has an id but no binding expression, so it is mapped by id into slot 2 of
        // the bindings array; slot 0 is the root and slot 1 the refresh layout.
        sViewsWithIds.put(R.id.rv_newsList, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts fully set so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the mask to 0x3.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing here registers LiveData, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x3L;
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
            setVm((com.raltetix.modulehome.viewmodel.NewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.NewsListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only the view-model bit, so a new vm re-applies the two listeners but does not
            // repeat the header and footer setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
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
            // Copying and zeroing the mask under the lock means a setter running during this pass
            // sets bits that survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulehome.viewmodel.NewsListViewModel vm = mVm;
        // Header and footer are switched on only in a full pass, that is the first bind or a later
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            com.raltetix.core.binding.CommonBindingAdapter.setHeader(this.smartRefreshLayout, true);
            com.raltetix.core.binding.CommonBindingAdapter.setFooter(this.smartRefreshLayout, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null vm hands null to both adapter methods; for example setVm(null) leaves mask
            // 0x1, which reaches this block and not the one above.
            com.raltetix.core.binding.CommonBindingAdapter.setRefreshListener(this.smartRefreshLayout, vm != null ? vm.getRefreshListener() : null);
            com.raltetix.core.binding.CommonBindingAdapter.setLoadMoreListener(this.smartRefreshLayout, vm != null ? vm.getLoadMoreListener() : null);
        }
    }

}
