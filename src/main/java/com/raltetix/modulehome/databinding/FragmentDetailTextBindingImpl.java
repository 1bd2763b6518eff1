/*
 * Binds the text article detail screen, where an inner LinearLayout hosts four included layouts
 * for the article detail, comments, related news and hot recommendations. The view model, three
 * adapters and a click proxy arrive through setters or setVariable. Four LiveData values of the
 * view model are observed in local field slots 0 to 3. Each setter or LiveData change ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock, derives visibility, feeds the includes and flushes them. The lifecycle owner and
 * invalidation are also forwarded to all four includes.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.CommentsAdapter;
import com.raltetix.modulehome.adapter.NewsListAdapter;
import com.raltetix.modulehome.fragment.DetailTextFragment;
import com.raltetix.modulehome.viewmodel.ArticleDetailViewModel;

public class FragmentDetailTextBindingImpl extends FragmentDetailTextBinding  {

    /**
     * There are seven binding slots: 0 is the root, 1 the inner LinearLayout, 2 to 5 the included
     * bindings and 6 the line1 view. setIncludes places the four layouts under slot 1 in the order
     * listed.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"view_news_detail", "view_news_detail_comments", "view_related_news", "view_hot_recommend"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.view_news_detail, R.layout.view_news_detail_comments,
                R.layout.view_related_news, R.layout.view_hot_recommend});
        // line1 has an id but no expressions, so it is found by id into slot 6, which the
        // constructor passes to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView11 to mboundView14 hold the bindings from slots 2 to 5, in the order
     * view_news_detail, view_news_detail_comments, view_related_news, view_hot_recommend set up in
     * the static block.
     */
    @NonNull
    private final com.raltetix.modulehome.databinding.ViewNewsDetailBinding mboundView11;
    @NonNull
    private final com.raltetix.modulehome.databinding.ViewNewsDetailCommentsBinding mboundView12;
    @NonNull
    private final com.raltetix.modulehome.databinding.ViewRelatedNewsBinding mboundView13;
    @NonNull
    private final com.raltetix.modulehome.databinding.ViewHotRecommendBinding mboundView14;

    /**
     * mapBindings walks the view tree into the seven-slot array using the include and id tables,
     * then the array goes to the private constructor.
     */
    public FragmentDetailTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDetailTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots this binding observes, matching the four cases of
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) drops the tag that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.raltetix.modulehome.databinding.ViewNewsDetailBinding) bindings[2];
        // setContainedBinding ties each include to this binding, so the include's rebinds are
        // driven from here.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.raltetix.modulehome.databinding.ViewNewsDetailCommentsBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.raltetix.modulehome.databinding.ViewRelatedNewsBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.raltetix.modulehome.databinding.ViewHotRecommendBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    /**
     * Flag 9 alone is enough, because every mask in executeBindings includes 0x200, so all reads
     * and view updates run. The includes are invalidated separately because their dirty state is
     * their own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, checked first under the lock, or if
     * any include still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a BR id to the matching setter and returns false for ids this layout does not
     * declare. A variable of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.commentAdapter == variableId) {
            setCommentAdapter((CommentsAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((ArticleDetailViewModel) variable);
        }
        else if (BR.relatedAdapter == variableId) {
            setRelatedAdapter((NewsListAdapter) variable);
        }
        else if (BR.recommendAdapter == variableId) {
            setRecommendAdapter((NewsListAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((DetailTextFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit (0x10 commentAdapter, 0x20 vm, 0x40
     * relatedAdapter, 0x80 recommendAdapter, 0x100 click), notifies that property and requests a
     * rebind. The bit lets executeBindings update only the affected views.
     */
    @Override
    public void setCommentAdapter(@Nullable CommentsAdapter CommentAdapter) {
        this.mCommentAdapter = CommentAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.commentAdapter);
        super.requestRebind();
    }
    /**
     * Setting vm (0x20) reruns all four LiveData reads, because 0x20 is in masks 0x221, 0x222,
     * 0x224 and 0x228. Each read registers observers on the new view model's LiveData.
     */
    @Override
    public void setVm(@Nullable ArticleDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setRelatedAdapter(@Nullable NewsListAdapter RelatedAdapter) {
        this.mRelatedAdapter = RelatedAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.relatedAdapter);
        super.requestRebind();
    }
    @Override
    public void setRecommendAdapter(@Nullable NewsListAdapter RecommendAdapter) {
        this.mRecommendAdapter = RecommendAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.recommendAdapter);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable DetailTextFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * The owner is passed to the includes too, so LiveData they observe follows the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a LiveData change by the slot it was registered in during executeBindings: 0
     * hotRecommend, 1 contentSize, 2 relatedNews, 3 articleDetail. Returning true tells the base
     * class to rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHotRecommend((MutableLiveData<java.util.List<com.raltetix.request.bean.ArticleItem>>) object, fieldId);
            case 1 :
                return onChangeVmContentSize((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmRelatedNews((MutableLiveData<java.util.List<com.raltetix.request.bean.ArticleItem>>) object, fieldId);
            case 3 :
                return onChangeVmArticleDetail((MutableLiveData<com.raltetix.request.bean.ArticleDetail>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks flag 0, and any other field id returns false. The
     * three handlers below follow the same pattern with flags 1, 2 and 3.
     */
    private boolean onChangeVmHotRecommend(MutableLiveData<java.util.List<com.raltetix.request.bean.ArticleItem>> VmHotRecommend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContentSize(MutableLiveData<java.lang.Integer> VmContentSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRelatedNews(MutableLiveData<java.util.List<com.raltetix.request.bean.ArticleItem>> VmRelatedNews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmArticleDetail(MutableLiveData<com.raltetix.request.bean.ArticleDetail> VmArticleDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the five variable fields into locals, then swaps mDirtyFlags for zero inside the
     * lock, so changes arriving mid-pass set fresh bits for the next pass. Reads come first. The
     * derived branch flags (bits 10 to 17) are ORed only into the local copy. Each view update
     * then runs when its mask intersects the flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean vmHotRecommendValueIsNotNull = false;
        java.util.List<com.raltetix.request.bean.ArticleItem> vmHotRecommendValue = null;
        boolean vmRelatedNewsValueIsNotNull = false;
        java.util.List<com.raltetix.request.bean.CommentItem> vmArticleDetailComments = null;
        com.raltetix.request.bean.ArticleDetail vmArticleDetailValue = null;
        com.raltetix.modulehome.adapter.CommentsAdapter commentAdapter = mCommentAdapter;
        com.raltetix.modulehome.viewmodel.ArticleDetailViewModel vm = mVm;
        java.lang.Integer vmContentSizeValue = null;
        java.util.List<com.raltetix.request.bean.ArticleItem> vmRelatedNewsValue = null;
        com.raltetix.modulehome.adapter.NewsListAdapter relatedAdapter = mRelatedAdapter;
        boolean vmArticleDetailIsEnabledCommentDetail = false;
        com.raltetix.modulehome.adapter.NewsListAdapter recommendAdapter = mRecommendAdapter;
        androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.ArticleItem>> vmHotRecommend = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmContentSize = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.ArticleItem>> vmRelatedNews = null;
        com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy click = mClick;
        androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail> vmArticleDetail = null;
        boolean vmHotRecommendVisible = false;
        boolean vmRelatedNewsVisible = false;
        boolean vmArticleDetailCommentsIsNotNull = false;
        boolean vmArticleDetailCommentsShown = false;
        boolean vmArticleDetailCommentsVisible = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x22f covers the four LiveData bits, vm and the invalidate bit, so an adapter or click
        // change on its own skips every view model read.
        if ((dirtyFlags & 0x22fL) != 0) {


            // 0x221 is hotRecommend (0x1), vm (0x20) and invalidate (0x200). With a null vm, null
            // is registered in slot 0 and the value stays null.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (vm != null) {
                        // read vm.hotRecommend
                        vmHotRecommend = vm.getHotRecommend();
                    }
                    updateLiveDataRegistration(0, vmHotRecommend);


                    if (vmHotRecommend != null) {
                        // read vm.hotRecommend.value
                        vmHotRecommendValue = vmHotRecommend.getValue();
                    }


                    // read vm.hotRecommend.value != null
                    vmHotRecommendValueIsNotNull = (vmHotRecommendValue) != (null);
                    // Records which branch the value took: 0x2000 when it is non-null, which
                    // enables the size check below, and 0x1000 otherwise.
                    if((dirtyFlags & 0x221L) != 0) {
                        if(vmHotRecommendValueIsNotNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
            }
            // No derived flag is needed here, because the Integer, possibly null, goes straight to
            // the detail include's setContentSize.
            if ((dirtyFlags & 0x222L) != 0) {

                    if (vm != null) {
                        // read vm.contentSize
                        vmContentSize = vm.getContentSize();
                    }
                    updateLiveDataRegistration(1, vmContentSize);


                    if (vmContentSize != null) {
                        // read vm.contentSize.value
                        vmContentSizeValue = vmContentSize.getValue();
                    }
            }
            if ((dirtyFlags & 0x224L) != 0) {

                    if (vm != null) {
                        // read vm.relatedNews
                        vmRelatedNews = vm.getRelatedNews();
                    }
                    updateLiveDataRegistration(2, vmRelatedNews);


                    if (vmRelatedNews != null) {
                        // read vm.relatedNews.value
                        vmRelatedNewsValue = vmRelatedNews.getValue();
                    }


                    // read vm.relatedNews.value != null
                    vmRelatedNewsValueIsNotNull = (vmRelatedNewsValue) != (null);
                // Same branch recording for relatedNews: 0x800 when the value is non-null, 0x400
                // otherwise.
                if((dirtyFlags & 0x224L) != 0) {
                    if(vmRelatedNewsValueIsNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x228L) != 0) {

                    if (vm != null) {
                        // read vm.articleDetail
                        vmArticleDetail = vm.getArticleDetail();
                    }
                    updateLiveDataRegistration(3, vmArticleDetail);


                    if (vmArticleDetail != null) {
                        // read vm.articleDetail.value
                        vmArticleDetailValue = vmArticleDetail.getValue();
                    }


                    // A null detail leaves comment detail disabled and comments null, which later
                    // hides the comments include.
                    if (vmArticleDetailValue != null) {
                        // read vm.articleDetail.value.isEnabledCommentDetail
                        vmArticleDetailIsEnabledCommentDetail = vmArticleDetailValue.isEnabledCommentDetail();
                        // read vm.articleDetail.value.comments
                        vmArticleDetailComments = vmArticleDetailValue.getComments();
                    }
                // 0x8000 when comment detail is enabled, which lets the comments null check run,
                // and 0x4000 otherwise.
                if((dirtyFlags & 0x228L) != 0) {
                    if(vmArticleDetailIsEnabledCommentDetail) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }


        // For example, a hotRecommend list of 3 items gives 0x2000, and 3 > 0 makes the hot
        // recommend include visible. An empty list gives false.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read vm.hotRecommend.value.size() > 0
            vmHotRecommendVisible = ((vmHotRecommendValue != null) ? (vmHotRecommendValue.size()) : (0)) > 0;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // read vm.articleDetail.value.comments != null
            vmArticleDetailCommentsIsNotNull = (vmArticleDetailComments) != (null);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // read vm.relatedNews.value.size() > 0
            vmRelatedNewsVisible = ((vmRelatedNewsValue != null) ? (vmRelatedNewsValue.size()) : (0)) > 0;
        }
        // Related news counts as visible only when its value was read this pass and is non-null,
        // and is otherwise false.
        vmRelatedNewsVisible = ((dirtyFlags & 0x224L) != 0) ? ((vmRelatedNewsValueIsNotNull) ? (vmRelatedNewsVisible) : (false)) : (false);
        // The same rule applies to hot recommendations, with mask 0x221 and their own null check.
        if ((dirtyFlags & 0x221L) == 0 || !vmHotRecommendValueIsNotNull) {
            vmHotRecommendVisible = false;
        }
        // Shown means comment detail is enabled and comments is non-null. It selects 0x20000 or
        // 0x10000 for the size check that follows.
        if ((dirtyFlags & 0x228L) != 0) {

            // read vm.articleDetail.value.isEnabledCommentDetail && vm.articleDetail.value.comments != null
            vmArticleDetailCommentsShown = (vmArticleDetailIsEnabledCommentDetail) ? (vmArticleDetailCommentsIsNotNull) : (false);
            if((dirtyFlags & 0x228L) != 0) {
                if(vmArticleDetailCommentsShown) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // For example, enabled detail with 2 comments sets 0x8000, shown becomes true, 0x20000 is
        // set, and 2 > 0 makes the comments include visible. With comment detail disabled, 0x4000
        // is set and visibility ends false.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read vm.articleDetail.value.comments.size() > 0
            vmArticleDetailCommentsVisible = ((vmArticleDetailComments != null) ? (vmArticleDetailComments.size()) : (0)) > 0;
        }
        vmArticleDetailCommentsVisible = ((dirtyFlags & 0x228L) != 0) ? ((vmArticleDetailCommentsShown) ? (vmArticleDetailCommentsVisible) : (false)) : (false);

        // Each include's root view gets its visibility through CommonBindingAdapter.visible, and
        // only when the LiveData behind it was re-read this pass.
        if ((dirtyFlags & 0x224L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView13.getRoot(), vmRelatedNewsVisible);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView14.getRoot(), vmHotRecommendVisible);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView12.getRoot(), vmArticleDetailCommentsVisible);
        }
        // 0x300 is click (0x100) or invalidate. The same proxy goes to both the detail and
        // comments includes.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView11.setClick(click);
            this.mboundView12.setClick(click);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            this.mboundView11.setContentSize(vmContentSizeValue);
        }
        // The detail value and its comment list are pushed together because both come from the
        // single articleDetail read.
        if ((dirtyFlags & 0x228L) != 0) {

            this.mboundView11.setData(vmArticleDetailValue);
            this.mboundView12.setLists(vmArticleDetailComments);
        }
        // Each adapter depends only on its own bit and the invalidate bit, so replacing one
        // adapter re-reads no LiveData.
        if ((dirtyFlags & 0x210L) != 0) {

            this.mboundView12.setCAdapter(commentAdapter);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            this.mboundView13.setLists(vmRelatedNewsValue);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.mboundView13.setRelatedAdapter(relatedAdapter);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.mboundView14.setLists(vmHotRecommendValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.mboundView14.setRecommendAdapter(recommendAdapter);
        }
        // Flushes each include now, so its views match this pass instead of waiting for a separate
        // rebind.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hotRecommend
        flag 1 (0x2L): vm.contentSize
        flag 2 (0x4L): vm.relatedNews
        flag 3 (0x8L): vm.articleDetail
        flag 4 (0x10L): commentAdapter
        flag 5 (0x20L): vm
        flag 6 (0x40L): relatedAdapter
        flag 7 (0x80L): recommendAdapter
        flag 8 (0x100L): click
        flag 9 (0x200L): null
        flag 10 (0x400L): vm.relatedNews.value == null
        flag 11 (0x800L): vm.relatedNews.value != null
        flag 12 (0x1000L): vm.hotRecommend.value == null
        flag 13 (0x2000L): vm.hotRecommend.value != null
        flag 14 (0x4000L): !vm.articleDetail.value.isEnabledCommentDetail
        flag 15 (0x8000L): vm.articleDetail.value.isEnabledCommentDetail
        flag 16 (0x10000L): !(vm.articleDetail.value.isEnabledCommentDetail && vm.articleDetail.value.comments != null)
        flag 17 (0x20000L): vm.articleDetail.value.isEnabledCommentDetail && vm.articleDetail.value.comments != null
    flag mapping end*/
}
