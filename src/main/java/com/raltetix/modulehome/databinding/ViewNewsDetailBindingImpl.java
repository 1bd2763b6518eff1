/*
 * Binds an article-detail header: title, author, editor, source and publish time from an
 * ArticleDetail, all text sized by contentSize, and an error-report click sent to a ClickProxy.
 * Three setters each OR their own bit into mDirtyFlags, and invalidateAll sets a fourth.
 * executeBindings splits its work by mask: the data bit refreshes text and visibility, the
 * contentSize bit resizes five TextViews, and the invalidateAll bit attaches the listener. The
 * WebView is only located and handed to the superclass; nothing here binds to it.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import com.raltetix.core.binding.CommonBindingAdapter;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class ViewNewsDetailBindingImpl extends ViewNewsDetailBinding implements com.raltetix.modulehome.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The webview is found by its resource id rather than a binding tag, and stored in slot 7
        // of the bindings array.
        sViewsWithIds.put(R.id.webview, 7);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;
    private final android.widget.TextView authorView;
    private final android.widget.TextView editorView;
    // listeners
    private final android.view.View.OnClickListener mCallback9;

    public ViewNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 8 slots: indexes 0 to 6 come from tagged views, and index 7 is the id-only
        // WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 2 and 4 (TextViews) and 7 (WebView) go to the superclass fields. Slots 0, 1, 3
        // and 5 stay in this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.tencent.smtt.sdk.WebView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.authorView = (android.widget.TextView) bindings[3];
        this.authorView.setTag(null);
        this.editorView = (android.widget.TextView) bindings[5];
        this.editorView.setTag(null);
        this.tvErrors.setTag(null);
        this.tvNewsSource.setTag(null);
        this.tvNewsTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 reaches every branch, because 0x8 & 0xc = 0x8, 0x8 & 0x9 = 0x8, and
                // 0x8 & 0x8 = 0x8.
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
        // Returns false for any id other than contentSize, click or data.
        boolean variableSet = true;
        if (BR.contentSize == variableId) {
            // A null Integer is accepted here and is passed on unchanged to changeTextSize.
            setContentSize((java.lang.Integer) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy) variable);
        }
        else if (BR.data == variableId) {
            setData((com.raltetix.request.bean.ArticleDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentSize(java.lang.Integer ContentSize) {
        this.mContentSize = ContentSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentSize);
        super.requestRebind();
    }
    @Override
    public void setClick(com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 appears in none of the masks 0xc, 0x9 or 0x8, so setting only click rebinds
            // nothing visible. The proxy is read when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setData(com.raltetix.request.bean.ArticleDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are read and zeroed under the lock, so setter bits that arrive later are kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // contentSize
        java.lang.Integer contentSize = mContentSize;
        // click
        com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy click = mClick;
        // data
        com.raltetix.request.bean.ArticleDetail data = mData;
        // data.title
        java.lang.String dataTitle = null;
        // data.showSource
        boolean dataShowSource = false;
        // data.source
        java.lang.String dataSource = null;
        // data.showPublishTime
        boolean dataShowPublishTime = false;
        // data.chargeEditor
        java.lang.String dataChargeEditor = null;
        // data.author
        java.lang.String dataAuthor = null;
        // data.publishTime
        java.lang.String dataPublishTime = null;

        // 0xc is the data bit or the invalidateAll bit. With null data every string stays null and
        // both show flags stay false.
        if ((dirtyFlags & 0xcL) != 0) {



                // All seven fields are read together, so any data change rewrites every text view,
                // even when only one field differs.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.showSource
                    dataShowSource = data.isShowSource();
                    // read data.source
                    dataSource = data.getSource();
                    // read data.showPublishTime
                    dataShowPublishTime = data.isShowPublishTime();
                    // read data.chargeEditor
                    dataChargeEditor = data.getChargeEditor();
                    // read data.author
                    dataAuthor = data.getAuthor();
                    // read data.publishTime
                    dataPublishTime = data.getPublishTime();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, dataAuthor);
            // The editor text goes through setNewsAuthor rather than a plain setText.
            com.raltetix.modulehome.binding.NewsBindingAdapter.setNewsAuthor(this.editorView, dataChargeEditor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsSource, dataSource);
            // Source text and its visibility are set together. When data is null, showSource is
            // false.
            CommonBindingAdapter.visible(this.tvNewsSource, dataShowSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTime, dataPublishTime);
            CommonBindingAdapter.visible(this.tvNewsTime, dataShowPublishTime);
        }
        // 0x9 is the contentSize bit or the invalidateAll bit. Setting only data gives 0x4 & 0x9 =
        // 0, so sizes are not reapplied.
        if ((dirtyFlags & 0x9L) != 0) {

            // Each view passes its own base size with the same contentSize: 22 for the title, 13
            // for author, source and time, and 12 for the editor.
            com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.titleView, 22, contentSize);
            com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.authorView, 13, contentSize);
            com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.editorView, 12, contentSize);
            com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.tvNewsSource, 13, contentSize);
            com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.tvNewsTime, 13, contentSize);
        }
        // Only invalidateAll sets 0x8, so the error listener is attached on the first pass and not
        // re-attached by the setters.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvErrors.setOnClickListener(mCallback9);
        }
    }
    /**
     * The click proxy is read at click time. A null proxy makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy click = mClick;


        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.errorReport();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag: 0x1 contentSize, 0x2 click, 0x4 data, 0x8 one-time listener binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
