/*
 * Connects the news home screen to its view model. This covers the city name in the title bar, a
 * column strip and a ViewPager of news fragments built from the same column list, the current page
 * shared by both, and a floating image with a close button driven by a SuspensionBean. Four
 * LiveData values from the view model are observed in slots 0 to 3. Their changes, like the six
 * setters, each set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits and updates only the views whose mask matches. Clicks on the more-columns button, the
 * floating image and its close button reach the click proxy through _internalCallbackOnClick.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class FragmentNewsHomeBindingImpl extends FragmentNewsHomeBinding implements com.raltetix.modulehome.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 7);
        // top_view and column_layout are located by id into indices 7 and 8; indices 0 to 6 are
        // found through their layout tags.
        sViewsWithIds.put(R.id.column_layout, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.raltetix.modulehome.widget.ColumnScrollView mboundView2;
    private final com.raltetix.modulehome.generated.callback.OnClickListener mCallback1;
    private final com.raltetix.modulehome.generated.callback.OnClickListener mCallback2;
    private final com.raltetix.modulehome.generated.callback.OnClickListener mCallback3;
    /**
     * Bits: 0x1 city, 0x2 columeDatas, 0x4 currentPage, 0x8 suspensionBean (LiveData slots 0 to
     * 3), 0x10 vm, 0x20 click, 0x40 adapter, 0x80 pagerListener, 0x100 columnAdapter, 0x200
     * title-bar listener, 0x400 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNewsHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNewsHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 LiveData slots. The bindings indices fill the base class's view fields; for example,
        // index 1 is the title bar and index 4 the pager.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.raltetix.modulehome.widget.TopTitleBarWidget) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutTopTitleBar.setTag(null);
        this.mboundView2 = (com.raltetix.modulehome.widget.ColumnScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.ivMoreColumn.setTag(null);
        this.vpNewsHome.setTag(null);
        this.floatingWindow.setTag(null);
        this.suspensionClose.setTag(null);
        setRootTag(root);
        // Source ids 1 to 3 select moreColumn, clickSuspension and clickHideSuspension in
        // _internalCallbackOnClick.
        mCallback1 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7ff sets all eleven bits, so every block below runs.
                mDirtyFlags = 0x7ffL;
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
        // Routes a BR variable id to its typed setter. Unknown ids return false, and a value of
        // the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.NewsHomeViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulehome.fragment.NewsHomeFragment.ClickProxy) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.raltetix.modulehome.adapter.NewsFragmentAdapter) variable);
        }
        else if (BR.pagerListener == variableId) {
            setPagerListener((androidx.viewpager.widget.ViewPager.OnPageChangeListener) variable);
        }
        else if (BR.columnAdapter == variableId) {
            setColumnAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.titleBarItemClickListener == variableId) {
            setTitleBarItemClickListener((com.raltetix.modulehome.widget.TopTitleBarWidget.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.NewsHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 appears in every view-model mask (0x411, 0x512, 0x452, 0x414, 0x418), so a new
            // view model refreshes the city, columns, pager, page and floating image.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.raltetix.modulehome.fragment.NewsHomeFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x20 is in no mask. The callbacks read mClick when clicked, so a new proxy works
            // without rebinding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.raltetix.modulehome.adapter.NewsFragmentAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x40 reruns only setNewsFragment on the pager.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setPagerListener(@Nullable androidx.viewpager.widget.ViewPager.OnPageChangeListener PagerListener) {
        this.mPagerListener = PagerListener;
        synchronized(this) {
            // 0x80 reattaches only the page-change listener.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.pagerListener);
        super.requestRebind();
    }
    public void setColumnAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ColumnAdapter) {
        this.mColumnAdapter = ColumnAdapter;
        synchronized(this) {
            // 0x100 refreshes only the column strip.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.columnAdapter);
        super.requestRebind();
    }
    public void setTitleBarItemClickListener(@Nullable com.raltetix.modulehome.widget.TopTitleBarWidget.OnItemClickListener TitleBarItemClickListener) {
        this.mTitleBarItemClickListener = TitleBarItemClickListener;
        synchronized(this) {
            // 0x200 only reapplies the title-bar listener.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.titleBarItemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 map to bits 0x1 to 0x8. For example, a new currentPage value in slot 2 sets
        // 0x4, which matches only mask 0x414. Other ids return false.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 4) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set by a setter during this pass survive
            // for the next one.
            mDirtyFlags = 0;
        }
        com.raltetix.modulehome.viewmodel.NewsHomeViewModel vm = mVm;
        com.raltetix.modulehome.fragment.NewsHomeFragment.ClickProxy click = mClick;
        com.raltetix.modulehome.adapter.NewsFragmentAdapter adapter = mAdapter;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener pagerListener = mPagerListener;
        androidx.recyclerview.widget.RecyclerView.Adapter columnAdapter = mColumnAdapter;
        com.raltetix.modulehome.widget.TopTitleBarWidget.OnItemClickListener titleBarItemClickListener = mTitleBarItemClickListener;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCityGet = null;
        java.lang.String vmCity = null;
        if (vm != null) {
            vmCityGet = vm.getCity();
        }
        // Registration runs on every pass, so a new view model moves all four observers. With a
        // null vm, each slot is unregistered and each value stays null.
        updateLiveDataRegistration(0, vmCityGet);
        if (vmCityGet != null) {
            vmCity = vmCityGet.getValue();
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.ColumnItem>> vmColumeDatasGet = null;
        java.util.List<com.raltetix.request.bean.ColumnItem> vmColumeDatas = null;
        if (vm != null) {
            vmColumeDatasGet = vm.getColumeDatas();
        }
        updateLiveDataRegistration(1, vmColumeDatasGet);
        if (vmColumeDatasGet != null) {
            vmColumeDatas = vmColumeDatasGet.getValue();
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurrentPageGet = null;
        java.lang.Integer vmCurrentPage = null;
        if (vm != null) {
            vmCurrentPageGet = vm.getCurrentPage();
        }
        updateLiveDataRegistration(2, vmCurrentPageGet);
        if (vmCurrentPageGet != null) {
            vmCurrentPage = vmCurrentPageGet.getValue();
        }
        androidx.lifecycle.MutableLiveData<com.raltetix.core.bean.SuspensionBean> vmSuspensionBeanGet = null;
        com.raltetix.core.bean.SuspensionBean vmSuspensionBean = null;
        if (vm != null) {
            vmSuspensionBeanGet = vm.getSuspensionBean();
        }
        updateLiveDataRegistration(3, vmSuspensionBeanGet);
        if (vmSuspensionBeanGet != null) {
            vmSuspensionBean = vmSuspensionBeanGet.getValue();
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // 0x600 is full rebind or a new title-bar listener.
            this.layoutTopTitleBar.setItemClickListener(titleBarItemClickListener);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            // 0x411 is full rebind, vm or city.
            this.layoutTopTitleBar.setCity(vmCity);
        }
        if ((dirtyFlags & 0x512L) != 0) {
            // 0x512 is full rebind, columnAdapter, vm or columeDatas; the column list fills the
            // strip view.
            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.mboundView2, columnAdapter, vmColumeDatas, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x452L) != 0) {
            // 0x452 is full rebind, adapter, vm or columeDatas, so the pager's fragments follow
            // the same column list as the strip.
            com.raltetix.modulehome.binding.CustomBindingAdapter.setNewsFragment(this.vpNewsHome, adapter, vmColumeDatas);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // 0x480 is full rebind or a new pagerListener.
            com.raltetix.core.binding.ViewPagerBindingAdapter.pageChangeListener(this.vpNewsHome, pagerListener);
        }
        if ((dirtyFlags & 0x414L) != 0) {
            // 0x414 is full rebind, vm or currentPage. The strip scrolls to and the pager selects
            // the same index. safeUnbox turns a null page into 0, so both go to position 0 until a
            // value arrives.
            com.raltetix.core.binding.RecyclerViewBindingAdapter.smoothScrollToPosition(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(vmCurrentPage));
            com.raltetix.core.binding.ViewPagerBindingAdapter.setCurrentItem(this.vpNewsHome, androidx.databinding.ViewDataBinding.safeUnbox(vmCurrentPage));
        }
        if ((dirtyFlags & 0x418L) != 0) {
            // 0x418 is full rebind, vm or suspensionBean. The image shows only when the bean is
            // enabled, and the close button also needs closable. For example, enabled true with
            // closable false shows the image without the close button, and a null bean hides both.
            com.raltetix.modulehome.binding.NewsBindingAdapter.setSuspension(this.floatingWindow, vmSuspensionBean);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.floatingWindow, vmSuspensionBean != null && vmSuspensionBean.isEnabled());
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.suspensionClose, vmSuspensionBean != null && vmSuspensionBean.isEnabled() && vmSuspensionBean.isClosable());
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Attached only on a full rebind (0x400).
            this.ivMoreColumn.setOnClickListener(mCallback1);
            this.floatingWindow.setOnClickListener(mCallback2);
            this.suspensionClose.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 calls moreColumn, 2 clickSuspension and 3 clickHideSuspension. With no proxy set,
        // the click is ignored.
        switch(sourceId) {
            case 1: {
                com.raltetix.modulehome.fragment.NewsHomeFragment.ClickProxy click = mClick;
                if (click != null) {
                    click.moreColumn();
                }
                break;
            }
            case 2: {
                com.raltetix.modulehome.fragment.NewsHomeFragment.ClickProxy click = mClick;
                if (click != null) {
                    click.clickSuspension();
                }
                break;
            }
            case 3: {
                com.raltetix.modulehome.fragment.NewsHomeFragment.ClickProxy click = mClick;
                if (click != null) {
                    click.clickHideSuspension();
                }
                break;
            }
        }
    }
}
