/*
 * Pushes the view model's article link and the two web clients into the DefineWebView through
 * WebViewBindingAdapter, using a bit set of pending changes. Each setter stores its value, sets
 * one bit in mDirtyFlags under the object lock and requests a rebind. When the observed
 * articleDetail LiveData changes, onFieldChange sets bit 0x1. executeBindings then takes and
 * clears the bits and makes only those adapter calls whose mask overlaps them. Bit 0x10, set by
 * invalidateAll, appears in every mask, so the first pass makes all three calls.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;

public class FragmentDetailWebviewBindingImpl extends FragmentDetailWebviewBinding  {

    /**
     * Both are null because this layout has no included layouts and no views that are found only
     * by id.
     */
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

    public FragmentDetailWebviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 2 slots: slot 0 holds the LinearLayout root and slot 1
        // holds the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDetailWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, index 0, which executeBindings uses for vm.articleDetail.
        super(bindingComponent, root, 1
            , (com.raltetix.core.widget.webview.DefineWebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views by their tags; clearing the tags leaves them free once the
        // views are bound.
        this.mboundView0.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass loads the link and applies both clients even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone overlaps every mask tested in
                // executeBindings (0x13, 0x18 and 0x14).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter, a LiveData change or invalidateAll has queued work that has
            // not yet been applied.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets callers set a variable by its BR id without knowing the concrete type; a value of
        // the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.ArticleDetailViewModel) variable);
        }
        else if (BR.webViewClient == variableId) {
            setWebViewClient((com.tencent.smtt.sdk.WebViewClient) variable);
        }
        else if (BR.webChromeClient == variableId) {
            setWebChromeClient((com.tencent.smtt.sdk.WebChromeClient) variable);
        }
        else {
            // An id this layout does not declare leaves everything unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in mask 0x13, so a new view model re-reads articleDetail, re-registers its
     * observer and reloads the page link.
     */
    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.ArticleDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches only the setWebViewClient call, through mask 0x14.
     */
    public void setWebViewClient(@Nullable com.tencent.smtt.sdk.WebViewClient WebViewClient) {
        this.mWebViewClient = WebViewClient;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.webViewClient);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches only the setWebChromeClient call, through mask 0x18.
     */
    public void setWebChromeClient(@Nullable com.tencent.smtt.sdk.WebChromeClient WebChromeClient) {
        this.mWebChromeClient = WebChromeClient;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.webChromeClient);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmArticleDetail((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmArticleDetail(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail> VmArticleDetail, int fieldId) {
        // A LiveData change arrives as BR._all, so any new value marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a bit that a setter sets in between from being
        // lost; later changes trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulehome.viewmodel.ArticleDetailViewModel vm = mVm;
        com.tencent.smtt.sdk.WebViewClient webViewClient = mWebViewClient;
        com.tencent.smtt.sdk.WebChromeClient webChromeClient = mWebChromeClient;
        androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail> vmArticleDetail = null;
        java.lang.String linkArticleDetailLink = null;
        com.raltetix.request.bean.ArticleDetail vmArticleDetailGetValue = null;
        com.raltetix.request.bean.LinkArticleDetail vmArticleDetailGetValueLinkArticleDetail = null;

        if ((dirtyFlags & 0x13L) != 0) {
                if (vm != null) {
                    // read vm.articleDetail
                    vmArticleDetail = vm.getArticleDetail();
                }
                // Called even when vmArticleDetail is null, so the observer on a previous view
                // model's LiveData is dropped.
                updateLiveDataRegistration(0, vmArticleDetail);


                // Each step of the chain is null-checked; a missing article, detail or link leaves
                // linkArticleDetailLink null, and loadPage then receives null.
                if (vmArticleDetail != null) {
                    // read vm.articleDetail.getValue()
                    vmArticleDetailGetValue = vmArticleDetail.getValue();
                }


                if (vmArticleDetailGetValue != null) {
                    // read vm.articleDetail.getValue().getLinkArticleDetail()
                    vmArticleDetailGetValueLinkArticleDetail = vmArticleDetailGetValue.getLinkArticleDetail();
                }


                if (vmArticleDetailGetValueLinkArticleDetail != null) {
                    // read vm.articleDetail.getValue().getLinkArticleDetail().getLink()
                    linkArticleDetailLink = vmArticleDetailGetValueLinkArticleDetail.getLink();
                }
        }
        // Example: if only setWebViewClient ran, dirtyFlags is 0x4; 0x4 & 0x13 is 0, so the page
        // is not reloaded, while 0x4 & 0x14 is nonzero, so the client is applied.
        if ((dirtyFlags & 0x13L) != 0) {

            com.raltetix.core.binding.WebViewBindingAdapter.loadPage(this.webview, linkArticleDetailLink);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.raltetix.core.binding.WebViewBindingAdapter.setWebChromeClient(this.webview, webChromeClient);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.raltetix.core.binding.WebViewBindingAdapter.setWebViewClient(this.webview, webViewClient);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.articleDetail
        flag 1 (0x2L): vm
        flag 2 (0x4L): webViewClient
        flag 3 (0x8L): webChromeClient
        flag 4 (0x10L): null
    flag mapping end*/
}
