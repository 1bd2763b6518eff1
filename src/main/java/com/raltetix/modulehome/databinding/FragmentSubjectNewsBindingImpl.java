/*
 * Binds a NewsSubjectViewModel, a NewsListAdapter and a NewsSubjectFragment.ClickProxy to a
 * subject news screen. The screen has a header with image, title and digest, a share button, a
 * back button, an article RecyclerView and a SmartRefreshLayout. Setters and the subjectNewsData
 * LiveData callback set bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits, then re-reads and pushes only the groups whose mask matches. Bit 0x1 is a data
 * change, 0x2 a new vm, 0x4 a new adapter, 0x8 a new click proxy and 0x10 a full invalidation.
 * Clicks on back and share return through _internalCallbackOnClick with a source id.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class FragmentSubjectNewsBindingImpl extends FragmentSubjectNewsBinding implements com.raltetix.modulehome.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // title_view is found by id into slot 9, while slots 0 to 8 of the ten-slot mapBindings
        // array hold the tagged views.
        sViewsWithIds.put(R.id.title_view, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;

    public FragmentSubjectNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSubjectNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots: only subjectNewsData is registered, at index 0.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        );
        this.clNewsSubjectHeader.setTag(null);
        this.ivBack.setTag(null);
        this.ivShare.setTag(null);
        this.ivZhuantiInfoImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on to choose clickBack or
        // clickShare.
        mCallback34 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 2);
        // Sets only 0x10, which every mask in executeBindings contains, so the first pass binds
        // everything, including the listeners set only on full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
            setVm((com.raltetix.modulehome.viewmodel.NewsSubjectViewModel) variable);
        }
        else if (com.raltetix.modulehome.BR.adapter == variableId) {
            setAdapter((com.raltetix.modulehome.adapter.NewsListAdapter) variable);
        }
        else if (com.raltetix.modulehome.BR.click == variableId) {
            setClick((com.raltetix.modulehome.fragment.NewsSubjectFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.NewsSubjectViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x2 is in the 0x17, 0x13 and 0x12 masks, so a new vm refreshes the list, the header
            // and the refresh listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.raltetix.modulehome.BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.raltetix.modulehome.adapter.NewsListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // 0x4 is only in 0x17, so a new adapter reruns only addArticleList.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.raltetix.modulehome.BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.raltetix.modulehome.fragment.NewsSubjectFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // 0x8 is in none of executeBindings' masks, because _internalCallbackOnClick reads
            // mClick at click time; hasPendingBindings still reports true until the next pass
            // clears the bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.raltetix.modulehome.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmSubjectNewsData((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.SubjectArticleBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSubjectNewsData(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.SubjectArticleBean> VmSubjectNewsData, int fieldId) {
        // Only a whole-value change marks the bit and returns true; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock lets changes arriving during binding set fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmPage = 0;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener vmLoadMoreListener = null;
        java.util.List vmArticleBeanArticleBeanItems = null;
        java.lang.String vmInfoDigest = null;
        com.raltetix.request.bean.SubjectInfo vmInfo = null;
        androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.SubjectArticleBean> vmSubjectNewsData = null;
        java.lang.String vmInfoImageUrl = null;
        com.raltetix.request.bean.ArticleBean vmArticleBean = null;
        boolean vmIsEnabledShare = false;
        java.lang.String vmInfoTitle = null;
        boolean pageGtOne = false;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener vmRefreshListener = null;
        com.raltetix.modulehome.viewmodel.NewsSubjectViewModel vm = mVm;
        com.raltetix.modulehome.adapter.NewsListAdapter adapter = mAdapter;
        com.raltetix.modulehome.fragment.NewsSubjectFragment.ClickProxy click = mClick;
        com.raltetix.request.bean.SubjectArticleBean vmSubjectNewsDataValue = null;
        boolean vmInfoInt1 = false;

        // Bits 0x1, 0x2, 0x4 or 0x10 enter this block, and data and page are read here because
        // both the list and the header use them. Example: an adapter-only change gives 0x4, which
        // passes 0x17 but fails 0x13 and 0x12.
        if ((dirtyFlags & 0x17L) != 0) {



            if (vm != null) {
                // read vm.subjectNewsData
                vmSubjectNewsData = vm.getSubjectNewsData();
                // read vm.page
                vmPage = vm.getPage();
            }
            // Moves observer slot 0 to the current vm's LiveData, or drops it when vm is null.
            updateLiveDataRegistration(0, vmSubjectNewsData);


            if (vmSubjectNewsData != null) {
                // read vm.subjectNewsData.getValue()
                vmSubjectNewsDataValue = vmSubjectNewsData.getValue();
            }


            // read vm.page > 1
            pageGtOne = (vmPage) > (1);
            // Header values are recomputed for data, vm or full invalidation, but not for an
            // adapter change.
            if ((dirtyFlags & 0x13L) != 0) {


                // With no data value, isEnabledShare and the subject info keep their defaults, so
                // share visibility is set from false.
                if (vmSubjectNewsDataValue != null) {
                    // read vm.subjectNewsData.getValue().isEnabledShare()
                    vmIsEnabledShare = vmSubjectNewsDataValue.isEnabledShare();
                    // read vm.subjectNewsData.getValue().getSubjectInfo()
                    vmInfo = vmSubjectNewsDataValue.getSubjectInfo();
                }


                // read vm.subjectNewsData.getValue().getSubjectInfo() != null
                vmInfoInt1 = (vmInfo) != (null);

                // A null subject info leaves image URL, title and digest null and the header
                // visibility flag false.
                if (vmInfo != null) {
                    // read vm.subjectNewsData.getValue().getSubjectInfo().getImageUrl()
                    vmInfoImageUrl = vmInfo.getImageUrl();
                    // read vm.subjectNewsData.getValue().getSubjectInfo().getTitle()
                    vmInfoTitle = vmInfo.getTitle();
                    // read vm.subjectNewsData.getValue().getSubjectInfo().getDigest()
                    vmInfoDigest = vmInfo.getDigest();
                }
            }
            // Each step of the article chain tolerates null, leaving the items list null when the
            // value or its article is missing.
            if (vmSubjectNewsDataValue != null) {
                // read vm.subjectNewsData.getValue().getArticle()
                vmArticleBean = vmSubjectNewsDataValue.getArticle();
            }


            if (vmArticleBean != null) {
                // read vm.subjectNewsData.getValue().getArticle().getItems()
                vmArticleBeanArticleBeanItems = vmArticleBean.getItems();
            }
            // Refresh and load-more listeners depend only on the vm, so data or adapter changes
            // skip re-reading them.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (vm != null) {
                        // read vm.refreshListener
                        vmRefreshListener = vm.getRefreshListener();
                        // read vm.loadMoreListener
                        vmLoadMoreListener = vm.getLoadMoreListener();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.visible(this.clNewsSubjectHeader, vmInfoInt1);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.ivShare, vmIsEnabledShare);
            // Both the drawable and the Integer argument are passed as null.
            com.raltetix.core.binding.CommonBindingAdapter.loadUrl(this.ivZhuantiInfoImage, vmInfoImageUrl, (android.graphics.drawable.Drawable)null, (java.lang.Integer)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmInfoDigest);
        }
        // Runs only on full invalidation, at construction or an explicit invalidateAll, so click
        // listeners and the header and footer flags are not reapplied on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivBack.setOnClickListener(mCallback33);
            this.ivShare.setOnClickListener(mCallback34);
            com.raltetix.core.binding.CommonBindingAdapter.setHeader(this.smartRefreshLayout, true);
            com.raltetix.core.binding.CommonBindingAdapter.setFooter(this.smartRefreshLayout, true);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // pageGtOne is true only when page exceeds 1: page 2 gives true, while page 1 or a
            // null vm (page stays 0) gives false.
            com.raltetix.modulehome.binding.NewsBindingAdapter.addArticleList(this.mboundView8, adapter, vmArticleBeanArticleBeanItems, pageGtOne);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null vm passes null listeners here.
            com.raltetix.core.binding.CommonBindingAdapter.setRefreshListener(this.smartRefreshLayout, vmRefreshListener);
            com.raltetix.core.binding.CommonBindingAdapter.setLoadMoreListener(this.smartRefreshLayout, vmLoadMoreListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick into a local before the null check, so the proxy tested is the
        // one called, and a null proxy makes the click do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.raltetix.modulehome.fragment.NewsSubjectFragment.ClickProxy click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.raltetix.modulehome.fragment.NewsSubjectFragment.ClickProxy click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickShare();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // Listener Stub Implementations
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;
}
