/*
 * Binds one top-level comment row from a CommentsAdapter.DataInterface, a CommentItem and a
 * CommentReplyAdapter. The adapter and the comment's replies together fill the nested
 * rvCommentReply list. Setters record a bit in mDirtyFlags (0x1 DataInterface, 0x2 comment, 0x4
 * adapter, 0x8 full refresh) and request a rebind. executeBindings clears the bits under the lock
 * and updates only the view groups whose inputs changed. Taps on two views go through numbered
 * callbacks to _internalCallbackOnClick, which forwards them to the DataInterface read at tap
 * time.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulehome.BR;

/**
 * Implementing the callback Listener routes both click listeners built in the constructor to
 * _internalCallbackOnClick with their source ids.
 */
public class ItemCommentsBindingImpl extends ItemCommentsBinding implements com.raltetix.modulehome.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten tagged views are mapped to indexes 0 to 9; the private constructor passes six of
        // them to the superclass's named fields and keeps 0, 5, 7 and 8 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raltetix.core.widget.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivUserHead.setTag(null);
        this.llPraise.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvCommentReply.setTag(null);
        this.tvComment.setTag(null);
        this.tvCommentsTime.setTag(null);
        this.tvUserNickname.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x8, which every update block tests, so one pass
                // refreshes all views and attaches the listeners.
                mDirtyFlags = 0x8L;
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
        if (BR.dataInterface == variableId) {
            setDataInterface((com.raltetix.modulehome.adapter.CommentsAdapter.DataInterface) variable);
        }
        else if (BR.comment == variableId) {
            setComment((com.raltetix.request.bean.CommentItem) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.raltetix.modulehome.adapter.CommentReplyAdapter) variable);
        }
        else {
            // An unknown id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataInterface(@Nullable com.raltetix.modulehome.adapter.CommentsAdapter.DataInterface DataInterface) {
        this.mDataInterface = DataInterface;
        synchronized(this) {
            // No update block in executeBindings tests bit 0x1, so a new DataInterface causes a
            // pass that changes no views; taps still pick it up because they read mDataInterface
            // when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataInterface);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable com.raltetix.request.bean.CommentItem Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x2 refreshes the head image, texts, praise icon and the reply list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.raltetix.modulehome.adapter.CommentReplyAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 only re-runs refreshData for the reply list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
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
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentNickName = null;
        com.raltetix.modulehome.adapter.CommentsAdapter.DataInterface dataInterface = mDataInterface;
        boolean commentIsPraised = false;
        int commentLikeCount = 0;
        java.lang.String commentHeadImage = null;
        java.util.List<com.raltetix.request.bean.CommentReplyItem> commentReplies = null;
        java.lang.String commentCommentTime = null;
        java.lang.String stringValueOfCommentLikeCount = null;
        com.raltetix.request.bean.CommentItem comment = mComment;
        com.raltetix.modulehome.adapter.CommentReplyAdapter adapter = mAdapter;


        // Mask 0xe covers comment, adapter and full refresh. The inner 0xa test skips the
        // per-comment fields when only the adapter changed, but the replies are read either way
        // because refreshData needs them. Example: setAdapter alone leaves 0x4, so only the
        // replies are read and only refreshData runs.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                // A null comment leaves the texts and image URL null, the like count 0 (shown as
                // "0") and the praised flag false.
                if (comment != null) {
                    // read comment.getCommentTime()
                    commentCommentTime = comment.getCommentTime();
                    // read comment.getNickName()
                    commentNickName = comment.getNickName();
                    // read comment.getHeadImage()
                    commentHeadImage = comment.getHeadImage();
                    // read comment.getLikeCount()
                    commentLikeCount = comment.getLikeCount();
                    // read comment.isPraised()
                    commentIsPraised = comment.isPraised();
                }


                // read String.valueOf(comment.getLikeCount())
                stringValueOfCommentLikeCount = java.lang.String.valueOf(commentLikeCount);
            }

                if (comment != null) {
                    // read comment.getReplies()
                    commentReplies = comment.getReplies();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // loadUrl gets the head-image URL with a null Drawable and a null Integer; the content
            // text is read inline and is null when there is no comment.
            com.raltetix.core.binding.CommonBindingAdapter.loadUrl(this.ivUserHead, commentHeadImage, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfCommentLikeCount);
            com.raltetix.modulehome.binding.NewsBindingAdapter.isPraised(this.mboundView8, (java.lang.Integer) null, commentIsPraised);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, ((comment != null ? comment.getContent() : null)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentsTime, commentCommentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNickname, commentNickName);
        }
        // Listeners are attached only on a full refresh; each reads mDataInterface when tapped, so
        // later DataInterface changes need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llPraise.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs when the comment or the adapter changes, passing the adapter, the replies (null
            // with no comment) and a null Boolean to refreshData.
            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.rvCommentReply, adapter, commentReplies, (java.lang.Boolean) null);
        }
    }
    /**
     * Reads mDataInterface once so the null check and the call see the same object. Source 1
     * (mboundView5) calls clickReport and source 2 (llPraise) calls clickPraised. With no
     * DataInterface a tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dataInterface != null
        boolean dataInterfaceJavaLangObjectNull = false;
        com.raltetix.modulehome.adapter.CommentsAdapter.DataInterface dataInterface = mDataInterface;
        // dataInterface != null
        boolean dataInterfaceJavaLangObjectNull1 = false;


        switch(sourceId) {
            case 1: {
                // dataInterface != null
                dataInterfaceJavaLangObjectNull1 = (dataInterface) != (null);
                if (dataInterfaceJavaLangObjectNull1) {


                    if (dataInterface != null) {
                        // read dataInterface.clickReport()
                        dataInterface.clickReport();
                    }
                }
                break;
            }
            case 2: {
                // dataInterface != null
                dataInterfaceJavaLangObjectNull = (dataInterface) != (null);
                if (dataInterfaceJavaLangObjectNull) {


                    if (dataInterface != null) {
                        // read dataInterface.clickPraised()
                        dataInterface.clickPraised();
                    }
                }
                break;
            }
        }
    }
}
