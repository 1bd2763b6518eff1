/*
 * Binds the subjects-news screen, turning four LiveData values of NewsSubjectViewModel and six
 * variables into title and digest text, header visibility, a header image, three recycler lists,
 * two scroll targets and three click listeners. Bits 0x1, 0x2, 0x4 and 0x8 mark changed subject
 * data, show-more-column flag, current position and current focus; 0x10 through 0x200 mark the
 * variables vm, adapter, click, columnAdapter, onScrollListener and moreColumnAdapter; 0x400 marks
 * a full invalidation. Setters and LiveData callbacks OR bits into mDirtyFlags and request a
 * rebind, and executeBindings takes and clears the mask, reads values for the set groups, then
 * applies them to views.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class FragmentSubjectsNewsBindingImpl extends FragmentSubjectsNewsBinding implements com.raltetix.modulehome.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title_view has an id but no expression, so it goes into the last of the twelve slots;
        // slots 0 to 10 hold the root and the views that carry binding expressions.
        sViewsWithIds.put(R.id.title_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the subject title; mboundView6 below shows the digest.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The three click callbacks wrap this binding with source ids 1, 2 and 3, which
     * _internalCallbackOnClick maps to clickBack, clickShare and clickMoreColumn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSubjectsNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, ten expression-bound views and title_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSubjectsNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, ids 0 to 3, one per LiveData; the same ids appear in the
        // updateLiveDataRegistration calls and in the onFieldChange switch, so they must stay in
        // step.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.clNewsSubjectHeader.setTag(null);
        this.ivBack.setTag(null);
        this.ivMoreColumn.setTag(null);
        this.ivShare.setTag(null);
        this.ivZhuantiInfoImage.setTag(null);
        this.rvCategories.setTag(null);
        this.rvColumn.setTag(null);
        this.rvMoreColumn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 3);
        // Requested after mCallback1 to mCallback3 exist, since the full pass it schedules
        // attaches them to the back, share and more-column icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x400 is set, but every block in executeBindings tests 0x400, so a full
                // pass recomputes and reapplies everything.
                mDirtyFlags = 0x400L;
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
        // Dispatches by BR id; an unknown id returns false, and a value of the wrong type fails
        // the cast.
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.NewsSubjectViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.raltetix.modulehome.adapter.SubjectNewsListAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulehome.fragment.NewsSubjectsFragment.ClickProxy) variable);
        }
        else if (BR.columnAdapter == variableId) {
            setColumnAdapter((com.raltetix.modulehome.adapter.SubjectColumnAdapter) variable);
        }
        else if (BR.onScrollListener == variableId) {
            setOnScrollListener((androidx.recyclerview.widget.RecyclerView.OnScrollListener) variable);
        }
        else if (BR.moreColumnAdapter == variableId) {
            setMoreColumnAdapter((com.raltetix.modulehome.adapter.SubjectMoreColumnAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.NewsSubjectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of every LiveData block's mask, so a new vm re-registers all four
            // observers and reapplies every value taken from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.raltetix.modulehome.adapter.SubjectNewsListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Triggers only the rvCategories refresh.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setClick(@Nullable com.raltetix.modulehome.fragment.NewsSubjectsFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block in executeBindings tests 0x40; the click handlers read mClick when a click
            // happens, so a new proxy takes effect at once.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setColumnAdapter(@Nullable com.raltetix.modulehome.adapter.SubjectColumnAdapter ColumnAdapter) {
        this.mColumnAdapter = ColumnAdapter;
        synchronized(this) {
            // Triggers only the rvColumn refresh.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.columnAdapter);
        super.requestRebind();
    }
    public void setOnScrollListener(@Nullable androidx.recyclerview.widget.RecyclerView.OnScrollListener OnScrollListener) {
        this.mOnScrollListener = OnScrollListener;
        synchronized(this) {
            // Triggers the addOnScrollListener step on rvCategories.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onScrollListener);
        super.requestRebind();
    }
    public void setMoreColumnAdapter(@Nullable com.raltetix.modulehome.adapter.SubjectMoreColumnAdapter MoreColumnAdapter) {
        this.mMoreColumnAdapter = MoreColumnAdapter;
        synchronized(this) {
            // Triggers only the rvMoreColumn refresh.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.moreColumnAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 subject data, 1
        // more-column flag, 2 position, 3 focus; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSubjectNewsData((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.SubjectArticleBean>) object, fieldId);
            case 1 :
                return onChangeVmShowMoreColumn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCurPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmCurFocus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSubjectNewsData(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.SubjectArticleBean> VmSubjectNewsData, int fieldId) {
        // A LiveData change arrives with BR._all; setting the matching bit and returning true lets
        // ViewDataBinding request a rebind, while any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowMoreColumn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowMoreColumn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurFocus(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        com.raltetix.modulehome.viewmodel.NewsSubjectViewModel vm = mVm;
        com.raltetix.modulehome.adapter.SubjectNewsListAdapter adapter = mAdapter;
        com.raltetix.modulehome.fragment.NewsSubjectsFragment.ClickProxy click = mClick;
        com.raltetix.modulehome.adapter.SubjectColumnAdapter columnAdapter = mColumnAdapter;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener onScrollListener = mOnScrollListener;
        com.raltetix.modulehome.adapter.SubjectMoreColumnAdapter moreColumnAdapter = mMoreColumnAdapter;
        com.raltetix.request.bean.SubjectInfo vmInfo = null;
        java.util.List<com.raltetix.request.bean.CategoriesBean> vmCategories = null;
        boolean vmIsEnabledShare = false;
        boolean vmShowMoreColumn = false;
        java.lang.Integer vmCurPosition = null;
        java.lang.Integer vmCurFocus = null;
        java.lang.String vmInfoTitle = null;
        java.lang.String vmInfoImageUrl = null;
        java.lang.String vmInfoDigest = null;
        // Runs on new subject data, a new vm or a full pass. Example: with vm null the LiveData is
        // null, slot 0 is unregistered, and SubjectInfo, title, image URL, digest and categories
        // stay null with share false, so the header is hidden and both texts get null.
        if ((dirtyFlags & (0x1L | 0x10L | 0x400L)) != 0) {
            androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.SubjectArticleBean> vmSubjectNewsData = vm != null ? vm.getSubjectNewsData() : null;
            // Rebinds slot 0 to the current LiveData, dropping the old observer when vm or its
            // LiveData changed.
            updateLiveDataRegistration(0, vmSubjectNewsData);
            com.raltetix.request.bean.SubjectArticleBean vmSubjectNewsDataValue = vmSubjectNewsData != null ? vmSubjectNewsData.getValue() : null;
            if (vmSubjectNewsDataValue != null) {
                vmIsEnabledShare = vmSubjectNewsDataValue.isEnabledShare();
                vmInfo = vmSubjectNewsDataValue.getSubjectInfo();
                vmCategories = vmSubjectNewsDataValue.getCategories();
            }
            // Title, image URL and digest stay null when the data has no SubjectInfo.
            if (vmInfo != null) {
                vmInfoTitle = vmInfo.getTitle();
                vmInfoImageUrl = vmInfo.getImageUrl();
                vmInfoDigest = vmInfo.getDigest();
            }
        }
        if ((dirtyFlags & (0x2L | 0x10L | 0x400L)) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowMoreColumnLd = vm != null ? vm.getShowMoreColumn() : null;
            updateLiveDataRegistration(1, vmShowMoreColumnLd);
            // A missing LiveData or a null value becomes false here, which shows rvCategories and
            // hides rvMoreColumn.
            vmShowMoreColumn = androidx.databinding.ViewDataBinding.safeUnbox(vmShowMoreColumnLd != null ? vmShowMoreColumnLd.getValue() : null);
        }
        if ((dirtyFlags & (0x4L | 0x10L | 0x400L)) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurPositionLd = vm != null ? vm.getCurPosition() : null;
            updateLiveDataRegistration(2, vmCurPositionLd);
            // Kept boxed so a null value skips the scroll further down.
            vmCurPosition = vmCurPositionLd != null ? vmCurPositionLd.getValue() : null;
        }
        if ((dirtyFlags & (0x8L | 0x10L | 0x400L)) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurFocusLd = vm != null ? vm.getCurFocus() : null;
            updateLiveDataRegistration(3, vmCurFocusLd);
            vmCurFocus = vmCurFocusLd != null ? vmCurFocusLd.getValue() : null;
        }
        // Attached only in a full pass; the callback objects are final, so later passes need not
        // touch them.
        if ((dirtyFlags & 0x400L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.ivShare.setOnClickListener(mCallback2);
            this.ivMoreColumn.setOnClickListener(mCallback3);
        }
        // Same mask as the block that computed these values, so these views never receive the
        // defaults left by a skipped read.
        if ((dirtyFlags & (0x1L | 0x10L | 0x400L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmInfoTitle);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.ivShare, vmIsEnabledShare);
            // The header block is visible only when SubjectInfo exists.
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.clNewsSubjectHeader, vmInfo != null);
            // No placeholder drawable and no integer option are passed to loadUrl.
            com.raltetix.core.binding.CommonBindingAdapter.loadUrl(this.ivZhuantiInfoImage, vmInfoImageUrl, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmInfoDigest);
        }
        // rvColumn, rvCategories and rvMoreColumn each get the categories list through their own
        // adapter, and each block also reruns when its own adapter is replaced.
        if ((dirtyFlags & (0x1L | 0x10L | 0x80L | 0x400L)) != 0) {
            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.rvColumn, columnAdapter, vmCategories, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & (0x1L | 0x10L | 0x20L | 0x400L)) != 0) {
            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.rvCategories, adapter, vmCategories, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & (0x1L | 0x10L | 0x200L | 0x400L)) != 0) {
            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.rvMoreColumn, moreColumnAdapter, vmCategories, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & (0x100L | 0x400L)) != 0) {
            // A null listener skips this step.
            if (onScrollListener != null) {
                this.rvCategories.addOnScrollListener(onScrollListener);
            }
        }
        if ((dirtyFlags & (0x2L | 0x10L | 0x400L)) != 0) {
            // Exactly one of the two lists is visible: true hides rvCategories and shows
            // rvMoreColumn, false does the reverse.
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.rvCategories, !vmShowMoreColumn);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.rvMoreColumn, vmShowMoreColumn);
        }
        if ((dirtyFlags & (0x4L | 0x10L | 0x400L)) != 0) {
            // rvColumn follows curPosition and rvCategories follows curFocus; a null value leaves
            // the list where it is.
            if (vmCurPosition != null) {
                com.raltetix.core.binding.RecyclerViewBindingAdapter.smoothScrollToPosition(this.rvColumn, vmCurPosition);
            }
        }
        if ((dirtyFlags & (0x8L | 0x10L | 0x400L)) != 0) {
            if (vmCurFocus != null) {
                com.raltetix.core.binding.RecyclerViewBindingAdapter.smoothScrollToPosition(this.rvCategories, vmCurFocus);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was created with; a null mClick drops the click,
        // and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                com.raltetix.modulehome.fragment.NewsSubjectsFragment.ClickProxy click = mClick;
                if ((click) != (null)) {
                    click.clickBack();
                }
                break;
            }
            case 2: {
                com.raltetix.modulehome.fragment.NewsSubjectsFragment.ClickProxy click = mClick;
                if ((click) != (null)) {
                    click.clickShare();
                }
                break;
            }
            case 3: {
                com.raltetix.modulehome.fragment.NewsSubjectsFragment.ClickProxy click = mClick;
                if ((click) != (null)) {
                    click.clickMoreColumn();
                }
                break;
            }
        }
    }
}
