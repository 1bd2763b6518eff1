/*
 * Keeps the "mine" screen's views in step with its view models: an avatar image, a nickname or
 * login prompt, a points text, a horizontal menu grid and a vertical settings list. Each setter
 * stores its variable, sets one bit in mDirtyFlags and requests a rebind. LiveData changes reach
 * onFieldChange and set bits too. executeBindings later takes and clears the bits and refreshes
 * only the views whose mask matches. Clicks on the avatar, name and points go through three
 * OnClickListener instances into _internalCallbackOnClick, which forwards them to whatever click
 * proxy is set at click time.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class FragmentMineBindingImpl extends FragmentMineBinding implements com.raltetix.modulehome.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // top_view is looked up by its id and stored at index 6 of the bindings array; the bound
        // views 0 to 5 are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.GridView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    private final com.raltetix.modulehome.generated.callback.OnClickListener mCallback1;
    private final com.raltetix.modulehome.generated.callback.OnClickListener mCallback2;
    private final com.raltetix.modulehome.generated.callback.OnClickListener mCallback3;
    /**
     * Bits: 0x1 globalVM.userInfo LiveData, 0x2 vm mineSettingData LiveData, 0x4 vm, 0x8 globalVM,
     * 0x10 horizontal menu adapter, 0x20 adapter, 0x40 click, 0x80 full rebind. Starting with
     * every bit set makes the first pass update every view.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 7 entries, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: userInfo in slot 0 and mineSettingData in
        // slot 1.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after lookup leaves the view's tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.GridView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns this instance.
        setRootTag(root);
        // Each listener carries a source id from 1 to 3, which _internalCallbackOnClick switches
        // on.
        mCallback1 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xff sets all eight bits, including 0x80, so the click listeners are attached
                // again as well.
                mDirtyFlags = 0xffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. The flags are read under the same
            // lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR variable id to its typed setter. A value of the wrong type throws
        // ClassCastException, and an id this layout does not declare returns false with nothing
        // changed.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.MineViewModel) variable);
        }
        else if (BR.globalVM == variableId) {
            setGlobalVM((com.raltetix.core.base.GlobalViewModel) variable);
        }
        else if (BR.horizontalMenuAdapter == variableId) {
            setHorizontalMenuAdapter((com.raltetix.modulehome.adapter.MineHorizontalMenuAdapter) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulehome.fragment.MineFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.MineViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 makes the settings list block (mask 0xa6) rerun with the new view model's data.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding first; requestRebind then schedules executeBindings
        // instead of running it here.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setGlobalVM(@Nullable com.raltetix.core.base.GlobalViewModel GlobalVM) {
        this.mGlobalVM = GlobalVM;
        synchronized(this) {
            // 0x8 drives the avatar, name and points block (mask 0x89).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.globalVM);
        super.requestRebind();
    }
    public void setHorizontalMenuAdapter(@Nullable com.raltetix.modulehome.adapter.MineHorizontalMenuAdapter HorizontalMenuAdapter) {
        this.mHorizontalMenuAdapter = HorizontalMenuAdapter;
        synchronized(this) {
            // 0x10 only reapplies the grid adapter (mask 0x90).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.horizontalMenuAdapter);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x20 is in mask 0xa6, so the vertical list is refreshed with the new adapter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setClick(@Nullable com.raltetix.modulehome.fragment.MineFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings includes 0x40. The listeners read mClick at click time,
            // so a new proxy takes effect without rebinding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the two LiveData slots are handled, and a change in slot n sets bit 1<<n. For
        // example, a new mineSettingData value in slot 1 sets 0x2 and reruns only the list block.
        // Returning true asks ViewDataBinding to schedule a rebind.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 2) {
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
        // Copying and clearing the flags under the lock means a setter running during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulehome.viewmodel.MineViewModel vm = mVm;
        com.raltetix.core.base.GlobalViewModel globalVM = mGlobalVM;
        com.raltetix.modulehome.adapter.MineHorizontalMenuAdapter horizontalMenuAdapter = mHorizontalMenuAdapter;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.raltetix.modulehome.fragment.MineFragment.ClickProxy click = mClick;
        androidx.lifecycle.MutableLiveData<com.raltetix.core.bean.UserInfoBean> globalVMUserInfoGet = null;
        com.raltetix.core.bean.UserInfoBean globalVMUserInfo = null;
        if (globalVM != null) {
            globalVMUserInfoGet = globalVM.userInfo;
        }
        // Registration runs on every pass, not only when bits are set, so replacing globalVM moves
        // the observer to the new userInfo LiveData. A null LiveData removes the previous
        // registration.
        updateLiveDataRegistration(0, globalVMUserInfoGet);
        if (globalVMUserInfoGet != null) {
            globalVMUserInfo = globalVMUserInfoGet.getValue();
        }
        androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.MineSettingBean> vmMineSettingDataGet = null;
        com.raltetix.request.bean.MineSettingBean vmMineSettingData = null;
        if (vm != null) {
            vmMineSettingDataGet = vm.getMineSettingData();
        }
        updateLiveDataRegistration(1, vmMineSettingDataGet);
        if (vmMineSettingDataGet != null) {
            vmMineSettingData = vmMineSettingDataGet.getValue();
        }
        // 0x89 is full rebind, globalVM and userInfo. With no user info, the avatar URL is null,
        // the name shows the mine_click_login string and the points text is null.
        if ((dirtyFlags & 0x89L) != 0) {
            com.raltetix.core.binding.CommonBindingAdapter.loadUrl(this.mboundView1, globalVMUserInfo != null ? globalVMUserInfo.getHeadImage() : null, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, globalVMUserInfo != null ? globalVMUserInfo.getNickName() : this.mboundView2.getResources().getString(R.string.mine_click_login));
            // mine_point is formatted with the user's integral value as its argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, globalVMUserInfo != null ? this.mboundView5.getResources().getString(R.string.mine_point, globalVMUserInfo.getIntegral()) : null);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Mask 0x90 is full rebind or a new horizontal menu adapter.
            this.mboundView3.setAdapter(horizontalMenuAdapter);
        }
        if ((dirtyFlags & 0xa6L) != 0) {
            // 0xa6 is full rebind, adapter, vm and mineSettingData. A null setting bean passes a
            // null menu list to refreshData.
            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.mboundView4, adapter, vmMineSettingData != null ? vmMineSettingData.getVerticalMenus() : null, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only a full rebind (0x80) attaches these listeners. They stay valid because they
            // never hold the proxy themselves.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 (avatar) and 2 (name) both call clickUser, and 3 (points) calls clickPoint.
        // With no proxy set, the click is ignored.
        switch(sourceId) {
            case 1: {
                com.raltetix.modulehome.fragment.MineFragment.ClickProxy click = mClick;
                if (click != null) {
                    click.clickUser();
                }
                break;
            }
            case 2: {
                com.raltetix.modulehome.fragment.MineFragment.ClickProxy click = mClick;
                if (click != null) {
                    click.clickUser();
                }
                break;
            }
            case 3: {
                com.raltetix.modulehome.fragment.MineFragment.ClickProxy click = mClick;
                if (click != null) {
                    click.clickPoint();
                }
                break;
            }
        }
    }
}
