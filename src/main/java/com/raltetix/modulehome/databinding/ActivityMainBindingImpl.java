/*
 * Concrete binding for activity_main that keeps the view pager and bottom navigation in step with
 * MainViewModel, FragmentAdapter and GlobalViewModel. Setters and LiveData changes each OR a bit
 * into mDirtyFlags and request a rebind. executeBindings snapshots the bits, re-registers the
 * three LiveData sources, reads their current values and runs only the view updates whose mask
 * intersects the snapshot. Bits 0x1, 0x2 and 0x4 are the fragment list, bottom position and theme
 * color LiveData. Bits 0x8 to 0x40 are vm, adapter, themeVM and the listener, and 0x80 is the full
 * refresh.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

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
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the view pager at 1 and the bottom navigation at 2. No ID
        // map is used, so none are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each LiveData watched in executeBindings.
        super(bindingComponent, root, 3
            , (com.raltetix.modulehome.widget.BottomNavigationWidget) bindings[2]
            , (com.raltetix.core.widget.ViewPagerNoScroll) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewpager.setTag(null);
        this.bottomNavigation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets all eight bits, so the next pass runs every view update.
                mDirtyFlags = 0xffL;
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
        // Unknown ids return false and leave all flags untouched. A value of the wrong type for a
        // known id fails the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.MainViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.raltetix.modulehome.adapter.FragmentAdapter) variable);
        }
        else if (BR.themeVM == variableId) {
            setThemeVM((com.raltetix.core.base.GlobalViewModel) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.raltetix.modulehome.widget.BottomNavigationWidget.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.raltetix.modulehome.adapter.FragmentAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setThemeVM(@Nullable com.raltetix.core.base.GlobalViewModel ThemeVM) {
        this.mThemeVM = ThemeVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.themeVM);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.raltetix.modulehome.widget.BottomNavigationWidget.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change to one of the three LiveData fields sets its own bit. For example, a new
        // bottomItemPos value arrives as localFieldId 1 and sets 0x2.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is cleared under the lock, so changes made during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulehome.viewmodel.MainViewModel vm = mVm;
        com.raltetix.modulehome.adapter.FragmentAdapter adapter = mAdapter;
        com.raltetix.core.base.GlobalViewModel themeVM = mThemeVM;
        com.raltetix.modulehome.widget.BottomNavigationWidget.OnItemClickListener itemClickListener = mItemClickListener;
        androidx.lifecycle.MutableLiveData<java.util.List<androidx.fragment.app.Fragment>> vmFragmentListGet = null;
        java.util.List<androidx.fragment.app.Fragment> vmFragmentList = null;
        if (vm != null) {
            vmFragmentListGet = vm.getFragmentList();
        }
        // Registration runs on every pass, not just dirty ones, so swapping vm moves the observer
        // to the new model's LiveData, or drops it when vm is null.
        updateLiveDataRegistration(0, vmFragmentListGet);
        if (vmFragmentListGet != null) {
            vmFragmentList = vmFragmentListGet.getValue();
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmBottomItemPosGet = null;
        java.lang.Integer vmBottomItemPos = null;
        if (vm != null) {
            vmBottomItemPosGet = vm.getBottomItemPos();
        }
        updateLiveDataRegistration(1, vmBottomItemPosGet);
        if (vmBottomItemPosGet != null) {
            vmBottomItemPos = vmBottomItemPosGet.getValue();
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> themeVMThemeColorGet = null;
        java.lang.Integer themeVMThemeColor = null;
        if (themeVM != null) {
            themeVMThemeColorGet = themeVM.themeColor;
        }
        updateLiveDataRegistration(2, themeVMThemeColorGet);
        if (themeVMThemeColorGet != null) {
            themeVMThemeColor = themeVMThemeColorGet.getValue();
        }
        // Mask 0x99 covers full refresh, adapter, vm and fragment list. Setting only the adapter
        // (0x10) reaches here but skips the position update below.
        if ((dirtyFlags & 0x99L) != 0) {
            com.raltetix.modulehome.binding.CustomBindingAdapter.setFragments(this.viewpager, adapter, vmFragmentList);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // A null position unboxes to 0, so both views fall back to the first item.
            com.raltetix.core.binding.ViewPagerBindingAdapter.setCurrentItem(this.viewpager, androidx.databinding.ViewDataBinding.safeUnbox(vmBottomItemPos));
            this.bottomNavigation.setCurrentItem(androidx.databinding.ViewDataBinding.safeUnbox(vmBottomItemPos));
        }
        // Mask 0xc0: only a new listener or a full refresh reattaches it.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.bottomNavigation.setItemClickListener(itemClickListener);
        }
        // Mask 0xa4 covers the theme color LiveData, a new themeVM, or a full refresh. The boxed
        // color is passed as is, null included.
        if ((dirtyFlags & 0xa4L) != 0) {
            this.bottomNavigation.setThemeColor(themeVMThemeColor);
        }
    }

}
