/*
 * Binds one comment-reply row from three inputs: a CommentReplyAdapter.DataInterface, a
 * CommentReplyItem and a Boolean for the hidden-floor link. It pushes their values into the row's
 * views and forwards taps on four views to the DataInterface. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind; executeBindings later copies and clears those bits
 * under the lock and updates only the views whose inputs changed. Bit 0x1 marks the DataInterface,
 * 0x2 the reply, 0x4 the Boolean and 0x8 a full refresh, which every update block also tests.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

/**
 * Implementing the callback Listener lets each of the four click listeners built in the
 * constructor call back into _internalCallbackOnClick with its own source id.
 */
public class ItemCommentReplyBindingImpl extends ItemCommentReplyBinding implements com.raltetix.modulehome.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCommentReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 10 tagged views of the layout into an array indexed 0 to 9,
        // which the private constructor then casts to the expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCommentReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.raltetix.core.widget.CollapsibleTextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.llPraise.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvOpenHideFloor.setTag(null);
        this.tvReplyContent.setTag(null);
        this.tvUserNickname.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback13 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only the full-refresh bit, which is enough because every
        // update block in executeBindings also tests 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping pending per-variable bits; nothing is lost
                // because 0x8 alone makes executeBindings refresh every view and attach the
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x8 after invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and leaves all state unchanged.
        boolean variableSet = true;
        if (BR.dataInterface == variableId) {
            setDataInterface((com.raltetix.modulehome.adapter.CommentReplyAdapter.DataInterface) variable);
        }
        else if (BR.reply == variableId) {
            setReply((com.raltetix.request.bean.CommentReplyItem) variable);
        }
        else if (BR.showHidefloor == variableId) {
            setShowHidefloor((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataInterface(@Nullable com.raltetix.modulehome.adapter.CommentReplyAdapter.DataInterface DataInterface) {
        this.mDataInterface = DataInterface;
        synchronized(this) {
            // Bit 0x1 feeds the nickname text and the value passed to visible for mboundView9; the
            // click handlers read mDataInterface when tapped, so they need no rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataInterface);
        super.requestRebind();
    }
    @Override
    public void setReply(@Nullable com.raltetix.request.bean.CommentReplyItem Reply) {
        this.mReply = Reply;
        synchronized(this) {
            // Bit 0x2 feeds the nickname text plus the time, like count, praise icon and reply
            // content.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reply);
        super.requestRebind();
    }
    @Override
    public void setShowHidefloor(@Nullable java.lang.Boolean showHidefloor) {
        this.mShowHidefloor = showHidefloor;
        synchronized(this) {
            // Bit 0x4 feeds only the visible call for tvOpenHideFloor.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showHidefloor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0), so no field change ever
        // schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulehome.adapter.CommentReplyAdapter.DataInterface dataInterface = mDataInterface;
        com.raltetix.request.bean.CommentReplyItem reply = mReply;
        java.lang.Boolean showHidefloor = mShowHidefloor;
        java.lang.String dataInterfaceCurFloorTvUserNicknameResourcesGetStringRBlankReply2 = null;
        int dataInterfaceCurFloor = 0;
        int replyLikeCount = 0;
        boolean getReplyIsPraised = false;
        java.lang.String replyCommentTime = null;
        java.lang.String stringValueOfReplyLikeCount = null;
        boolean notDataInterfaceIsLastItem = false;

        // Mask 0xb is 0x8, 0x2 and 0x1, because the nickname line uses both the DataInterface and
        // the reply. Example: after setReply alone the flags are 0x2, so this block, the 0xa
        // blocks and the final setText run, while the listeners, mboundView9 and tvOpenHideFloor
        // are left as they were.
        if ((dirtyFlags & 0xbL) != 0) {



                // A null DataInterface counts as not the last item, so visible for mboundView9
                // receives true.
                if((dirtyFlags & 0x9L) != 0) {
                    // read !dataInterface.isLastItem()
                    notDataInterfaceIsLastItem = !(dataInterface != null ? dataInterface.isLastItem() : false);
                }
                // With no DataInterface the floor stays 0. The nickname text is the floor, then
                // the R.string.blank text, then the nickname; floor 3 and nickname Ann give "3",
                // that text and "Ann". A null reply or nickname is concatenated as the text
                // "null".
                if (dataInterface != null) {
                    // read dataInterface.curFloor()
                    dataInterfaceCurFloor = dataInterface.curFloor();
                }


                // read ((String.valueOf(dataInterface.curFloor())) + (tvUserNickname.getResources().getString(R.string.blank))) + (reply != null ? reply.getNickName() : null)
                dataInterfaceCurFloorTvUserNicknameResourcesGetStringRBlankReply2 = (java.lang.String.valueOf(dataInterfaceCurFloor)) + (tvUserNickname.getResources().getString(R.string.blank) + (reply != null ? reply.getNickName() : null));
        }

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null reply the time stays null, the praised flag false and the count 0,
                // so the like count reads "0".
                if (reply != null) {
                    // read reply.isPraised()
                    getReplyIsPraised = reply.isPraised();
                    // read reply.getCommentTime()
                    replyCommentTime = reply.getCommentTime();
                    // read reply.getLikeCount()
                    replyLikeCount = reply.getLikeCount();
                }


                // read String.valueOf(reply.getLikeCount())
                stringValueOfReplyLikeCount = java.lang.String.valueOf(replyLikeCount);
        }

        // Listeners are attached only on a full refresh; they never need replacing because each
        // looks up mDataInterface when tapped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llPraise.setOnClickListener(mCallback11);
            this.mboundView3.setOnClickListener(mCallback10);
            this.tvOpenHideFloor.setOnClickListener(mCallback13);
            this.tvReplyContent.setOnClickListener(mCallback12);
        }
        // isPraised gets a null Integer and the praised flag; setReplyContent receives the whole
        // reply object and the fixed value 3.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, replyCommentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfReplyLikeCount);
            com.raltetix.modulehome.binding.NewsBindingAdapter.isPraised(this.mboundView6, (java.lang.Integer) null, getReplyIsPraised);
            com.raltetix.modulehome.binding.NewsBindingAdapter.setReplyContent(this.tvReplyContent, reply, (int) 3);
        }
        // Passes true to visible unless the DataInterface reports the last item.
        if ((dirtyFlags & 0x9L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView9, notDataInterfaceIsLastItem);
        }
        // safeUnbox turns a null Boolean into false before it reaches visible.
        if ((dirtyFlags & 0xcL) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.visible(this.tvOpenHideFloor, androidx.databinding.ViewDataBinding.safeUnbox(showHidefloor));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNickname, dataInterfaceCurFloorTvUserNicknameResourcesGetStringRBlankReply2);
        }
    }
    /**
     * Reads mDataInterface once so the null check and the call see the same object, and a tap with
     * no DataInterface does nothing. Source 1 comes from mboundView3 and calls clickReport, 2 from
     * llPraise (clickPraise), 3 from tvReplyContent (clickReply) and 4 from tvOpenHideFloor
     * (openReply).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.raltetix.modulehome.adapter.CommentReplyAdapter.DataInterface dataInterface = mDataInterface;
        // dataInterface != null
        boolean dataInterfaceJavaLangObjectNull = false;


        switch(sourceId) {
            case 1: {
                // dataInterface != null
                dataInterfaceJavaLangObjectNull = (dataInterface) != (null);
                if (dataInterfaceJavaLangObjectNull) {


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
                        // read dataInterface.clickPraise()
                        dataInterface.clickPraise();
                    }
                }
                break;
            }
            case 3: {
                // dataInterface != null
                dataInterfaceJavaLangObjectNull = (dataInterface) != (null);
                if (dataInterfaceJavaLangObjectNull) {


                    if (dataInterface != null) {
                        // read dataInterface.clickReply()
                        dataInterface.clickReply();
                    }
                }
                break;
            }
            case 4: {
                // dataInterface != null
                dataInterfaceJavaLangObjectNull = (dataInterface) != (null);
                if (dataInterfaceJavaLangObjectNull) {


                    if (dataInterface != null) {
                        // read dataInterface.openReply()
                        dataInterface.openReply();
                    }
                }
                break;
            }
        }
    }
}
