/*
 * Applies the fragment_serve bindings. A bit mask records which inputs changed, three LiveData
 * fields of the view model are observed, and each binding pass updates only the views whose inputs
 * are marked. Bits 0x1, 0x2 and 0x4 are the title, showBackArrows and serveSettingData LiveData,
 * 0x8, 0x10 and 0x20 are vm, adapter and click, and 0x40 means a full refresh. Setters and
 * LiveData callbacks OR in a bit and request a rebind, and executeBindings takes and clears the
 * mask under the lock. Clicks on mboundView1 go through mCallback61 to the current click proxy.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class FragmentServeBindingImpl extends FragmentServeBinding implements com.raltetix.modulehome.generated.callback.OnClickListener.Listener {

    /**
     * top_view is located by its id and kept in slot 4 of the bindings array; slots 0 to 3 come
     * from the views' binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentServeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five slots, 0 to 4, which the private constructor casts to their
        // view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentServeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags frees each view's tag, and setRootTag records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 1);
        // Starts the first pass with 0x40 after mCallback61 exists, so the listener that pass
        // installs is not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 rather than OR-ing loses nothing, because every block in
                // executeBindings includes 0x40 in its mask.
                mDirtyFlags = 0x40L;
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

    /**
     * An unknown id returns false and leaves state alone; a wrong object type for a known id
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.ServeViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulehome.fragment.ServeFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, then marks 0x8 so the requested pass re-reads all three LiveData fields
     * from the new vm; calls made before that pass merge into one.
     */
    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.ServeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setClick(@Nullable com.raltetix.modulehome.fragment.ServeFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot from updateLiveDataRegistration; returning true tells the base
     * class to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowBackArrows((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmServeSettingData((androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.ServeSettingBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowBackArrows(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowBackArrows, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmServeSettingData(androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.ServeSettingBean>> VmServeSettingData, int fieldId) {
        // LiveData changes arrive as BR._all and set 0x4; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during this pass marks a new bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleGet = null;
        java.util.List<com.raltetix.request.bean.ServeSettingBean> vmServeSettingDataGetValue = null;
        com.raltetix.modulehome.viewmodel.ServeViewModel vm = mVm;
        java.lang.String vmTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.ServeSettingBean>> vmServeSettingDataGet = null;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        boolean safeUnboxVmShowBackArrowsGetValue = false;
        java.lang.Boolean vmShowBackArrowsGetValue = null;
        com.raltetix.modulehome.fragment.ServeFragment.ClickProxy click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowBackArrowsGet = null;

        // 0x5f is every bit except click 0x20, the one input that needs no view model read.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitleGet = vm.title;
                    }
                    // Once a lifecycle owner is set, this observes the current title LiveData in
                    // slot 0 and replaces any earlier observer; a null vm passes null, which drops
                    // the observer and leaves the text null.
                    updateLiveDataRegistration(0, vmTitleGet);


                    if (vmTitleGet != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitleGet.getValue();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (vm != null) {
                        // read vm.showBackArrows
                        vmShowBackArrowsGet = vm.showBackArrows;
                    }
                    updateLiveDataRegistration(1, vmShowBackArrowsGet);


                    // safeUnbox below turns a missing vm, LiveData or value into false.
                    if (vmShowBackArrowsGet != null) {
                        // read vm.showBackArrows.getValue()
                        vmShowBackArrowsGetValue = vmShowBackArrowsGet.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showBackArrows.getValue())
                    safeUnboxVmShowBackArrowsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowBackArrowsGetValue);
            }
            // 0x5c includes adapter 0x10 because refreshData needs the list value whenever the
            // adapter changes. Example: a new adapter sets 0x10, so the pass re-reads
            // serveSettingData and calls refreshData but leaves the title and visibility blocks
            // alone.
            if ((dirtyFlags & 0x5cL) != 0) {

                    if (vm != null) {
                        // read vm.serveSettingData
                        vmServeSettingDataGet = vm.getServeSettingData();
                    }
                    updateLiveDataRegistration(2, vmServeSettingDataGet);


                    if (vmServeSettingDataGet != null) {
                        // read vm.serveSettingData.getValue()
                        vmServeSettingDataGetValue = vmServeSettingDataGet.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView1, safeUnboxVmShowBackArrowsGetValue);
        }
        // Only a full refresh installs the click listener; mCallback61 reads mClick when clicked,
        // so setClick needs no rebind for it.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x5cL) != 0) {

            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.mboundView3, adapter, vmServeSettingDataGetValue, (java.lang.Boolean) null);
        }
    }
    // callback impls
    private final com.raltetix.modulehome.generated.callback.OnClickListener mCallback61;
    /**
     * Invoked through mCallback61 for mboundView1; 1 is the only source id created here, so
     * sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.raltetix.modulehome.fragment.ServeFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // With no click proxy set, a click does nothing.
        if (clickJavaLangObjectNull) {



            click.clickBack();
        }
    }

}
