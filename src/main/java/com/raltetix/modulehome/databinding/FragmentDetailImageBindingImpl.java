/*
 * Keeps the image page counter and the current image's description in step with an
 * ArticleDetailViewModel. Each change source owns one bit of mDirtyFlags: 0x1 is the current-page
 * LiveData, 0x2 the article-detail LiveData, 0x4 the view model itself and 0x8 a full
 * invalidation. Setters and onFieldChange set bits and request a rebind. executeBindings takes and
 * clears the bits, re-subscribes to the LiveData when the view model changed, then rewrites both
 * texts.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

/**
 * Binds the image gallery page counter and the current image's description.
 */
public class FragmentDetailImageBindingImpl extends FragmentDetailImageBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDetailImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDetailImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed slots, 0 for currentPage and 1 for articleDetail; the layout
        // keeps the page counter at index 1 and the description at index 2.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvImageDescription.setTag(null);
        this.tvImagePage.setTag(null);
        setRootTag(root);
        // Setting the full-invalidation bit here makes the first pass subscribe to the LiveData
        // and fill both texts.
        invalidateAll();
    }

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
            setVm((com.raltetix.modulehome.viewmodel.ArticleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.ArticleDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots outside 0..1 and reports for a specific field are ignored; a LiveData change
        // arrives as BR._all, so slot 1 sets bit 0x2.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId >= 2) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulehome.viewmodel.ArticleDetailViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurrentPage = vm != null ? vm.getCurrentPage() : null;
        androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail> vmArticleDetail = vm != null ? vm.getArticleDetail() : null;
        // 0xc covers a new view model (0x4) or a full invalidation (0x8), the only cases where the
        // LiveData instances themselves may differ.
        if ((dirtyFlags & 0xcL) != 0) {
            updateLiveDataRegistration(0, vmCurrentPage);
            updateLiveDataRegistration(1, vmArticleDetail);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // A missing view model or an unset page unboxes to 0.
            int page = androidx.databinding.ViewDataBinding.safeUnbox(vmCurrentPage != null ? vmCurrentPage.getValue() : null);
            com.raltetix.request.bean.ArticleDetail detail = vmArticleDetail != null ? vmArticleDetail.getValue() : null;
            java.util.List<com.raltetix.request.bean.ImageArticleDetail> images = detail != null ? detail.getImageArticleDetail() : null;
            int count = images != null ? images.size() : 0;
            // With page 0 and five images this shows "1/5"; with no detail, no image list or an
            // empty list it shows an empty string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImagePage, count > 0 ? (page + 1) + "/" + count : "");
            // The bound page < count keeps get inside the list; for page 2 of 5 it shows the
            // description of the third image.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageDescription, page < count ? images.get(page).getDescription() : "");
        }
    }
}
