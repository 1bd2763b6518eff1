/*
 * Fills one live-snippet row from a LiveSnippetsItem. The presenter's head image goes to a
 * RoundImageView, the presenter name and publish time go to two text views, and the content goes
 * to tvSnippetsContent. setData records the item, sets bit 0x1 in mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears the flags under the lock, and rewrites all four
 * views when any bit of 0x3 is set. A null item or null presenter puts null into the affected
 * views instead of throwing.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

/**
 * Binds one live snippet: presenter, time and content.
 */
public class ItemLiveSnippetsBindingImpl extends ItemLiveSnippetsBinding {
    /**
     * Null, like sViewsWithIds, because this layout has no included layouts and no views that are
     * mapped only by id.
     */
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
    @NonNull
    private final com.raltetix.core.widget.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Starts with every bit set so the binding counts as pending from the start; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLiveSnippetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns six views by index. Indexes 4 and 5 go to the
        // base-class fields and 0 to 3 go to the private fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLiveSnippetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to find the views during mapping; clearing them frees each
        // view's tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.raltetix.core.widget.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvSnippetsImages.setTag(null);
        this.tvSnippetsContent.setTag(null);
        // Links root to this binding, so a later bind on the same root finds this instance.
        setRootTag(root);
        // Runs only after every view field is assigned, because the first pass touches all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit. executeBindings tests 0x3, so this bit alone makes the
            // first pass write every view even while mData is still null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a change is waiting that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data id is accepted, and any other id returns false. A value of the wrong type
        // fails at the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.raltetix.request.bean.LiveSnippetsItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.raltetix.request.bean.LiveSnippetsItem Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any bits set by earlier calls that are still waiting.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setData that arrives while views are
            // being written sets a fresh bit and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.request.bean.LiveSnippetsItem data = mData;
        // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so all four
        // views are rewritten from the new item.
        if ((dirtyFlags & 0x3L) != 0) {
            com.raltetix.request.bean.PresenterInfo presenter = data != null ? data.getPresenterInfo() : null;
            // The Drawable and Integer arguments are both null; only the head-image value varies.
            com.raltetix.core.binding.CommonBindingAdapter.loadUrl(this.mboundView1, presenter != null ? presenter.getHeadImage() : null, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenter != null ? presenter.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data != null ? data.getPublishTime() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSnippetsContent, data != null ? data.getContent() : null);
        }
    }
}
