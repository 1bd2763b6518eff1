/*
 * Keeps the activity_login views in step with a LoginViewModel and forwards their clicks to a
 * LoginActivity.ClickProxy. Setters and observable changes only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-reads the four vm values
 * and re-registers observers. It then pushes to the views only the parts whose bits are set. The
 * two EditText watchers run the other way, copying typed text back into the vm fields, which in
 * turn marks them dirty; each click listener carries a source id that _internalCallbackOnClick
 * maps to a ClickProxy method.
 */
package com.raltetix.modulelogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;

/**
 * Dirty bits: 0x1 vmMobileNum, 0x2 vmPassword, 0x4 vmIsAgreeClause, 0x8 vmLogining, 0x10 vm, 0x20 click, 0x40 full rebind.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.raltetix.modulelogin.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout includes no other layouts and no view is looked up by id
     * alone, so mapBindings finds the views through their binding tags.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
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
     * Callbacks exist only for source ids 1 and 4 to 12, matching the cases handled in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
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
        // Runs when the mobile number EditText changes: reads its text and stores it in
        // vm.getMobileNum(). If mVm or that field is null, the typed text is dropped. Setting the
        // field fires its change callback, which marks bit 0x1 and leads to a rebind.
        @Override
        public void onChange() {
            // Inverse of vmMobileNum.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // Reads mVm once into a local so a concurrent setVm cannot swap it between the null
            // check and the use.
            com.raltetix.modulelogin.viewmodel.LoginViewModel vm = mVm;
            if ((vm) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> vmMobileNum = vm.getMobileNum();
                if ((vmMobileNum) != (null)) {
                    vmMobileNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as the mobile number listener, for the password EditText and
        // vm.getPassword().
        @Override
        public void onChange() {
            // Inverse of vmPassword.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.raltetix.modulelogin.viewmodel.LoginViewModel vm = mVm;
            if ((vm) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> vmPassword = vm.getPassword();
                if ((vmPassword) != (null)) {
                    vmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with all bits set, but the constructor's invalidateAll immediately replaces this with
     * the full-rebind bit alone.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects 13 bound views, indices 0 to 12, which the private constructor casts to their
        // view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: ids 0 and 1 for the two ObservableFields, 2 and 3
        // for the two LiveData values; bindings[5] becomes tvLogin.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag reset to null once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLogin.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Attaches this binding to the root view so a later lookup on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 1);
        // Each listener holds this binding and a fixed source id, and on a tap calls back into
        // _internalCallbackOnClick with that id.
        mCallback4 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.raltetix.modulelogin.generated.callback.OnClickListener(this, 12);
        // Schedules the first executeBindings, which wires the listeners and watchers and fills
        // the views.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags: 0x40 is part of every mask tested in executeBindings,
     * so this bit alone forces each view update and the listener wiring.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work as long as any dirty bit is still set, including bits added after the
     * last executeBindings began.
     */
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
     * Dispatches a variable by its BR id and returns false for ids this layout does not declare; a
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulelogin.viewmodel.LoginViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulelogin.activity.LoginActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new vm before marking bit 0x10 so the next executeBindings reads it. 0x10 is in
     * every value mask, so all four vm-backed views are refreshed and the observers move to the
     * new vm's fields.
     */
    public void setVm(@Nullable com.raltetix.modulelogin.viewmodel.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which no mask in executeBindings tests: the click listeners read mClick when
     * a click happens, so swapping the proxy needs no view update.
     */
    public void setClick(@Nullable com.raltetix.modulelogin.activity.LoginActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot given to
     * updateRegistration or updateLiveDataRegistration, for example slot 2 for vm.isAgreeClause().
     * Returning true tells the base class to schedule a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMobileNum(object, fieldId);
            case 1 :
                return onChangeVmPassword(object, fieldId);
            case 2 :
                return onChangeVmIsAgreeClause(object, fieldId);
            case 3 :
                return onChangeVmLogining(object, fieldId);
        }
        return false;
    }
    /**
     * Counts only whole-object changes (BR._all), setting bit 0x1; any other property id is
     * ignored. The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeVmMobileNum(Object VmMobileNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(Object VmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAgreeClause(Object VmIsAgreeClause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLogining(Object VmLogining, int fieldId) {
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
        // Takes and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulelogin.viewmodel.LoginViewModel vm = mVm;
        com.raltetix.modulelogin.activity.LoginActivity.ClickProxy click = mClick;
        androidx.databinding.ObservableField<java.lang.String> vmMobileNum = null;
        java.lang.String vmMobileNumValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
        java.lang.String vmPasswordValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAgreeClause = null;
        java.lang.Boolean vmIsAgreeClauseValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLogining = null;
        java.lang.Boolean vmLoginingValue = null;

        // 0x5f is every bit except click (0x20), so any change to vm, to one of its four values or
        // a full rebind re-reads all four values together.
        if ((dirtyFlags & 0x5fL) != 0) {

            if (vm != null) {
                // read vm.getMobileNum()
                vmMobileNum = vm.getMobileNum();
            }
            // Re-registering slot 0 each pass moves the observer to the current vm's field. If vm
            // or the field is null, the observer is dropped and vmMobileNumValue stays null.
            updateRegistration(0, vmMobileNum);
            if (vmMobileNum != null) {
                vmMobileNumValue = vmMobileNum.get();
            }

            if (vm != null) {
                // read vm.getPassword()
                vmPassword = vm.getPassword();
            }
            updateRegistration(1, vmPassword);
            if (vmPassword != null) {
                vmPasswordValue = vmPassword.get();
            }

            if (vm != null) {
                // read vm.isAgreeClause()
                vmIsAgreeClause = vm.isAgreeClause();
            }
            // LiveData slots deliver updates only once a lifecycle owner has been set on the
            // binding; without one, isAgreeClause and getLogining changes are picked up only when
            // another bit forces this pass.
            updateLiveDataRegistration(2, vmIsAgreeClause);
            if (vmIsAgreeClause != null) {
                vmIsAgreeClauseValue = vmIsAgreeClause.getValue();
            }

            if (vm != null) {
                // read vm.getLogining()
                vmLogining = vm.getLogining();
            }
            updateLiveDataRegistration(3, vmLogining);
            if (vmLogining != null) {
                vmLoginingValue = vmLogining.getValue();
            }
        }
        // 0x54 is full rebind, vm or isAgreeClause. safeUnbox turns a null value into false, so
        // the agree image stays unselected until the vm reports true.
        if ((dirtyFlags & 0x54L) != 0) {

            this.mboundView7.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(vmIsAgreeClauseValue));
        }
        // 0x58 is full rebind, vm or logining. The login text is disabled while logining is true;
        // a null value unboxes to false and leaves it enabled.
        if ((dirtyFlags & 0x58L) != 0) {

            this.tvLogin.setEnabled(!androidx.databinding.ViewDataBinding.safeUnbox(vmLoginingValue));
        }
        // 0x51 is full rebind, vm or mobile number.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMobileNumValue);
        }
        // 0x52 is full rebind, vm or password.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPasswordValue);
        }
        // Listener and watcher wiring depends on no variable, so it runs only on a full rebind:
        // once after construction and again after any invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            // Gives each EditText a watcher that calls its inverse listener on every text change,
            // so edits flow back into the vm.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback4);
            // mCallback5 goes on tvLogin, matching case 5, which calls login.
            this.tvLogin.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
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
        com.raltetix.modulelogin.activity.LoginActivity.ClickProxy click = mClick;
        // Clicks arriving while no ClickProxy is set are ignored; mClick was copied into a local
        // first, so it cannot change between this check and the call.
        if ((click) == (null)) {
            return;
        }
        // sourceId is the number given to each OnClickListener in the constructor. For example, a
        // tap on mboundView7 arrives as 7 and calls clickAgreeClause; ids without a case do
        // nothing.
        switch(sourceId) {
            case 1: {
                click.back();
                break;
            }
            case 4: {
                click.forgotPassword();
                break;
            }
            case 5: {
                click.login();
                break;
            }
            case 6: {
                click.gotoRegister();
                break;
            }
            case 7: {
                click.clickAgreeClause();
                break;
            }
            case 8: {
                click.userAgree();
                break;
            }
            case 9: {
                click.privacyAgreement();
                break;
            }
            case 10: {
                click.loginQQ();
                break;
            }
            case 11: {
                click.loginWeChat();
                break;
            }
            case 12: {
                click.loginSina();
                break;
            }
        }
    }
}
