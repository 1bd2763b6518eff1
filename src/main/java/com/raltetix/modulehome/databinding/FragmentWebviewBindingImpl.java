/*
 * Keeps a web page screen's views in step with a view model and a WebChromeClient: the title text,
 * the visibility of the header and of the back-arrow image, the URL loaded into the web view, and
 * the web view's chrome client. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the instance lock,
 * then rereads and reapplies only what the bits mark. Each LiveData it reads is registered under a
 * fixed slot (0 to 3), and later changes to that LiveData come back through onFieldChange.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here so mapBindings still
        // puts them in the array, at slots 5 and 6, which the constructor then hands to the base
        // class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.ll_root_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FragmentWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots cover indices 0 to 6: the bound views at 0 to 4 and the two id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed LiveData slots, matching the ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (com.raltetix.core.widget.webview.DefineWebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once mapBindings has used them to find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask tested in executeBindings,
                // so this bit alone forces every read and every view update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of the field, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails its cast with a ClassCastException.
        if (BR.webChromeClient == variableId) {
            setWebChromeClient((com.tencent.smtt.sdk.WebChromeClient) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebChromeClient(@Nullable com.tencent.smtt.sdk.WebChromeClient WebChromeClient) {
        // The field is assigned before the flag is set, so the next executeBindings, which reads
        // the field after taking the flags, sees the new value.
        this.mWebChromeClient = WebChromeClient;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.webChromeClient);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.WebViewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in the masks for all four view-model properties, so replacing or clearing
            // the view model rereads and re-registers each of them; the chrome client binding is
            // not in that set.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; true
        // means a bit was set and a rebind is wanted, false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmShowBackArrows((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmShowTitle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only a whole-value change (BR._all) marks the title dirty; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> VmPageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowBackArrows(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowBackArrows, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowTitle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowTitle, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.smtt.sdk.WebChromeClient webChromeClient = mWebChromeClient;
        java.lang.String vmTitleGetValue = null;
        java.lang.String vmPageUrlGetValue = null;
        com.raltetix.modulehome.viewmodel.WebViewViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowBackArrows = null;
        boolean vmShowBackArrowsGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPageUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowTitle = null;
        boolean vmShowTitleGetValue = false;

        // 0x6f is every bit except the chrome client's 0x10, so a pass caused only by
        // setWebChromeClient skips all view-model reads.
        if ((dirtyFlags & 0x6fL) != 0) {


                // The title is reread when the flags hold 0x40, 0x20 or 0x1; for example, flags
                // 0x22 after setVm plus a page URL change pass 0x61, 0x62, 0x64 and 0x68, so all
                // four properties are reread.
                if ((dirtyFlags & 0x61L) != 0) {
                        // read vm.title
                        vmTitle = (vm != null) ? vm.title : null;
                        // Registering under slot 0 moves the observer to the current LiveData, so
                        // a replaced view model's title no longer triggers rebinds; with null,
                        // nothing is observed in that slot.
                        updateLiveDataRegistration(0, vmTitle);


                        if (vmTitle != null) {
                            // read vm.title.getValue()
                            vmTitleGetValue = vmTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        // read vm.pageUrl
                        vmPageUrl = (vm != null) ? vm.getPageUrl() : null;
                        updateLiveDataRegistration(1, vmPageUrl);


                        if (vmPageUrl != null) {
                            // read vm.pageUrl.getValue()
                            vmPageUrlGetValue = vmPageUrl.getValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        // read vm.showBackArrows
                        vmShowBackArrows = (vm != null) ? vm.showBackArrows : null;
                        updateLiveDataRegistration(2, vmShowBackArrows);


                        // safeUnbox turns a null value, a null LiveData or a missing view model
                        // into false.
                        vmShowBackArrowsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowBackArrows != null ? vmShowBackArrows.getValue() : null);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        // read vm.showTitle
                        vmShowTitle = (vm != null) ? vm.showTitle : null;
                        updateLiveDataRegistration(3, vmShowTitle);


                        vmShowTitleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowTitle != null ? vmShowTitle.getValue() : null);
                }
        }
        // Each view update uses the same mask as its read, so a value is only pushed when it was
        // just read; with no view model the title and URL are passed as null and both visibility
        // flags as false.
        if ((dirtyFlags & 0x68L) != 0) {
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView1, vmShowTitleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView2, vmShowBackArrowsGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.raltetix.core.binding.WebViewBindingAdapter.loadPage(this.webview, vmPageUrlGetValue);
        }
        // 0x50 is invalidation or setWebChromeClient; replacing the view model alone does not
        // reapply the client.
        if ((dirtyFlags & 0x50L) != 0) {
            com.raltetix.core.binding.WebViewBindingAdapter.setWebChromeClient(this.webview, webChromeClient);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.pageUrl
        flag 2 (0x4L): vm.showBackArrows
        flag 3 (0x8L): vm.showTitle
        flag 4 (0x10L): webChromeClient
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
