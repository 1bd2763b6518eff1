/*
 * Applies the fragment_second_column bindings. A bit mask records which inputs changed, four
 * LiveData fields of the view model are observed, and each binding pass pushes only the affected
 * values into the views. Setters and LiveData callbacks OR in a bit and request a rebind;
 * executeBindings then takes and clears the mask under the object lock and tests it against
 * per-expression masks. Bits 0x1 to 0x8 are the title, showBackArrows, currentPage and columeDatas
 * LiveData, 0x10 to 0x100 are vm, pagerListener, adapter, click and columnAdapter, and 0x200 means
 * a full refresh. A click on mboundView1 is routed through mCallback63 to the current click proxy.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class FragmentSecondColumnBindingImpl extends FragmentSecondColumnBinding implements com.raltetix.modulehome.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts. top_view is located by its id and kept in slot 5 of the bindings array,
     * while the other slots are filled from the views' binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.raltetix.modulehome.widget.ColumnScrollView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree and returns six slots, 0 to 5, which the private constructor
     * casts to their view types.
     */
    public FragmentSecondColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSecondColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, matching cases 0 to 3 in onFieldChange; slots 2, 5
        // and 4 become title, topView and vpNewsHome in the base class.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each binding tag after mapping frees the view's tag for other use; setRootTag
        // then records this binding on the root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.raltetix.modulehome.widget.ColumnScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        this.vpNewsHome.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x200 and schedules the first pass; mCallback63
        // is created first so the click listener installed in that pass is not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because every block mask in
                // executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means
            // executeBindings has not consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setters; an unknown id returns false and leaves state
     * alone, and a wrong object type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel) variable);
        }
        else if (BR.pagerListener == variableId) {
            setPagerListener((androidx.viewpager.widget.ViewPager.OnPageChangeListener) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.raltetix.modulehome.adapter.NewsFragmentAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulehome.fragment.SecondColumnFragment.ClickProxy) variable);
        }
        else if (BR.columnAdapter == variableId) {
            setColumnAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value before marking its bit, so the pass the rebind request triggers
     * reads the new value; several setter calls before that pass merge into one, because the bits
     * are OR-ed.
     */
    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPagerListener(@Nullable androidx.viewpager.widget.ViewPager.OnPageChangeListener PagerListener) {
        this.mPagerListener = PagerListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.pagerListener);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.raltetix.modulehome.adapter.NewsFragmentAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setClick(@Nullable com.raltetix.modulehome.fragment.SecondColumnFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setColumnAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ColumnAdapter) {
        this.mColumnAdapter = ColumnAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.columnAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings;
        // returning true asks the base class to rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowBackArrows((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCurrentPage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmColumeDatas((androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.ColumnItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // A LiveData change arrives as BR._all and sets the title bit 0x1; any other field id
        // leaves the mask alone and returns false.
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
    private boolean onChangeVmCurrentPage(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurrentPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmColumeDatas(androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.ColumnItem>> VmColumeDatas, int fieldId) {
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
        // Taking and clearing the mask under the lock means a change that lands during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleGet = null;
        java.lang.Integer vmCurrentPageGetValue = null;
        int safeUnboxVmCurrentPageGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.ColumnItem>> vmColumeDatasGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurrentPageGet = null;
        com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel vm = mVm;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener pagerListener = mPagerListener;
        boolean safeUnboxVmShowBackArrowsGetValue = false;
        java.lang.Boolean vmShowBackArrowsGetValue = null;
        java.lang.String vmTitleGetValue = null;
        com.raltetix.modulehome.adapter.NewsFragmentAdapter adapter = mAdapter;
        com.raltetix.modulehome.fragment.SecondColumnFragment.ClickProxy click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowBackArrowsGet = null;
        androidx.recyclerview.widget.RecyclerView.Adapter columnAdapter = mColumnAdapter;
        java.util.List<com.raltetix.request.bean.ColumnItem> vmColumeDatasGetValue = null;

        // 0x35f is every bit except pagerListener 0x20 and click 0x80, the two inputs that need no
        // view model read.
        if ((dirtyFlags & 0x35fL) != 0) {


            // 0x211 covers a full refresh, a new vm or a title change; with a null vm, vmTitleGet
            // stays null, so slot 0 is cleared and the title text is set to null.
            if ((dirtyFlags & 0x211L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitleGet = vm.title;
                    }
                    // Once a lifecycle owner is set on this binding, this observes the current
                    // title LiveData in slot 0 and replaces any earlier observer, so later value
                    // changes come back through onChangeVmTitle; passing null drops the old
                    // observer.
                    updateLiveDataRegistration(0, vmTitleGet);


                    if (vmTitleGet != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitleGet.getValue();
                    }
            }
            if ((dirtyFlags & 0x212L) != 0) {

                    if (vm != null) {
                        // read vm.showBackArrows
                        vmShowBackArrowsGet = vm.showBackArrows;
                    }
                    updateLiveDataRegistration(1, vmShowBackArrowsGet);


                    // safeUnbox below turns a missing vm, LiveData or value into false, so visible
                    // always gets a primitive.
                    if (vmShowBackArrowsGet != null) {
                        // read vm.showBackArrows.getValue()
                        vmShowBackArrowsGetValue = vmShowBackArrowsGet.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showBackArrows.getValue())
                    safeUnboxVmShowBackArrowsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowBackArrowsGetValue);
            }
            // Example: when currentPage becomes 3, bit 0x4 is set, the pass matches 0x35f and
            // 0x214 only and reads 3, and the 0x214 view block scrolls mboundView3 and moves
            // vpNewsHome to item 3 while the other views stay untouched; a null value unboxes to
            // 0.
            if ((dirtyFlags & 0x214L) != 0) {

                    if (vm != null) {
                        // read vm.currentPage
                        vmCurrentPageGet = vm.getCurrentPage();
                    }
                    updateLiveDataRegistration(2, vmCurrentPageGet);


                    if (vmCurrentPageGet != null) {
                        // read vm.currentPage.getValue()
                        vmCurrentPageGetValue = vmCurrentPageGet.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.currentPage.getValue())
                    safeUnboxVmCurrentPageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCurrentPageGetValue);
            }
            // 0x358 also includes adapter 0x40 and columnAdapter 0x100, because both list bindings
            // below need the list value whenever either adapter changes, not only when the list or
            // vm does.
            if ((dirtyFlags & 0x358L) != 0) {

                    if (vm != null) {
                        // read vm.columeDatas
                        vmColumeDatasGet = vm.getColumeDatas();
                    }
                    updateLiveDataRegistration(3, vmColumeDatasGet);


                    if (vmColumeDatasGet != null) {
                        // read vm.columeDatas.getValue()
                        vmColumeDatasGetValue = vmColumeDatasGet.getValue();
                    }
            }
        }
        // Each view block tests a mask of 0x200 plus the bits of the values it uses, so only views
        // whose inputs changed are touched.
        if ((dirtyFlags & 0x212L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView1, safeUnboxVmShowBackArrowsGetValue);
        }
        // Only a full refresh installs the click listener; mCallback63 never changes and reads
        // mClick at click time, so setClick needs no rebind of this view.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView1.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            com.raltetix.core.binding.RecyclerViewBindingAdapter.smoothScrollToPosition(this.mboundView3, safeUnboxVmCurrentPageGetValue);
            com.raltetix.core.binding.ViewPagerBindingAdapter.setCurrentItem(this.vpNewsHome, safeUnboxVmCurrentPageGetValue);
        }
        // Runs for vm, list or columnAdapter changes (0x318), while the ViewPager block at 0x258
        // runs for vm, list or adapter changes; both are fed the same list value.
        if ((dirtyFlags & 0x318L) != 0) {

            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.mboundView3, columnAdapter, vmColumeDatasGetValue, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
        }
        // A new pagerListener (0x20) only re-attaches it to vpNewsHome; no view model value is
        // read for it.
        if ((dirtyFlags & 0x220L) != 0) {

            com.raltetix.core.binding.ViewPagerBindingAdapter.pageChangeListener(this.vpNewsHome, pagerListener);
        }
        if ((dirtyFlags & 0x258L) != 0) {

            com.raltetix.modulehome.binding.CustomBindingAdapter.setNewsFragment(this.vpNewsHome, adapter, vmColumeDatasGetValue);
        }
    }
    // callback impls
    private final com.raltetix.modulehome.generated.callback.OnClickListener mCallback63;
    /**
     * Called through mCallback63 when mboundView1 is clicked; 1 is the only source id this binding
     * creates, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.raltetix.modulehome.fragment.SecondColumnFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // With no click proxy set, the click does nothing.
        if (clickJavaLangObjectNull) {



            click.clickBack();
        }
    }

}
