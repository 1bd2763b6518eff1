/*
 * Keeps one comment item in step with the seven views of a comment row. setData and invalidateAll
 * record dirty bits and request a rebind; executeBindings later takes the bits, clears them and,
 * when any is set, copies text and an image address from the item's reply, comment and article
 * into the views. Callers and the rebind pass share mDirtyFlags, which is why every read and write
 * of it sits in a block synchronized on this object.
 */
package com.raltetix.modulelogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;

/**
 * Dirty bits: 0x1 data, 0x2 full rebind.
 */
public class ItemCommentMineBindingImpl extends ItemCommentMineBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCommentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven views indexed 0 to 6; the private constructor casts them by
        // position, with 1 as ivHead, 2 as tvNick and 3 to 6 as the unnamed text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCommentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivHead.setTag(null);
        this.tvNick.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which folds any pending 0x1 into the full rebind;
                // executeBindings treats both bits alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.data is taken; other ids return false and leave the item as it was, while a
        // value of the wrong type fails the cast.
        if (BR.data == variableId) {
            setData((com.raltetix.request.bean.MyCommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.raltetix.request.bean.MyCommentItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are tracked, so changes inside the item reach the views only after
        // another setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the same lock as the copy, so a setData arriving during
            // this pass sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.raltetix.request.bean.MyCommentItem data = mData;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item or null reply yields a null address; the drawable and Integer arguments
            // are passed as null.
            com.raltetix.core.binding.CommonBindingAdapter.loadUrl(this.ivHead, data != null && data.getReply() != null ? data.getReply().getHeadImage() : null, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, data != null && data.getReply() != null ? data.getReply().getNickName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data != null && data.getReply() != null ? data.getReply().getCommentTime() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, data != null && data.getReply() != null ? data.getReply().getContent() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // These two views read the comment and the article, each with its own null check, so a
            // missing reply leaves them filled.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, data != null && data.getComment() != null ? data.getComment().getContent() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, data != null && data.getArticle() != null ? data.getArticle().getTitle() : null);
        }
    }
}
