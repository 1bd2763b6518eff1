/*
 * Binds one news-list column item: a category title, a RecyclerView of articles that is shown only
 * when the article list is non-empty, and a "see more" TextView whose visibility and click both go
 * through a DataInterface. Each setter ORs its own bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * whose mask matches. The click listener is attached only on a pass that carries the invalidateAll
 * bit. Clicks are routed back through _internalCallbackOnClick to clickSeeMore.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import com.raltetix.core.binding.CommonBindingAdapter;
import com.raltetix.modulehome.BR;

public class ItemSubjectColumnNewslistBindingImpl extends ItemSubjectColumnNewslistBinding implements com.raltetix.modulehome.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;
    private final android.widget.TextView seeMoreView;
    // listeners
    private final android.view.View.OnClickListener mCallback17;

    public ItemSubjectColumnNewslistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 4-slot array with the views found by their
        // binding tags. The private constructor then picks the views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSubjectColumnNewslistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the RecyclerView, is handed to the superclass as articlesView. Slots 0, 1 and 3
        // are kept in this class.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tag each view was located by during mapping, so it no longer carries that
        // marker.
        this.articlesView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.seeMoreView = (android.widget.TextView) bindings[3];
        this.seeMoreView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 1);
        // Called last so that the first executeBindings pass attaches the listener and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x4, not OR, is still enough to refresh every view, because
                // both masks in executeBindings include 0x4: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false when the id matches neither variable of this layout.
        boolean variableSet = true;
        if (BR.dataInterface == variableId) {
            // A value of the wrong type throws ClassCastException here, while null passes through
            // and hides "see more".
            setDataInterface((com.raltetix.modulehome.adapter.SubjectNewsListAdapter.DataInterface) variable);
        }
        else if (BR.data == variableId) {
            setData((com.raltetix.request.bean.CategoriesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataInterface(com.raltetix.modulehome.adapter.SubjectNewsListAdapter.DataInterface DataInterface) {
        this.mDataInterface = DataInterface;
        synchronized(this) {
            // OR, not assignment, so bits already pending from setData are kept until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataInterface);
        super.requestRebind();
    }
    @Override
    public void setData(com.raltetix.request.bean.CategoriesBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen together under the lock. A setter that runs during the pass
        // sets a new bit, and that bit causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dataInterface
        com.raltetix.modulehome.adapter.SubjectNewsListAdapter.DataInterface dataInterface = mDataInterface;
        // data
        com.raltetix.request.bean.CategoriesBean data = mData;
        // dataInterface.getShowLoadMore()
        boolean dataInterfaceGetShowLoadMore = false;
        // data.articles
        java.util.List<com.raltetix.request.bean.ArticleItem> dataArticles = null;
        // data.articles.size()
        int dataArticlesSize = 0;
        // data.articles.size() > 0
        boolean lenGt0 = false;
        // data.categoryName
        java.lang.String dataCategoryName = null;

        // 0x5 is the dataInterface bit or the invalidateAll bit. After only setData the flags are
        // 0x2, and 0x2 & 0x5 = 0, so seeMoreView is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no interface, showLoadMore stays false.
                if (dataInterface != null) {
                    // read dataInterface.getShowLoadMore()
                    dataInterfaceGetShowLoadMore = dataInterface.getShowLoadMore();
                }
        }
        // 0x6 is the data bit or the invalidateAll bit. The article count is reduced to a flag,
        // for example 3 articles gives size 3 and lenGt0 true.
        if ((dirtyFlags & 0x6L) != 0) {



                // Null data leaves the title null and the list null. The list then counts as size
                // 0, so articlesView gets false.
                if (data != null) {
                    // read data.articles
                    dataArticles = data.getArticles();
                    // read data.categoryName
                    dataCategoryName = data.getCategoryName();
                }


                // read data.articles.size()
                dataArticlesSize = (dataArticles != null) ? dataArticles.size() : 0;


                // read data.articles.size() > 0
                lenGt0 = (dataArticlesSize) > (0);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            CommonBindingAdapter.visible(this.articlesView, lenGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataCategoryName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            CommonBindingAdapter.visible(this.seeMoreView, dataInterfaceGetShowLoadMore);
        }
        // Only invalidateAll sets 0x4, so the setters never re-attach the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.seeMoreView.setOnClickListener(mCallback17);
        }
    }
    /**
     * Reads mDataInterface at click time, so a later setDataInterface takes effect without a
     * rebind. A null interface makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dataInterface
        com.raltetix.modulehome.adapter.SubjectNewsListAdapter.DataInterface dataInterface = mDataInterface;


        // dataInterface != null
        boolean dataInterfaceJavaLangObjectNull = false;



        dataInterfaceJavaLangObjectNull = (dataInterface) != (null);
        if (dataInterfaceJavaLangObjectNull) {




            dataInterface.clickSeeMore();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing here registers observed fields, so no field change
        // triggers a rebind.
        return false;
    }
    // dirty flag: 0x1 dataInterface, 0x2 data, 0x4 one-time listener binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
