/*
 * Binds one live-comment row from a LiveCommentItem, filling the head image, nickname, publish
 * time and content. setData records bit 0x1 and invalidateAll bit 0x2. executeBindings tests the
 * combined mask 0x3 and rewrites all four views whenever either bit is set. The row has no click
 * handling.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulehome.BR;

public class ItemLiveCommentBindingImpl extends ItemLiveCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLiveCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views at indexes 0 to 4; indexes 1 and 4 go to the superclass's
        // ivPresenterHeadImg and tvContent, and the rest are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLiveCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raltetix.core.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.ivPresenterHeadImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 alone, which the 0x3 mask accepts, so the first pass fills every
                // view even before any data is set.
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
        // Any id other than BR.data returns false and changes nothing.
        if (BR.data == variableId) {
            setData((com.raltetix.request.bean.LiveCommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.raltetix.request.bean.LiveCommentItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 makes the next pass rewrite all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a concurrent setData for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContent = null;
        java.lang.String dataNickName = null;
        java.lang.String dataHeadImage = null;
        java.lang.String dataPublishTime = null;
        com.raltetix.request.bean.LiveCommentItem data = mData;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, so the texts are set to null and
                // loadUrl gets a null URL.
                if (data != null) {
                    // read data.getHeadImage()
                    dataHeadImage = data.getHeadImage();
                    // read data.getContent()
                    dataContent = data.getContent();
                    // read data.getNickName()
                    dataNickName = data.getNickName();
                    // read data.getPublishTime()
                    dataPublishTime = data.getPublishTime();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // loadUrl gets the head-image URL with a null Drawable and a null Integer.
            com.raltetix.core.binding.CommonBindingAdapter.loadUrl(this.ivPresenterHeadImg, dataHeadImage, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataContent);
        }
    }
}
