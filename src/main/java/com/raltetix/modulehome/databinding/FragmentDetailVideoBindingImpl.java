/*
 * Implements the video article detail binding. It observes the view model's contentSize and
 * articleDetail LiveData in slots 0 and 1 and writes the article's title, digest, author, source
 * and publish time into five TextViews. setVm, the two LiveData handlers and invalidateAll each OR
 * a bit into mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock, re-reads only the LiveData whose masks match, and then updates text, visibility and
 * text size. The video view and tag layout are exposed as fields but never updated here.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.viewmodel.ArticleDetailViewModel;

public class FragmentDetailVideoBindingImpl extends FragmentDetailVideoBinding  {

    /**
     * There are no included layouts. video_view and ll_tag have ids but no expressions, so they
     * take slots 6 and 7, after the root and the five TextViews in slots 0 to 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 6);
        sViewsWithIds.put(R.id.ll_tag, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills eight slots from the view tree using the id table above.
     */
    public FragmentDetailVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDetailVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the LiveData slot count. Slot order differs from field order: content is slot 1,
        // author slot 2 and title slot 5.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.raltetix.core.widget.videoplayer.QCVideoView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views with bound expressions have their tags cleared, so the video view and tag
        // layout keep theirs.
        this.tvAuthor.setTag(null);
        this.tvContent.setTag(null);
        this.tvSource.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 3 (0x8) is in both masks 0xd and 0xe, so one invalidation re-reads both LiveData values
     * and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * With no includes, only this binding's own bits decide whether work is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * vm is the only variable this layout declares, and any other id returns false with no change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ArticleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x4 is in both 0xd and 0xe, so a new view model re-reads and re-registers both LiveData
     * values.
     */
    @Override
    public void setVm(@Nullable ArticleDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateLiveDataRegistration calls: 0 is contentSize and 1 is
     * articleDetail. Other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmContentSize((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmArticleDetail((MutableLiveData<com.raltetix.request.bean.ArticleDetail>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks flag 0 only for a whole-value change (BR._all), and returning true requests the
     * rebind. The articleDetail handler does the same with flag 1.
     */
    private boolean onChangeVmContentSize(MutableLiveData<java.lang.Integer> VmContentSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmArticleDetail(MutableLiveData<com.raltetix.request.bean.ArticleDetail> VmArticleDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the dirty bits and zeroes the field under the lock, so changes made mid-pass set bits
     * for the next pass. 0xd (contentSize, vm, invalidate) drives text size, and 0xe
     * (articleDetail, vm, invalidate) drives text and visibility. For example, a contentSize
     * change alone sets 0x1, which misses 0xe, so only the five text sizes are reapplied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String vmArticleDetailGetAuthor = null;
        androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail> vmArticleDetail = null;
        boolean vmArticleDetailValueIsShowSource = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmContentSize = null;
        java.lang.String vmArticleDetailGetDigest = null;
        com.raltetix.request.bean.ArticleDetail vmArticleDetailValue = null;
        boolean vmArticleDetailValueIsShowPublishTime = false;
        java.lang.String stringResourceMaohao = null;
        java.lang.Integer vmContentSizeValue = null;
        java.lang.String vmArticleDetailValueGetTitle = null;
        java.lang.String vmArticleDetailValueGetPublishTime = null;
        com.raltetix.modulehome.viewmodel.ArticleDetailViewModel vm = mVm;
        java.lang.String vmArticleDetailValueGetSource = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // A null vm registers null in slot 0 and leaves the size value null for
            // changeTextSize.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.contentSize
                        vmContentSize = vm.getContentSize();
                    }
                    updateLiveDataRegistration(0, vmContentSize);


                    if (vmContentSize != null) {
                        // read vm.contentSize.value
                        vmContentSizeValue = vmContentSize.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.articleDetail
                        vmArticleDetail = vm.getArticleDetail();
                    }
                    updateLiveDataRegistration(1, vmArticleDetail);


                    if (vmArticleDetail != null) {
                        // read vm.articleDetail.value
                        vmArticleDetailValue = vmArticleDetail.getValue();
                    }


                    // With no detail value, every string stays null and both show flags stay
                    // false.
                    if (vmArticleDetailValue != null) {
                        // read vm.articleDetail.value.source
                        vmArticleDetailValueGetSource = vmArticleDetailValue.getSource();
                        // read vm.articleDetail.value.digest
                        vmArticleDetailGetDigest = vmArticleDetailValue.getDigest();
                        // read vm.articleDetail.value.isShowPublishTime
                        vmArticleDetailValueIsShowPublishTime = vmArticleDetailValue.isShowPublishTime();
                        // read vm.articleDetail.value.title
                        vmArticleDetailValueGetTitle = vmArticleDetailValue.getTitle();
                        // read vm.articleDetail.value.author
                        vmArticleDetailGetAuthor = vmArticleDetailValue.getAuthor();
                        // read vm.articleDetail.value.publishTime
                        vmArticleDetailValueGetPublishTime = vmArticleDetailValue.getPublishTime();
                        // read vm.articleDetail.value.isShowSource
                        vmArticleDetailValueIsShowSource = vmArticleDetailValue.isShowSource();
                    }


                    // read tvSource.getResources().getString(R.string.source_maohao)
                    stringResourceMaohao = tvSource.getResources().getString(R.string.source_maohao);


                // read tvSource.getResources().getString(R.string.source_maohao) + vm.articleDetail.value.source
                vmArticleDetailValueGetSource = stringResourceMaohao + vmArticleDetailValueGetSource;
            }
        }
        // Source and publish time receive both visibility, from isShowSource and
        // isShowPublishTime, and text. The source text is the source_maohao string followed by the
        // source.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, vmArticleDetailGetAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, vmArticleDetailGetDigest);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.tvSource, vmArticleDetailValueIsShowSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, vmArticleDetailValueGetSource);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.tvTime, vmArticleDetailValueIsShowPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmArticleDetailValueGetPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmArticleDetailValueGetTitle);
        }
        // Each view passes its own base size, 12 for author and time, 14 for content and source
        // and 16 for title, with the current contentSize value to
        // NewsBindingAdapter.changeTextSize.
        if ((dirtyFlags & 0xdL) != 0) {

            com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.tvAuthor, 12, vmContentSizeValue);
            com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.tvContent, 14, vmContentSizeValue);
            com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.tvSource, 14, vmContentSizeValue);
            com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.tvTime, 12, vmContentSizeValue);
            com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.tvTitle, 16, vmContentSizeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.contentSize
        flag 1 (0x2L): vm.articleDetail
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
