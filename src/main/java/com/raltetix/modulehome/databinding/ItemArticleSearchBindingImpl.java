/*
 * Fills a search-result list row from an ArticleSearchItem, a highlight string and a
 * rounded-corner switch: highlighted title and content, source, publish time, read and comment
 * counts, a tag image, a main image with its container, and a marker image for one item type.
 * Setters store a value, set one bit in mDirtyFlags and request a rebind; executeBindings takes
 * and clears the bits and recomputes only the groups they touch. Nothing is observed, so changes
 * inside an item reach the views only through setData or invalidation.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class ItemArticleSearchBindingImpl extends ItemArticleSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the bottom container has an id without a binding; mapBindings puts it at slot 11,
        // the last of the 12 slots requested below.
        sViewsWithIds.put(R.id.item_bottom_linearlayout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemArticleSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemArticleSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: the row binds plain variables and registers no LiveData, so there are
        // no field changes to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.raltetix.core.widget.RoundImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are cleared once mapBindings has used them to find the views.
        this.itemNewsCommentsnum.setTag(null);
        this.itemNewsHottag.setTag(null);
        this.itemNewsPosttime.setTag(null);
        this.itemNewsReadnum.setTag(null);
        this.ivSearchImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSource.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask below (0x9, 0xc, 0xe), so this bit alone reruns every
                // read and update.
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
        // An unknown id returns false; a value of the wrong type fails its cast.
        if (BR.isRounded == variableId) {
            setIsRounded((java.lang.Boolean) variable);
        }
        else if (BR.highlight == variableId) {
            setHighlight((java.lang.String) variable);
        }
        else if (BR.data == variableId) {
            setData((com.raltetix.request.bean.ArticleSearchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRounded(@Nullable java.lang.Boolean IsRounded) {
        this.mIsRounded = IsRounded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isRounded);
        super.requestRebind();
    }
    @Override
    public void setHighlight(@Nullable java.lang.String Highlight) {
        // The highlight only reaches the title and content, through mask 0xe.
        this.mHighlight = Highlight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.highlight);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.raltetix.request.bean.ArticleSearchItem Data) {
        // Data is in both masks 0xc and 0xe, so a new item refreshes every text, image and
        // visibility.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered, so there is never a field change to act
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock; bits set meanwhile wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isRounded = mIsRounded;
        java.lang.String highlight = mHighlight;
        com.raltetix.request.bean.ArticleSearchItem data = mData;

        java.lang.String dataGetTag = null;
        boolean isRoundedSafeUnboxIsRounded = false;
        float ivSearchImageAndroidDimenDp_4 = 0;
        boolean dataIsShowSource = false;
        java.lang.String dataGetReadCount = null;
        java.lang.String dataGetImageUrl = null;
        boolean dataIsShowPublishTime = false;
        boolean dataIsShowReadCount = false;
        boolean dataIsShowReadCountNot = false;
        java.lang.String dataGetTitle = null;
        boolean dataIsShowCommentCount = false;
        boolean commentCountVisible = false;
        boolean textUtilsIsEmptyDataTag = false;
        boolean textUtilsIsEmptyDataImageUrl = false;
        boolean textUtilsIsEmptyDataTagNot = false;
        boolean textUtilsIsEmptyDataImageUrlNot = false;
        java.lang.String dataGetSource = null;
        java.lang.String dataGetPublishTime = null;
        java.lang.String dataGetCommentCount = null;
        int dataType = 0;
        boolean dataTypeInt4 = false;
        java.lang.String dataGetContent = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // read isRounded
                isRoundedSafeUnboxIsRounded = androidx.databinding.ViewDataBinding.safeUnbox(isRounded);
            if(isRoundedSafeUnboxIsRounded) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if (isRoundedSafeUnboxIsRounded) {
                // getDimension gives the dp_4 dimension already converted to pixels for this
                // device; when not rounded the radius stays 0.
                ivSearchImageAndroidDimenDp_4 = ivSearchImage.getResources().getDimension(R.dimen.dp_4);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                    // With a null item every field keeps its default (null strings, false flags,
                    // type 0), so both emptiness checks are true and the tag image and image
                    // container both get false.
                    if (data != null) {
                        dataGetTag = data.getTag();
                        dataIsShowSource = data.isShowSource();
                        dataGetReadCount = data.getReadCount();
                        dataGetImageUrl = data.getImageUrl();
                        dataIsShowPublishTime = data.isShowPublishTime();
                        dataIsShowReadCount = data.isShowReadCount();
                        dataGetSource = data.getSource();
                        dataGetPublishTime = data.getPublishTime();
                        dataGetCommentCount = data.getCommentCount();
                        dataType = data.getType();
                    }
                    // TextUtils.isEmpty counts both null and the empty string as empty.
                    textUtilsIsEmptyDataTag = android.text.TextUtils.isEmpty(dataGetTag);
                    textUtilsIsEmptyDataImageUrl = android.text.TextUtils.isEmpty(dataGetImageUrl);
                    dataIsShowReadCountNot = !dataIsShowReadCount;
                    dataTypeInt4 = dataType == 4;
                // The read-count branch records 0x80 when the read count is hidden, which gates
                // the comment-count read below, and 0x40 otherwise.
                if(dataIsShowReadCountNot) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                    textUtilsIsEmptyDataTagNot = !textUtilsIsEmptyDataTag;
                    textUtilsIsEmptyDataImageUrlNot = !textUtilsIsEmptyDataImageUrl;
            }
                // Title and content are read under 0xe rather than 0xc, because a new highlight
                // alone must reapply the highlighted text.
                if (data != null) {
                    // read data.title
                    dataGetTitle = data.getTitle();
                    // read data.content
                    dataGetContent = data.getContent();
                }
        }
        // the comment count is only read when the read count is hidden
        if ((dirtyFlags & 0x80L) != 0) {
                if (data != null) {
                    dataIsShowCommentCount = data.isShowCommentCount();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // showReadCount false with showCommentCount true gives true; showReadCount true
                // gives false whatever showCommentCount says, since the comment flag was then
                // never read.
                commentCountVisible = dataIsShowReadCountNot ? dataIsShowCommentCount : false;
        }
        // For each count view, the visibility flag is applied first, then the NewsBindingAdapter
        // helper and setText both receive the same count string.
        if ((dirtyFlags & 0xcL) != 0) {
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.itemNewsCommentsnum, commentCountVisible);
            com.raltetix.modulehome.binding.NewsBindingAdapter.showCommentCount(this.itemNewsCommentsnum, dataGetCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNewsCommentsnum, dataGetCommentCount);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.itemNewsHottag, textUtilsIsEmptyDataTagNot);
            // The tag string is passed as the image URL, with null for both the Drawable and the
            // Integer arguments.
            com.raltetix.core.binding.CommonBindingAdapter.loadUrl(this.itemNewsHottag, dataGetTag, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.itemNewsPosttime, dataIsShowPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNewsPosttime, dataGetPublishTime);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.itemNewsReadnum, dataIsShowReadCount);
            com.raltetix.modulehome.binding.NewsBindingAdapter.showReadCount(this.itemNewsReadnum, dataGetReadCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNewsReadnum, dataGetReadCount);
            com.raltetix.core.binding.CommonBindingAdapter.loadUrl(this.ivSearchImage, dataGetImageUrl, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView2, textUtilsIsEmptyDataImageUrlNot);
            // The marker image is passed true only when the item's type equals 4; any other type,
            // or no item, passes false.
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView4, dataTypeInt4);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.tvSource, dataIsShowSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, dataGetSource);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs under 0x9, so the radius is reapplied on invalidation and on every isRounded
            // change, including a change back to 0.
            this.ivSearchImage.setRadius(ivSearchImageAndroidDimenDp_4);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Title and content both go through setHighlightFont with the same highlight string,
            // which may be null.
            com.raltetix.modulehome.binding.NewsBindingAdapter.setHighlightFont(this.mboundView1, dataGetTitle, highlight);
            com.raltetix.modulehome.binding.NewsBindingAdapter.setHighlightFont(this.mboundView5, dataGetContent, highlight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isRounded
        flag 1 (0x2L): highlight
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): !isRounded
        flag 5 (0x20L): isRounded
        flag 6 (0x40L): data.showReadCount
        flag 7 (0x80L): !data.showReadCount
    flag mapping end*/
}
