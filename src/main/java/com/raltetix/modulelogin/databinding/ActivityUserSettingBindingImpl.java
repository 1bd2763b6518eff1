/*
 * Keeps the user settings views in step with the view model's user info LiveData and routes row
 * clicks to the click handler. Setters and the LiveData observer only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits, then refreshes the avatar,
 * nickname, gender, phone and three bound/unbound labels from one snapshot of the user info. Click
 * listeners are attached only on a full rebind, and each forwards a numeric source id to
 * _internalCallbackOnClick, which reads the current click handler when the click arrives.
 */
package com.raltetix.modulelogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;

/**
 * Dirty bits: 0x1 vmUserInfoData, 0x2 vm, 0x4 click, 0x8 full rebind.
 */
public class ActivityUserSettingBindingImpl extends ActivityUserSettingBinding implements com.raltetix.modulelogin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id rather than by tag. The
        // values are their slots in the bindings array, so clBindQq lands at 15, clBindWechat at
        // 16 and clBindSina at 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bind_qq, 15);
        sViewsWithIds.put(R.id.cl_bind_wechat, 16);
        sViewsWithIds.put(R.id.cl_bind_sina, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Fills all 18 binding slots (0 to 17) from the root, combining tagged views with the id table
     * above, before the private constructor casts them.
     */
    public ActivityUserSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUserSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observable field, slot 0, used for the user info LiveData. The row
        // layouts are passed in the order the base constructor expects, which is why slot 17 comes
        // before slot 16.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 6);
        mCallback9 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 9);
        mCallback13 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 13);
        mCallback14 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 14);
        // Starts with a full rebind pending, so the first executeBindings pass fills every view
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit is part of every
                // view-updating mask in executeBindings and so covers the bits it replaces.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a refresh is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare; a value of the wrong type
        // for vm or click fails with a ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulelogin.viewmodel.UserSettingViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulelogin.activity.UserSettingActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulelogin.viewmodel.UserSettingViewModel Vm) {
        // Marks only the vm bit; requestRebind schedules the later executeBindings pass that does
        // the refresh, after bound observers are notified.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.raltetix.modulelogin.activity.UserSettingActivity.ClickProxy Click) {
        // The click bit matches no mask in executeBindings, because the handler is read when a
        // click arrives rather than bound into views.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the user info LiveData registered in executeBindings; any other id is
        // not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserInfoData(object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserInfoData(Object VmUserInfoData, int fieldId) {
        // Only a whole-object change, reported as BR._all, marks the data dirty; returning true
        // lets the base class schedule the rebind.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // update sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulelogin.viewmodel.UserSettingViewModel vm = mVm;
        com.raltetix.modulelogin.activity.UserSettingActivity.ClickProxy click = mClick;
        androidx.lifecycle.MutableLiveData<com.raltetix.core.bean.UserInfoBean> vmUserInfoData = null;
        com.raltetix.core.bean.UserInfoBean vmUserInfoDataValue = null;

        // Mask 0xb covers the user info, vm and full-rebind bits. For example, a new vm sets 0x2;
        // 0x2 & 0xb is nonzero, so the LiveData is fetched again and re-observed.
        if ((dirtyFlags & 0xbL) != 0) {

            if (vm != null) {
                // read vm.getUserInfoData()
                vmUserInfoData = vm.getUserInfoData();
            }
            // Runs even when vm is null, so with no view model the previous LiveData stops being
            // observed and every view below shows its empty value.
            updateLiveDataRegistration(0, vmUserInfoData);
            if (vmUserInfoData != null) {
                vmUserInfoDataValue = vmUserInfoData.getValue();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.loadUrl(this.mboundView3, vmUserInfoDataValue != null ? vmUserInfoDataValue.getHeadImage() : null, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmUserInfoDataValue != null ? vmUserInfoDataValue.getNickName() : null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Gender 1 shows login_male and 2 shows login_female. Any other value shows
            // login_secret, including 0 when no user info is loaded.
            int gender = vmUserInfoDataValue != null ? vmUserInfoDataValue.getGender() : 0;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, gender == 1 ? this.mboundView7.getResources().getString(R.string.login_male) : gender == 2 ? this.mboundView7.getResources().getString(R.string.login_female) : this.mboundView7.getResources().getString(R.string.login_secret));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmUserInfoDataValue != null ? vmUserInfoDataValue.getMobilePhone() : null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Each of the three account rows shows login_bound only when user info exists and its
            // flag is true; otherwise, including when there is no user info, it shows
            // login_unbound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmUserInfoDataValue != null && vmUserInfoDataValue.isBoundQQ() ? this.mboundView10.getResources().getString(R.string.login_bound) : this.mboundView10.getResources().getString(R.string.login_unbound));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmUserInfoDataValue != null && vmUserInfoDataValue.isBoundWeChat() ? this.mboundView11.getResources().getString(R.string.login_bound) : this.mboundView11.getResources().getString(R.string.login_unbound));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmUserInfoDataValue != null && vmUserInfoDataValue.isBoundWeiBo() ? this.mboundView12.getResources().getString(R.string.login_bound) : this.mboundView12.getResources().getString(R.string.login_unbound));
        }
        // Listeners are attached only when a full rebind is pending, because each callback looks
        // up mClick at click time, so swapping the handler needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback9);
            this.mboundView13.setOnClickListener(mCallback13);
            this.mboundView14.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.raltetix.modulelogin.activity.UserSettingActivity.ClickProxy click = mClick;
        // Clicks are dropped before a handler is set, or after it is set to null.
        if ((click) == (null)) {
            return;
        }
        // Source ids match those given to the callbacks in the constructor; an id with no case
        // does nothing.
        switch(sourceId) {
            case 1: {
                click.back();
                break;
            }
            case 2: {
                click.clickHeaderImage();
                break;
            }
            case 4: {
                click.gotoUserName();
                break;
            }
            case 6: {
                click.clickSex();
                break;
            }
            case 9: {
                click.gotoChangePassword();
                break;
            }
            case 13: {
                click.logout();
                break;
            }
            case 14: {
                click.unsubscribeAccount();
                break;
            }
        }
    }
}
