/*
 * Concrete binding for the settings layout: it takes views out of the inflated tree, sends six
 * clicks to one dispatcher and tracks pending work in a bit mask guarded by this object's monitor.
 * A setter stores its value, sets a dirty bit and asks for a rebind, and executeBindings later
 * swaps the mask out and applies what it names. Each click travels through an OnClickListener
 * carrying an id from 1 to 6 back to _internalCallbackOnClick, which reads mClick at that moment,
 * so the click handler can change without any listener being reattached.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.raltetix.modulehome.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills, and slot 8 is the one passed
        // on as tvCacheNum.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slip_button, 7);
        sViewsWithIds.put(R.id.tv_cache_num, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns nine slots, indexes 0 to 8, which hold the root, the tagged views
        // and the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags on bound views removes the placeholders used to locate them, and
        // setRootTag then marks the root as belonging to this binding so the binding can be found
        // from the view.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than OR-ed, because only the 0x4 bit drives any work
                // in executeBindings.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false so the caller learns that the variable is not part of this
        // layout. A known id given a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.SettingViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulehome.activity.SettingActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.SettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so executeBindings, which
            // reads and clears the mask under the same lock, cannot miss it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.raltetix.modulehome.activity.SettingActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only 0x2 is set here, and executeBindings acts only on 0x4, so a new proxy
            // reattaches nothing. Clicks still reach the new proxy because the dispatcher reads
            // mClick on every click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and no change
        // notification is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step, so a setter that runs during the
            // pass sets fresh bits and queues another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulehome.viewmodel.SettingViewModel vm = mVm;
        com.raltetix.modulehome.activity.SettingActivity.ClickProxy click = mClick;
        // Listeners are attached only on a full refresh, as with dirtyFlags 0x4 from the
        // constructor. A later setVm alone gives 0x1, and 0x1 & 0x4 is 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map as follows: 1 (back image) to back, 2 to gotoFeedback, 3 to clear, 4 to
        // gotoUserAgreement, 5 to gotoPrivacyAgreement and 6 to gotoAboutUs. While no click proxy
        // is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                com.raltetix.modulehome.activity.SettingActivity.ClickProxy click = mClick;
                if ((click) != (null)) {
                    click.back();
                }
                break;
            }
            case 2: {
                com.raltetix.modulehome.activity.SettingActivity.ClickProxy click = mClick;
                if ((click) != (null)) {
                    click.gotoFeedback();
                }
                break;
            }
            case 3: {
                com.raltetix.modulehome.activity.SettingActivity.ClickProxy click = mClick;
                if ((click) != (null)) {
                    click.clear();
                }
                break;
            }
            case 4: {
                com.raltetix.modulehome.activity.SettingActivity.ClickProxy click = mClick;
                if ((click) != (null)) {
                    click.gotoUserAgreement();
                }
                break;
            }
            case 5: {
                com.raltetix.modulehome.activity.SettingActivity.ClickProxy click = mClick;
                if ((click) != (null)) {
                    click.gotoPrivacyAgreement();
                }
                break;
            }
            case 6: {
                com.raltetix.modulehome.activity.SettingActivity.ClickProxy click = mClick;
                if ((click) != (null)) {
                    click.gotoAboutUs();
                }
                break;
            }
        }
    }
}
