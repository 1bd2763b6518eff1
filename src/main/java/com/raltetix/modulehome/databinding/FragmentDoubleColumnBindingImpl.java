/*
 * Maps view-model LiveData and four bindable variables onto the tab labels, the tab indicator
 * views, a back-arrow ImageView and the ViewPager. Setters and LiveData change handlers each set a
 * bit in mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears
 * those bits, recomputes only the values whose mask overlaps them, then calls the matching binding
 * adapters. A single current-tab index drives several views: it sets visibility, a selection flag
 * and a text color for both tabs, and the page the ViewPager shows. Clicks go through three
 * numbered OnClickListener callbacks into _internalCallbackOnClick, which forwards each one to
 * whatever ClickProxy is stored at that moment.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.generated.callback.OnClickListener;

public class FragmentDoubleColumnBindingImpl extends FragmentDoubleColumnBinding implements com.raltetix.modulehome.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions still get slots in the bindings array, at indexes
        // 7 to 10, after the bound views at 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 7);
        sViewsWithIds.put(R.id.title_view, 8);
        sViewsWithIds.put(R.id.left_tab, 9);
        sViewsWithIds.put(R.id.right_tab, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;

    public FragmentDoubleColumnBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 to 6 are the bound views (root, ImageView, left label, left indicator, right
        // label, right indicator, pager), and 7 to 10 are the id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDoubleColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 for doubleColumnData, 1 for showBackArrows and 2 for currentTab,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.raltetix.core.widget.ViewPagerNoScroll) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvLeftTab.setTag(null);
        this.tvRightTab.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 3);
        mCallback54 = new OnClickListener(this, 2);
        mCallback53 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask tested in executeBindings, so this one bit forces a full
                // pass, including the one-time setup of the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter, a LiveData change or invalidateAll has left work that has not
            // yet been applied.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sets a variable by its BR id; an unknown id returns false, and a value of the wrong type
        // fails its cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel) variable);
        }
        else if (BR.pagerListener == variableId) {
            setPagerListener((androidx.viewpager.widget.ViewPager.OnPageChangeListener) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.fragment.app.FragmentStatePagerAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulehome.fragment.DoubleColumnFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in masks 0x89, 0x8a and 0x8c, so a new view model re-reads and re-registers all
     * three LiveData fields.
     */
    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches only the pageChangeListener call, through mask 0x90.
     */
    public void setPagerListener(@Nullable androidx.viewpager.widget.ViewPager.OnPageChangeListener PagerListener) {
        this.mPagerListener = PagerListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pagerListener);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches only the setViewPageAdapter call, through mask 0xa0.
     */
    public void setAdapter(@Nullable androidx.fragment.app.FragmentStatePagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in no mask that executeBindings tests; the click callbacks read mClick when a
     * tap happens, so a new proxy takes effect without touching any view.
     */
    public void setClick(@Nullable com.raltetix.modulehome.fragment.DoubleColumnFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field slot selects the handler, and each handler returns true to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDoubleColumnData((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.DoubleColumnBean>) object, fieldId);
            case 1 :
                return onChangeVmShowBackArrows((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCurrentTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDoubleColumnData(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.DoubleColumnBean> VmDoubleColumnData, int fieldId) {
        // A LiveData change arrives as BR._all; other field ids are ignored and return false.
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
    private boolean onChangeVmCurrentTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurrentTab, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel vm = mVm;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener pagerListener = mPagerListener;
        androidx.fragment.app.FragmentStatePagerAdapter adapter = mAdapter;
        com.raltetix.modulehome.fragment.DoubleColumnFragment.ClickProxy click = mClick;
        java.lang.String leftTabName = null;
        androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.DoubleColumnBean> vmDoubleColumnData = null;
        com.raltetix.request.bean.DoubleColumnItem vmDoubleColumnDataLeftColumn = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowBackArrows = null;
        boolean vmCurrentTabInt0 = false;
        java.lang.String rightTabName = null;
        com.raltetix.request.bean.DoubleColumnBean vmDoubleColumnDataGetValue = null;
        com.raltetix.request.bean.DoubleColumnItem vmDoubleColumnDataRightColumn = null;
        int safeUnboxVmCurrentTabGetValue = 0;
        int vmCurrentTabInt1TvRightTabAndroidColorColor222222TvRightTabAndroidColorColor999999 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurrentTab = null;
        int vmCurrentTabInt0TvLeftTabAndroidColorColor222222TvLeftTabAndroidColorColor999999 = 0;
        java.lang.Integer vmCurrentTabGetValue = null;
        java.lang.Boolean vmShowBackArrowsGetValue = null;
        boolean vmCurrentTabInt1 = false;
        boolean vmShowBackArrowsGetValueBoolean = false;

        // 0x8f covers the three LiveData bits, vm and 0x80. When none of them is set, the
        // view-model reads are skipped and the locals keep their null, false or 0 defaults; the
        // calls below that would use them test the same narrower masks and do not run.
        if ((dirtyFlags & 0x8f) != 0) {


            // A null at any step of the chain to leftColumn or rightColumn and its name leaves
            // that tab name null.
            if ((dirtyFlags & 0x89) != 0) {
                    if (vm != null) {
                        // read vm.doubleColumnData
                        vmDoubleColumnData = vm.getDoubleColumnData();
                    }
                    // Called even with null, so the observer left on a previous view model's
                    // LiveData is dropped.
                    updateLiveDataRegistration(0, vmDoubleColumnData);


                    if (vmDoubleColumnData != null) {
                        // read vm.doubleColumnData.getValue()
                        vmDoubleColumnDataGetValue = vmDoubleColumnData.getValue();
                    }


                    if (vmDoubleColumnDataGetValue != null) {
                        // read vm.doubleColumnData.getValue().getLeftColumn()
                        vmDoubleColumnDataLeftColumn = vmDoubleColumnDataGetValue.getLeftColumn();
                        // read vm.doubleColumnData.getValue().getRightColumn()
                        vmDoubleColumnDataRightColumn = vmDoubleColumnDataGetValue.getRightColumn();
                    }


                    if (vmDoubleColumnDataLeftColumn != null) {
                        // read vm.doubleColumnData.getValue().getLeftColumn().getName()
                        leftTabName = vmDoubleColumnDataLeftColumn.getName();
                    }
                    if (vmDoubleColumnDataRightColumn != null) {
                        // read vm.doubleColumnData.getValue().getRightColumn().getName()
                        rightTabName = vmDoubleColumnDataRightColumn.getName();
                    }
            }
            if ((dirtyFlags & 0x8a) != 0) {
                    if (vm != null) {
                        // read vm.showBackArrows
                        vmShowBackArrows = vm.showBackArrows;
                    }
                    // Reads showBackArrows directly as a field; safeUnbox later turns a null
                    // Boolean into false, which is passed to visible for mboundView1.
                    updateLiveDataRegistration(1, vmShowBackArrows);


                    if (vmShowBackArrows != null) {
                        // read vm.showBackArrows.getValue()
                        vmShowBackArrowsGetValue = vmShowBackArrows.getValue();
                    }


                    // read safeUnbox(vm.showBackArrows.getValue())
                    vmShowBackArrowsGetValueBoolean = ViewDataBinding.safeUnbox(vmShowBackArrowsGetValue);
            }
            if ((dirtyFlags & 0x8c) != 0) {
                    if (vm != null) {
                        // read vm.currentTab
                        vmCurrentTab = vm.getCurrentTab();
                    }
                    updateLiveDataRegistration(2, vmCurrentTab);


                    // A null LiveData or a null value unboxes to 0, which selects the left tab. An
                    // index other than 0 or 1 selects neither tab's views but is still passed to
                    // setCurrentItem.
                    if (vmCurrentTab != null) {
                        // read vm.currentTab.getValue()
                        vmCurrentTabGetValue = vmCurrentTab.getValue();
                    }


                    // read safeUnbox(vm.currentTab.getValue())
                    safeUnboxVmCurrentTabGetValue = ViewDataBinding.safeUnbox(vmCurrentTabGetValue);


                    // read safeUnbox(vm.currentTab.getValue()) == 1
                    vmCurrentTabInt1 = (safeUnboxVmCurrentTabGetValue) == (1);
                    // read safeUnbox(vm.currentTab.getValue()) == 0
                    vmCurrentTabInt0 = (safeUnboxVmCurrentTabGetValue) == (0);

                    // These bits are set only on the local dirtyFlags copy, and record which
                    // branch each color choice below takes: 0x200 or 0x100 for index 1, 0x800 or
                    // 0x400 for index 0.
                    if ((dirtyFlags & 0x8c) != 0) {
                        if (vmCurrentTabInt1) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if ((dirtyFlags & 0x8c) != 0) {
                        if (vmCurrentTabInt0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // Example: currentTab 1 makes vmCurrentTabInt1 true, so the right label gets
                    // R.color.color_222222 and the left label gets R.color.color_999999; each
                    // color is resolved through the label view passed to getColorFromResource.
                    vmCurrentTabInt1TvRightTabAndroidColorColor222222TvRightTabAndroidColorColor999999 = ((vmCurrentTabInt1) ? (getColorFromResource(tvRightTab, R.color.color_222222)) : (getColorFromResource(tvRightTab, R.color.color_999999)));
                    vmCurrentTabInt0TvLeftTabAndroidColorColor222222TvLeftTabAndroidColorColor999999 = ((vmCurrentTabInt0) ? (getColorFromResource(tvLeftTab, R.color.color_222222)) : (getColorFromResource(tvLeftTab, R.color.color_999999)));
            }
        }
        if ((dirtyFlags & 0x8a) != 0) {

            // Visibility of the ImageView follows showBackArrows; CommonBindingAdapter.visible
            // decides what false does to the view.
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView1, vmShowBackArrowsGetValueBoolean);
        }
        // Only invalidateAll sets 0x80, and no setter does, so the listeners are attached on the
        // first pass and again only after another invalidateAll.
        if ((dirtyFlags & 0x80) != 0) {

            this.mboundView1.setOnClickListener(mCallback53);
            this.tvLeftTab.setOnClickListener(mCallback54);
            this.tvRightTab.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x8c) != 0) {

            // Tab 0 shows mboundView3 and tab 1 shows mboundView5; the core setText overload
            // receives the selection flag rather than text, and the pager moves to the same index.
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView3, vmCurrentTabInt0);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView5, vmCurrentTabInt1);
            com.raltetix.core.binding.TextViewBindingAdapter.setText(this.tvLeftTab, vmCurrentTabInt0);
            com.raltetix.core.binding.TextViewBindingAdapter.setTextColor(this.tvLeftTab, vmCurrentTabInt0TvLeftTabAndroidColorColor222222TvLeftTabAndroidColorColor999999);
            com.raltetix.core.binding.TextViewBindingAdapter.setText(this.tvRightTab, vmCurrentTabInt1);
            com.raltetix.core.binding.TextViewBindingAdapter.setTextColor(this.tvRightTab, vmCurrentTabInt1TvRightTabAndroidColorColor222222TvRightTabAndroidColorColor999999);
            com.raltetix.core.binding.ViewPagerBindingAdapter.setCurrentItem(this.viewpager, safeUnboxVmCurrentTabGetValue);
        }
        // Runs after the core setText calls when a pass matches both masks, so the column names
        // are applied last.
        if ((dirtyFlags & 0x89) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftTab, leftTabName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightTab, rightTabName);
        }
        // Mask 0xa0 means the adapter is set on the first pass and after each setAdapter call.
        if ((dirtyFlags & 0xa0) != 0) {

            com.raltetix.core.binding.ViewPagerBindingAdapter.setViewPageAdapter(this.viewpager, (androidx.fragment.app.FragmentStatePagerAdapter)adapter);
        }
        // Mask 0x90 means the listener is passed on the first pass and after each setPagerListener
        // call.
        if ((dirtyFlags & 0x90) != 0) {

            com.raltetix.core.binding.ViewPagerBindingAdapter.pageChangeListener(this.viewpager, (androidx.viewpager.widget.ViewPager.OnPageChangeListener)pagerListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.doubleColumnData
        flag 1 (0x2L): vm.showBackArrows
        flag 2 (0x4L): vm.currentTab
        flag 3 (0x8L): vm
        flag 4 (0x10L): pagerListener
        flag 5 (0x20L): adapter
        flag 6 (0x40L): click
        flag 7 (0x80L): null
        flag 8 (0x100L): safeUnbox(vm.currentTab.getValue()) != 1
        flag 9 (0x200L): safeUnbox(vm.currentTab.getValue()) == 1
        flag 10 (0x400L): safeUnbox(vm.currentTab.getValue()) != 0
        flag 11 (0x800L): safeUnbox(vm.currentTab.getValue()) == 0
    flag mapping end*/
    // Listeners
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mClick on each click and null-checks it, so a tap before setClick, or after it was
        // set to null, does nothing.
        switch(sourceId) {
            // Source id 1 is the ImageView's listener and calls clickBack.
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.raltetix.modulehome.fragment.DoubleColumnFragment.ClickProxy click = mClick;
                // click.clickBack()
        
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickBack();
                }
            }
            break;
            // Source id 2 is the left label's listener and calls clickLeftTab.
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.raltetix.modulehome.fragment.DoubleColumnFragment.ClickProxy click = mClick;
                // click.clickLeftTab()
        
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickLeftTab();
                }
            }
            break;
            // Source id 3 is the right label's listener and calls clickRightTab.
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.raltetix.modulehome.fragment.DoubleColumnFragment.ClickProxy click = mClick;
                // click.clickRightTab()
        
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickRightTab();
                }
            }
            break;
        }
        return;
    }
}
