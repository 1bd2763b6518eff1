/*
 * Binds the registration screen's thirteen views to an AccountViewModel and a
 * RegisterActivity.ClickProxy. Setters and observable-field or LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * the view-model values and pushes each into the views whose mask matches. Five EditTexts write
 * user edits back into the view model through inverse listeners, and seven views route clicks by
 * numeric id through _internalCallbackOnClick to the current proxy. Listeners are attached only on
 * a full rebind, and because they read mVm and mClick when an event fires, replacing either object
 * needs no re-attachment.
 */
package com.raltetix.modulelogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;

/**
 * Dirty bits: 0x1 vmMobileNum, 0x2 vmImageCode, 0x4 vmAuthCode, 0x8 vmPassword, 0x10 vmPassword2, 0x20 vmImageCodeBitmap, 0x40 vmCountdown, 0x80 vmLoading, 0x100 vmIsAgreeClause, 0x200 vm, 0x400 click, 0x800 full rebind.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.raltetix.modulelogin.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout maps no included layouts and no id-only views, so
     * mapBindings locates just the thirteen bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN is bindings[N] from mapBindings. The EditTexts at 2, 3, 5, 7 and 8 carry
     * two-way text, and N is also the click id of any listener the view receives.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each mCallbackN wraps this binding with id N and is attached to mboundViewN; N is the
     * sourceId that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher on each edit of mboundView2 and copies the text into
        // vm.getMobileNum(). The set fires onChangeVmMobileNum, which marks bit 0x1 and schedules
        // setText back onto the same view.
        @Override
        public void onChange() {
            // Inverse of vmMobileNum.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // Reads mVm when the edit happens, so the listener follows whichever view model was
            // set last without being re-attached.
            com.raltetix.modulelogin.viewmodel.AccountViewModel vm = mVm;
            // With no view model or no field, the edit stays only in the view and is not stored
            // anywhere.
            if ((vm) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> vmMobileNum = vm.getMobileNum();
                if ((vmMobileNum) != (null)) {
                    vmMobileNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the mobile-number listener, from mboundView3 into vm.getImageCode(),
        // marking bit 0x2.
        @Override
        public void onChange() {
            // Inverse of vmImageCode.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.raltetix.modulelogin.viewmodel.AccountViewModel vm = mVm;
            if ((vm) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> vmImageCode = vm.getImageCode();
                if ((vmImageCode) != (null)) {
                    vmImageCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back, from mboundView5 into vm.getAuthCode(), marking bit 0x4.
        @Override
        public void onChange() {
            // Inverse of vmAuthCode.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            com.raltetix.modulelogin.viewmodel.AccountViewModel vm = mVm;
            if ((vm) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> vmAuthCode = vm.getAuthCode();
                if ((vmAuthCode) != (null)) {
                    vmAuthCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back, from mboundView7 into vm.getPassword(), marking bit 0x8.
        @Override
        public void onChange() {
            // Inverse of vmPassword.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            com.raltetix.modulelogin.viewmodel.AccountViewModel vm = mVm;
            if ((vm) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> vmPassword = vm.getPassword();
                if ((vmPassword) != (null)) {
                    vmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back, from mboundView8 into vm.getPassword2(), marking bit 0x10.
        @Override
        public void onChange() {
            // Inverse of vmPassword2.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            com.raltetix.modulelogin.viewmodel.AccountViewModel vm = mVm;
            if ((vm) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> vmPassword2 = vm.getPassword2();
                if ((vmPassword2) != (null)) {
                    vmPassword2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set so hasPendingBindings reports true before the first pass. The
     * constructor's invalidateAll then narrows it to the full-rebind bit 0x800, which every update
     * mask in executeBindings includes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns 13 slots, one per bound view, which the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 9 local observable slots, matching the registration ids 0 to 8 used in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 9
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag each bound view carried in the layout once that view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Tags the root with this binding, so later bind or getBinding calls on the root return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 6);
        mCallback9 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 12);
        // Schedules the first full pass, which attaches the watchers and listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending partial bits can be dropped because the full-rebind
                // bit already passes every mask in executeBindings.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets generic code set variables by BR id. An unknown id returns false and leaves the
        // binding untouched, while a value of the wrong type throws ClassCastException from the
        // cast.
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulelogin.viewmodel.AccountViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulelogin.activity.RegisterActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then marks 0x200, so the next pass re-reads every view-model field
     * and moves each observer onto the new model's fields.
     */
    public void setVm(@Nullable com.raltetix.modulelogin.viewmodel.AccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Marks 0x400, which no view update tests. Clicks still pick up the new proxy because
     * _internalCallbackOnClick reads mClick on each click.
     */
    public void setClick(@Nullable com.raltetix.modulelogin.activity.RegisterActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration or updateLiveDataRegistration.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMobileNum(object, fieldId);
            case 1 :
                return onChangeVmImageCode(object, fieldId);
            case 2 :
                return onChangeVmAuthCode(object, fieldId);
            case 3 :
                return onChangeVmPassword(object, fieldId);
            case 4 :
                return onChangeVmPassword2(object, fieldId);
            case 5 :
                return onChangeVmImageCodeBitmap(object, fieldId);
            case 6 :
                return onChangeVmCountdown(object, fieldId);
            case 7 :
                return onChangeVmLoading(object, fieldId);
            case 8 :
                return onChangeVmIsAgreeClause(object, fieldId);
        }
        // An id outside 0 to 8 marks nothing and triggers no rebind.
        return false;
    }
    private boolean onChangeVmMobileNum(Object VmMobileNum, int fieldId) {
        // Only whole-object notifications count. ObservableField.set reports BR._all; other
        // property ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageCode(Object VmImageCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAuthCode(Object VmAuthCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(Object VmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword2(Object VmPassword2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData-backed slots 5 to 8 also report with BR._all, so a new captcha bitmap marks 0x20
     * here.
     */
    private boolean onChangeVmImageCodeBitmap(Object VmImageCodeBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A countdown tick marks 0x40, which feeds both the auth-code button's text and its enabled
     * state.
     */
    private boolean onChangeVmCountdown(Object VmCountdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A loading change marks 0x80, which feeds the enabled state of both the auth-code button and
     * the register button.
     */
    private boolean onChangeVmLoading(Object VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAgreeClause(Object VmIsAgreeClause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes that arrive while views are being
        // updated set fresh bits for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots both variables once, so every update in this pass uses the same view model and
        // proxy.
        com.raltetix.modulelogin.viewmodel.AccountViewModel vm = mVm;
        com.raltetix.modulelogin.activity.RegisterActivity.ClickProxy click = mClick;
        // These defaults stay null when vm or a field is null; safeUnbox later turns null numbers
        // and booleans into 0 and false.
        androidx.databinding.ObservableField<java.lang.String> vmMobileNum = null;
        java.lang.String vmMobileNumValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmImageCode = null;
        java.lang.String vmImageCodeValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmAuthCode = null;
        java.lang.String vmAuthCodeValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
        java.lang.String vmPasswordValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmPassword2 = null;
        java.lang.String vmPassword2Value = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> vmImageCodeBitmap = null;
        android.graphics.Bitmap vmImageCodeBitmapValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCountdown = null;
        java.lang.Integer vmCountdownValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean vmLoadingValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAgreeClause = null;
        java.lang.Boolean vmIsAgreeClauseValue = null;

        // 0xbff is every bit except 0x400, so a change to the click proxy alone skips reading the
        // view model. The values then stay null, but no later mask tests 0x400, so no view is
        // cleared.
        if ((dirtyFlags & 0xbffL) != 0) {

            if (vm != null) {
                // read vm.getMobileNum()
                vmMobileNum = vm.getMobileNum();
            }
            // Moves slot 0's observer onto the current field; passing null drops the observer that
            // was on a previous view model's field.
            updateRegistration(0, vmMobileNum);
            if (vmMobileNum != null) {
                vmMobileNumValue = vmMobileNum.get();
            }

            if (vm != null) {
                // read vm.getImageCode()
                vmImageCode = vm.getImageCode();
            }
            updateRegistration(1, vmImageCode);
            if (vmImageCode != null) {
                vmImageCodeValue = vmImageCode.get();
            }

            if (vm != null) {
                // read vm.getAuthCode()
                vmAuthCode = vm.getAuthCode();
            }
            updateRegistration(2, vmAuthCode);
            if (vmAuthCode != null) {
                vmAuthCodeValue = vmAuthCode.get();
            }

            if (vm != null) {
                // read vm.getPassword()
                vmPassword = vm.getPassword();
            }
            updateRegistration(3, vmPassword);
            if (vmPassword != null) {
                vmPasswordValue = vmPassword.get();
            }

            if (vm != null) {
                // read vm.getPassword2()
                vmPassword2 = vm.getPassword2();
            }
            updateRegistration(4, vmPassword2);
            if (vmPassword2 != null) {
                vmPassword2Value = vmPassword2.get();
            }

            if (vm != null) {
                // read vm.getImageCodeBitmap()
                vmImageCodeBitmap = vm.getImageCodeBitmap();
            }
            // LiveData slots are observed through the binding's lifecycle owner. Without one set,
            // changes to slots 5 to 8 do not reach onFieldChange.
            updateLiveDataRegistration(5, vmImageCodeBitmap);
            if (vmImageCodeBitmap != null) {
                vmImageCodeBitmapValue = vmImageCodeBitmap.getValue();
            }

            if (vm != null) {
                // read vm.getCountdown()
                vmCountdown = vm.getCountdown();
            }
            updateLiveDataRegistration(6, vmCountdown);
            if (vmCountdown != null) {
                vmCountdownValue = vmCountdown.getValue();
            }

            if (vm != null) {
                // read vm.getLoading()
                vmLoading = vm.getLoading();
            }
            updateLiveDataRegistration(7, vmLoading);
            if (vmLoading != null) {
                vmLoadingValue = vmLoading.getValue();
            }

            if (vm != null) {
                // read vm.isAgreeClause()
                vmIsAgreeClause = vm.isAgreeClause();
            }
            updateLiveDataRegistration(8, vmIsAgreeClause);
            if (vmIsAgreeClause != null) {
                vmIsAgreeClauseValue = vmIsAgreeClause.getValue();
            }
        }
        // 0xa20 covers a full rebind, a new view model or a bitmap change; the adapter receives
        // null when no bitmap is held.
        if ((dirtyFlags & 0xa20L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.setImageBitmap(this.mboundView4, vmImageCodeBitmapValue);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            // Example: a countdown of 30 shows login_countdown formatted with 30, while a null or
            // 0 countdown shows login_get_auth_code; negative values also take the second string.
            int countdown = androidx.databinding.ViewDataBinding.safeUnbox(vmCountdownValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, countdown > 0 ? this.mboundView6.getResources().getString(R.string.login_countdown, countdown) : this.mboundView6.getResources().getString(R.string.login_get_auth_code));
        }
        if ((dirtyFlags & 0xac0L) != 0) {

            // The auth-code button is enabled only when no countdown is running and nothing is
            // loading. Countdown 30 or loading true disables it; with both null it is enabled.
            this.mboundView6.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmCountdownValue) <= 0 && !androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingValue));
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            // 0xb00 covers a full rebind, a new view model or an agree-clause change. A null value
            // unboxes to false, which leaves the image unselected.
            this.mboundView9.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(vmIsAgreeClauseValue));
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            // The register button is disabled while loading is true, and enabled when loading is
            // false or null.
            this.mboundView12.setEnabled(!androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingValue));
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            // This adapter's setText leaves the view alone when the text already matches, so
            // echoing a user edit back does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMobileNumValue);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmImageCodeValue);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmAuthCodeValue);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmPasswordValue);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmPassword2Value);
        }
        // Runs only on a full rebind: watchers and click listeners are attached once, because they
        // read mVm and mClick when events fire. With a null vm the watchers are still attached,
        // but the edits they report are dropped.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView12.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.raltetix.modulelogin.activity.RegisterActivity.ClickProxy click = mClick;
        // With no proxy set, every click is ignored.
        if ((click) == (null)) {
            return;
        }
        // sourceId is the id each mCallbackN was built with, equal to the index of the view it is
        // attached to; an id with no case does nothing.
        switch(sourceId) {
            case 1: {
                click.back();
                break;
            }
            case 4: {
                // Comes from the captcha image mboundView4, whose bitmap is shown by the 0xa20
                // branch.
                click.requestPictureCode();
                break;
            }
            case 6: {
                // Comes from mboundView6, which is disabled during a countdown or a load, so this
                // call only fires while that button is enabled.
                click.sendAuthCode();
                break;
            }
            case 9: {
                // Comes from mboundView9, whose selected state mirrors isAgreeClause.
                click.clickAgreeClause();
                break;
            }
            case 10: {
                click.userAgree();
                break;
            }
            case 11: {
                click.privacyAgreement();
                break;
            }
            case 12: {
                // Comes from mboundView12, which is disabled while loading is true.
                click.registerAccount();
                break;
            }
        }
    }
}
