/*
 * Binds a comments block: a RecyclerView refreshed from an adapter and a list of CommentItem, and
 * a "more" TextView whose click calls the ClickProxy's gotoCommentsActivity. Setters OR their own
 * bit into mDirtyFlags and request a rebind. executeBindings clears the bits and acts on those
 * that match its masks. The newest-comments TextView is located by id and passed to the
 * superclass, but nothing here binds to it.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class ViewNewsDetailCommentsBindingImpl extends ViewNewsDetailCommentsBinding implements com.raltetix.modulehome.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The newest-comments view is found by id into slot 3, since it has no binding tag.
        sViewsWithIds.put(R.id.tv_newest_comments, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView moreView;
    // listeners
    private final android.view.View.OnClickListener mCallback62;

    public ViewNewsDetailCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewNewsDetailCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (the comments RecyclerView) and slot 3 go to the superclass. Slots 0 and 2 stay
        // in this class.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreView = (android.widget.TextView) bindings[2];
        this.moreView.setTag(null);
        this.rvComments.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both masks: 0x8 & 0x8 = 0x8 and 0x8 & 0xb = 0x8.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than cAdapter, lists or click.
        boolean variableSet = true;
        if (BR.cAdapter == variableId) {
            setCAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.lists == variableId) {
            // The cast cannot check element types, so a list holding other items is only caught
            // when its elements are used.
            setLists((java.util.List<com.raltetix.request.bean.CommentItem>) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCAdapter(androidx.recyclerview.widget.RecyclerView.Adapter CAdapter) {
        this.mCAdapter = CAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cAdapter);
        super.requestRebind();
    }
    @Override
    public void setLists(java.util.List<com.raltetix.request.bean.CommentItem> Lists) {
        this.mLists = Lists;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lists);
        super.requestRebind();
    }
    @Override
    public void setClick(com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in neither 0x8 nor 0xb (0x4 & 0xb = 0), so setting click alone changes no
            // view. The proxy is read at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. Bits set by setters during the pass are left for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // cAdapter
        androidx.recyclerview.widget.RecyclerView.Adapter cAdapter = mCAdapter;
        // lists
        java.util.List<com.raltetix.request.bean.CommentItem> lists = mLists;
        // click
        com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy click = mClick;

        // Only invalidateAll sets 0x8, so the listener is attached once and not on later setter
        // calls.
        if ((dirtyFlags & 0x8L) != 0) {

            this.moreView.setOnClickListener(mCallback62);
        }
        // 0xb is cAdapter or lists or invalidateAll. For example, setLists gives 0x2 & 0xb = 0x2,
        // and that calls refreshData with both the current adapter and the current list, whichever
        // one changed.
        if ((dirtyFlags & 0xbL) != 0) {

            // The third argument is always a null Boolean in this binding.
            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.rvComments, cAdapter, lists, (java.lang.Boolean) null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy click = mClick;


        // click != null
        boolean clickJavaLangObjectNull = false;



        // With no proxy set, a tap on "more" does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.gotoCommentsActivity();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed fields are registered in this binding.
        return false;
    }
    // dirty flag: 0x1 cAdapter, 0x2 lists, 0x4 click, 0x8 one-time listener binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
