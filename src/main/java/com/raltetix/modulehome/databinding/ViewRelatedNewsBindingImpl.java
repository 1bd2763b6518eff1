/*
 * Calls NewsBindingAdapter.addArticleList once per rebind with the RecyclerView, the related
 * adapter, the article list and false. The list sets dirty bit 0x1, the adapter 0x2 and
 * invalidateAll 0x4. executeBindings tests the mask 0x7, so a change to either input, or a full
 * invalidate, passes both current values together. Nothing is observed, so rebinding happens only
 * through the setters or invalidateAll.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

/**
 * Feeds the article list of this section to its news list adapter.
 */
public class ViewRelatedNewsBindingImpl extends ViewRelatedNewsBinding {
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
    /**
     * Every bit set until the first bind, so hasPendingBindings reports true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewRelatedNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 counts the root LinearLayout at index 0 and the RecyclerView at index 1, which
        // becomes rvRelatedNews through the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewRelatedNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRelatedNews.setTag(null);
        setRootTag(root);
        // Ensures addArticleList runs at least once, with null inputs if no setter was called
        // first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.lists == variableId) {
            // The raw List cast does not check element types. Any id other than lists or
            // relatedAdapter returns false.
            setLists((java.util.List) variable);
        }
        else if (BR.relatedAdapter == variableId) {
            setRelatedAdapter((com.raltetix.modulehome.adapter.NewsListAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLists(@Nullable java.util.List<com.raltetix.request.bean.ArticleItem> Lists) {
        this.mLists = Lists;
        synchronized(this) {
            // Setting the list leaves the adapter bit untouched. Several setter calls before a
            // rebind still lead to one addArticleList call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lists);
        super.requestRebind();
    }
    public void setRelatedAdapter(@Nullable com.raltetix.modulehome.adapter.NewsListAdapter RelatedAdapter) {
        this.mRelatedAdapter = RelatedAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.relatedAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false. Replacing items inside the same list object does not schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter called during binding sets new
            // bits and queues another pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.raltetix.request.bean.ArticleItem> lists = mLists;
        com.raltetix.modulehome.adapter.NewsListAdapter relatedAdapter = mRelatedAdapter;
        // Example: only setLists(items) was called, so dirtyFlags is 0x1. The test passes, and
        // addArticleList receives items with relatedAdapter still null.
        if ((dirtyFlags & 0x7L) != 0) {
            com.raltetix.modulehome.binding.NewsBindingAdapter.addArticleList(this.rvRelatedNews, relatedAdapter, lists, false);
        }
    }
}
