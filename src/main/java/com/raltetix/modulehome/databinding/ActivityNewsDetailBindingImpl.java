/*
 * Binds a news-detail screen's views to an article-detail view model and a click proxy, using
 * generated data-binding code. Setting the view model or proxy, or a change in one of the nine
 * observed LiveData fields, sets a bit in a shared dirty mask and requests a rebind.
 * executeBindings later takes that mask, recomputes only the expressions whose bits are set, and
 * pushes the results into the views through binding adapters. Clicks go through six numbered
 * listeners that all land in _internalCallbackOnClick, which forwards to whatever proxy is set at
 * click time.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.generated.callback.OnClickListener;

/**
 * Binding for the news detail layout; it acts as the click receiver for all six generated
 * listeners, so every click on a bound view comes back here with a source id.
 */
@SuppressWarnings("unchecked")
public class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding implements com.raltetix.modulehome.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; mapBindings uses this table to find
        // them and place them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The container view gets array slot 13, which is why the array below holds 14 entries
        // (slots 0 to 13).
        sViewsWithIds.put(R.id.container, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Title text; its text and colour come from the view model's title and title bar type.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Badge that shows the likes count, passed to addMessageNum along with whether the count may
     * be shown.
     */
    @NonNull
    private final com.raltetix.core.widget.BadgeView mboundView4;
    /**
     * Badge that shows the comments count, handled in the same way as the likes badge.
     */
    @NonNull
    private final com.raltetix.core.widget.BadgeView mboundView6;
    /**
     * Comment entry view; its background follows the tab bar type and a click reaches inputComment
     * through callback id 4.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * View whose visibility follows whether the tab bar type unboxes to 0.
     */
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener carries a fixed source id (mCallback3 is 1 through mCallback8 is 6), and
     * _internalCallbackOnClick switches on that id to pick the proxy method.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks the root view tree and fills a 14-slot array with
     * the tagged views and with the id-only views from sViewsWithIds.
     */
    public ActivityNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of the mapped array to its view type, clears the binding tags, builds the
     * listeners and schedules the first full bind.
     */
    private ActivityNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 tells the base class how many observable fields this binding tracks; it matches
        // local field ids 0 to 8 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Tags written into the layout for binding lookup are cleared so they do not linger as
        // view tags once the views have been mapped.
        this.ivBack.setTag(null);
        this.ivCommment.setTag(null);
        this.ivMenu.setTag(null);
        this.ivPraise.setTag(null);
        this.ivShare.setTag(null);
        this.llBottomInteraction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (com.raltetix.core.widget.BadgeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.raltetix.core.widget.BadgeView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.titleView.setTag(null);
        // Ties the root view to this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 4);
        // Ids run 1 to 6 and are paired with fields whose numbers are two higher; the switch in
        // _internalCallbackOnClick uses the id, not the field name.
        mCallback5 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 1);
        // Marks everything dirty and requests a rebind, so the first executeBindings attaches
        // listeners and computes every expression even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the invalidate-all bit; every mask tested in executeBindings includes
                // it, so it forces every block to run. It replaces the field's starting value of
                // -1L, which has all bits set.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it now, so several changes made in a row
        // are folded into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the internal invalidate bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two variables this layout declares (vm and click); any other
        // id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.ArticleDetailViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulehome.activity.NewsDetailActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.ArticleDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x200 is part of every recompute mask except the invalidate-only listener block,
            // so a new view model re-reads all of its LiveData and re-registers observers on them.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        // The assignment happens before the rebind request, so the next pass sees the new value.
        super.requestRebind();
    }
    public void setClick(@Nullable com.raltetix.modulehome.activity.NewsDetailActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x400 is not in mask 0xbff, so a new click proxy triggers no recomputation;
            // listeners read mClick at click time, so the new proxy takes effect with no rebind
            // work.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 tabbarType, 1
        // isPraised, 2 titleBarType, 3 title, 4 titleViewBackground, 5 likesCount, 6
        // commentsCount, 7 loadingPraise, 8 articleDetail); an unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTabbarType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmIsPraised((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmTitleBarType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmTitleViewBackground((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeVmLikesCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmCommentsCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmLoadingPraise((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmArticleDetail((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTabbarType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTabbarType, int fieldId) {
        // A LiveData change is reported as BR._all, so only that id sets the field's bit (here
        // 0x1) and returns true to ask the base class for a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPraised(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPraised, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleBarType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTitleBarType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleViewBackground(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmTitleViewBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLikesCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLikesCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommentsCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCommentsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingPraise(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingPraise, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmArticleDetail(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail> VmArticleDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost. Low bits 0x1
            // to 0x100 are the nine LiveData fields in slot order, 0x200 is vm, 0x400 is click and
            // 0x800 is invalidate-all.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPraised = null;
        java.lang.Boolean vmIsPraisedGetValue = null;
        boolean vmIsPraisedSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTabbarType = null;
        java.lang.Integer vmTabbarTypeGetValue = null;
        int vmTabbarTypeSafeUnbox = 0;
        boolean vmTabbarTypeIsZero = false;
        int bottomInteractionColor = 0;
        android.graphics.drawable.Drawable commentBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTitleBarType = null;
        int vmTitleBarTypeSafeUnbox = 0;
        boolean vmTitleBarTypeIsOne = false;
        int titleTextColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmTitleViewBackground = null;
        android.graphics.drawable.Drawable vmTitleViewBackgroundGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLikesCount = null;
        java.lang.Integer vmLikesCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCommentsCount = null;
        java.lang.Integer vmCommentsCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoadingPraise = null;
        java.lang.Boolean vmLoadingPraiseGetValue = null;
        boolean vmLoadingPraiseNot = false;
        androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail> vmArticleDetail = null;
        com.raltetix.request.bean.ArticleDetail vmArticleDetailGetValue = null;
        boolean vmArticleDetailGetValueIsEnabledCommentDetail = false;
        boolean vmArticleDetailGetValueIsEnabledLike = false;
        boolean vmArticleDetailGetValueIsEnabledComment = false;
        boolean vmArticleDetailGetValueIsEnabledShare = false;
        boolean vmArticleDetailGetValueIsShowLikeCount = false;
        boolean vmArticleDetailGetValueIsShowCommentCount = false;
        boolean boolean1 = false;
        boolean boolean2 = false;
        boolean bottomInteractionVisible = false;

        // 0xbff covers every bit except click, so all reads from the view model are skipped when
        // only the click proxy changed.
        if ((dirtyFlags & 0xbffL) != 0) {


            // tabbarType and isPraised are read together because the praise icon adapter needs
            // both; 0xa03 is invalidate, vm, isPraised and tabbarType.
            if ((dirtyFlags & 0xa03L) != 0) {
                    if (mVm != null) {
                        // read Vm.tabbarType
                        vmTabbarType = mVm.getTabbarType();
                        // read Vm.isPraised
                        vmIsPraised = mVm.isPraised();
                    }
                    // Re-registering replaces any observer on the previous LiveData in that slot;
                    // a null argument removes it, which is what happens when mVm is null.
                    updateLiveDataRegistration(0, vmTabbarType);
                    updateLiveDataRegistration(1, vmIsPraised);


                    // With no view model or no LiveData the value stays null and safeUnbox turns
                    // it into 0 or false further down.
                    if (vmTabbarType != null) {
                        // read Vm.tabbarType.getValue()
                        vmTabbarTypeGetValue = vmTabbarType.getValue();
                    }
                    if (vmIsPraised != null) {
                        // read Vm.isPraised.getValue()
                        vmIsPraisedGetValue = vmIsPraised.getValue();
                    }

                // Colour and drawable depend only on tabbarType (0xa01), so an isPraised change
                // alone skips them.
                if ((dirtyFlags & 0xa01L) != 0) {

                        // read safeUnbox(Vm.tabbarType.getValue())
                        vmTabbarTypeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmTabbarTypeGetValue);

                        // read (safeUnbox(Vm.tabbarType.getValue()) == 0)
                        vmTabbarTypeIsZero = vmTabbarTypeSafeUnbox == 0;
                    // Bits above 0x800 are set only on the local copy to record which branch was
                    // taken; they never reach mDirtyFlags. Example: a null tabbarType unboxes to
                    // 0, sets 0x200000 and 0x2000000, and selects white and bg_round_f8f8f8.
                    if((dirtyFlags & 0xa01L) != 0) {
                        if(vmTabbarTypeIsZero) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                        // read (safeUnbox(Vm.tabbarType.getValue()) == 0) ? @color/white : @color/color_1f1c1c
                        bottomInteractionColor = getColorFromResource(llBottomInteraction, vmTabbarTypeIsZero ? R.color.white : R.color.color_1f1c1c);
                        // read (safeUnbox(Vm.tabbarType.getValue()) == 0) ? @drawable/bg_round_f8f8f8 : @drawable/bg_round_353535
                        commentBackground = getDrawableFromResource(mboundView7, vmTabbarTypeIsZero ? R.drawable.bg_round_f8f8f8 : R.drawable.bg_round_353535);
                }


                    // read safeUnbox(Vm.isPraised.getValue())
                    vmIsPraisedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPraisedGetValue);
            }
            // Title bar type 1 selects white title text and any other value, null included
            // (unboxed to 0), selects color_222222; the unboxed value is also passed to swictType
            // for the back icon.
            if ((dirtyFlags & 0xa04L) != 0) {


                    if (mVm != null) {
                        // read Vm.titleBarType
                        vmTitleBarType = mVm.getTitleBarType();
                    }
                    updateLiveDataRegistration(2, vmTitleBarType);


                    // read safeUnbox(Vm.titleBarType.getValue())
                    vmTitleBarTypeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmTitleBarType != null ? vmTitleBarType.getValue() : null);

                    // read (safeUnbox(Vm.titleBarType.getValue()) == 1)
                    vmTitleBarTypeIsOne = vmTitleBarTypeSafeUnbox == 1;
                // Records the branch as 0x8000 for type 1 and 0x4000 otherwise, on the local copy
                // only.
                if((dirtyFlags & 0xa04L) != 0) {
                    if(vmTitleBarTypeIsOne) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read (safeUnbox(Vm.titleBarType.getValue()) == 1) ? @color/white : @color/color_222222
                    titleTextColor = getColorFromResource(mboundView11, vmTitleBarTypeIsOne ? R.color.white : R.color.color_222222);
            }
            // Runs only for title changes (0x8), vm or invalidate; a null LiveData leaves the text
            // null.
            if ((dirtyFlags & 0xa08L) != 0) {


                    // Read as a field, not through a getter, unlike the other view model values.
                    if (mVm != null) {
                        // read Vm.title
                        vmTitle = mVm.title;
                    }
                    updateLiveDataRegistration(3, vmTitle);


                    if (vmTitle != null) {
                        // read Vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            // The background drawable can be null, and setBackground later receives it as it is.
            if ((dirtyFlags & 0xa10L) != 0) {


                    if (mVm != null) {
                        // read Vm.titleViewBackground
                        vmTitleViewBackground = mVm.getTitleViewBackground();
                    }
                    updateLiveDataRegistration(4, vmTitleViewBackground);


                    if (vmTitleViewBackground != null) {
                        // read Vm.titleViewBackground.getValue()
                        vmTitleViewBackgroundGetValue = vmTitleViewBackground.getValue();
                    }
            }
            // 0xb20 also contains 0x100 because the likes badge needs articleDetail as well as the
            // count; this block only reads the count.
            if ((dirtyFlags & 0xb20L) != 0) {


                    if (mVm != null) {
                        // read Vm.likesCount
                        vmLikesCount = mVm.getLikesCount();
                    }
                    updateLiveDataRegistration(5, vmLikesCount);


                    if (vmLikesCount != null) {
                        // read Vm.likesCount.getValue()
                        vmLikesCountGetValue = vmLikesCount.getValue();
                    }
            }
            // The comments count block follows the same pattern with 0x40 in place of 0x20.
            if ((dirtyFlags & 0xb40L) != 0) {


                    if (mVm != null) {
                        // read Vm.commentsCount
                        vmCommentsCount = mVm.getCommentsCount();
                    }
                    updateLiveDataRegistration(6, vmCommentsCount);


                    if (vmCommentsCount != null) {
                        // read Vm.commentsCount.getValue()
                        vmCommentsCountGetValue = vmCommentsCount.getValue();
                    }
            }
            // The praise icon is clickable only while loadingPraise is not true; a null value
            // unboxes to false, so the icon stays clickable.
            if ((dirtyFlags & 0xa80L) != 0) {


                    if (mVm != null) {
                        // read Vm.loadingPraise
                        vmLoadingPraise = mVm.getLoadingPraise();
                    }
                    updateLiveDataRegistration(7, vmLoadingPraise);


                    if (vmLoadingPraise != null) {
                        // read Vm.loadingPraise.getValue()
                        vmLoadingPraiseGetValue = vmLoadingPraise.getValue();
                    }

                    // read !safeUnbox(Vm.loadingPraise.getValue())
                    vmLoadingPraiseNot = !androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingPraiseGetValue);
            }
            // 0xb60 joins articleDetail, likes and comments, because either count change has to
            // re-evaluate the detail flags that decide whether that count is shown.
            if ((dirtyFlags & 0xb60L) != 0) {


                    if (mVm != null) {
                        // read Vm.articleDetail
                        vmArticleDetail = mVm.getArticleDetail();
                    }
                    updateLiveDataRegistration(8, vmArticleDetail);


                    if (vmArticleDetail != null) {
                        // read Vm.articleDetail.getValue()
                        vmArticleDetailGetValue = vmArticleDetail.getValue();
                    }

                // With a null article every enabled flag stays false, so every interaction view is
                // hidden and the bottom bar is not shown.
                if ((dirtyFlags & 0xb40L) != 0) {
                        if(vmArticleDetailGetValue != null) {
                            // read Vm.articleDetail.getValue().isEnabledCommentDetail()
                            vmArticleDetailGetValueIsEnabledCommentDetail = vmArticleDetailGetValue.isEnabledCommentDetail();
                        }
                    // Bit 0x8000000 marks commentDetail enabled; it gates the isShowCommentCount
                    // read further down.
                    if((dirtyFlags & 0xb40L) != 0) {
                        if(vmArticleDetailGetValueIsEnabledCommentDetail) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                }

                // Same pattern for likes: 0x20000 when enabled, 0x10000 when not.
                if ((dirtyFlags & 0xb20L) != 0) {
                        if(vmArticleDetailGetValue != null) {
                            // read Vm.articleDetail.getValue().isEnabledLike()
                            vmArticleDetailGetValueIsEnabledLike = vmArticleDetailGetValue.isEnabledLike();
                        }
                    if((dirtyFlags & 0xb20L) != 0) {
                        if(vmArticleDetailGetValueIsEnabledLike) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }

                // Comment and share flags depend only on articleDetail, vm or invalidate; a bare
                // count change does not re-read them.
                if ((dirtyFlags & 0xb00L) != 0) {
                        if(vmArticleDetailGetValue != null) {
                            // read Vm.articleDetail.getValue().isEnabledComment()
                            vmArticleDetailGetValueIsEnabledComment = vmArticleDetailGetValue.isEnabledComment();
                            // read Vm.articleDetail.getValue().isEnabledShare()
                            vmArticleDetailGetValueIsEnabledShare = vmArticleDetailGetValue.isEnabledShare();
                        }
                    if((dirtyFlags & 0xb00L) != 0) {
                        if(vmArticleDetailGetValueIsEnabledComment) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
            }
        }

        // Because 0xb00 lies inside both 0xb40 and 0xb20, the commentDetail and like flags used
        // here were already computed in this pass.
        if ((dirtyFlags & 0xb00L) != 0) {
                // read (Vm.articleDetail.getValue().isEnabledComment() || Vm.articleDetail.getValue().isEnabledCommentDetail())
                boolean1 = ((vmArticleDetailGetValueIsEnabledComment) || (vmArticleDetailGetValueIsEnabledCommentDetail));
            if((dirtyFlags & 0xb00L) != 0) {
                if(boolean1) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // isShowLikeCount is read only when likes are enabled; otherwise it stays false.
        if ((dirtyFlags & 0x20000L) != 0) {
                if(vmArticleDetailGetValue != null) {
                    // read Vm.articleDetail.getValue().isShowLikeCount()
                    vmArticleDetailGetValueIsShowLikeCount = vmArticleDetailGetValue.isShowLikeCount();
                }
        }
        // Likewise, isShowCommentCount is read only when comment detail is enabled.
        if ((dirtyFlags & 0x8000000L) != 0) {
                if(vmArticleDetailGetValue != null) {
                    // read Vm.articleDetail.getValue().isShowCommentCount()
                    vmArticleDetailGetValueIsShowCommentCount = vmArticleDetailGetValue.isShowCommentCount();
                }
        }
        // The like badge count is shown only when both flags hold. Example: enabled true and show
        // false gives false, so the badge gets its count with show set to false.
        if ((dirtyFlags & 0xb20L) != 0) {

                // read (Vm.articleDetail.getValue().isEnabledLike() && Vm.articleDetail.getValue().isShowLikeCount())
                vmArticleDetailGetValueIsShowLikeCount = ((vmArticleDetailGetValueIsShowLikeCount) && (vmArticleDetailGetValueIsEnabledLike));
        }
        // Same combination for comments, using the comment detail flag rather than the comment
        // flag.
        if ((dirtyFlags & 0xb40L) != 0) {

                // read (Vm.articleDetail.getValue().isEnabledCommentDetail() && Vm.articleDetail.getValue().isShowCommentCount())
                vmArticleDetailGetValueIsShowCommentCount = ((vmArticleDetailGetValueIsShowCommentCount) && (vmArticleDetailGetValueIsEnabledCommentDetail));
        }

        // boolean2 is comment, comment detail or like; share is added below, so the bottom bar
        // appears when any one of the four is on.
        if ((dirtyFlags & 0xb00L) != 0) {

                // read (comment || commentDetail || like)
                boolean2 = ((boolean1) ? (true) : (vmArticleDetailGetValueIsEnabledLike));
            if((dirtyFlags & 0xb00L) != 0) {
                if(boolean2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // bottom bar is shown when any interaction is enabled
                bottomInteractionVisible = ((boolean2) ? (true) : (vmArticleDetailGetValueIsEnabledShare));
        }
        // Title bar type drives both the back icon style and the title colour, so both are written
        // under the same mask.
        if ((dirtyFlags & 0xa04L) != 0) {

            com.raltetix.modulehome.binding.NewsBindingAdapter.swictType(this.ivBack, vmTitleBarTypeSafeUnbox);
            this.mboundView11.setTextColor(titleTextColor);
        }
        // Listeners that never change are attached only on an invalidate-all pass, normally once
        // after construction; ivPraise is left out here because its listener goes with its
        // clickable state further down.
        if ((dirtyFlags & 0x800L) != 0) {

            this.ivBack.setOnClickListener(mCallback7);
            this.ivCommment.setOnClickListener(mCallback5);
            this.ivMenu.setOnClickListener(mCallback8);
            this.ivShare.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback6);
        }
        // ivCommment shows with comment detail and mboundView7 with plain comments, so the two can
        // be visible independently.
        if ((dirtyFlags & 0xb00L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.visible(this.ivCommment, vmArticleDetailGetValueIsEnabledCommentDetail);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.ivPraise, vmArticleDetailGetValueIsEnabledLike);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.ivShare, vmArticleDetailGetValueIsEnabledShare);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.llBottomInteraction, bottomInteractionVisible);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView7, vmArticleDetailGetValueIsEnabledComment);
        }
        // The tab bar type sets the comment and share icon styles, the bar background colour
        // (converted to a drawable), the comment box background and the visibility of mboundView8.
        if ((dirtyFlags & 0xa01L) != 0) {

            com.raltetix.modulehome.binding.NewsBindingAdapter.swictType(this.ivCommment, vmTabbarTypeSafeUnbox);
            com.raltetix.modulehome.binding.NewsBindingAdapter.swictType(this.ivShare, vmTabbarTypeSafeUnbox);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llBottomInteraction, androidx.databinding.adapters.Converters.convertColorToDrawable(bottomInteractionColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, commentBackground);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView8, vmTabbarTypeIsZero);
        }
        // Receives the raw tabbarType Integer, which may be null, together with the unboxed
        // isPraised value.
        if ((dirtyFlags & 0xa03L) != 0) {

            com.raltetix.modulehome.binding.NewsBindingAdapter.isPraised(this.ivPraise, vmTabbarTypeGetValue, vmIsPraisedSafeUnbox);
        }
        // Re-attaching mCallback4 on each loadingPraise change is what toggles the icon's
        // clickable state.
        if ((dirtyFlags & 0xa80L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivPraise, mCallback4, vmLoadingPraiseNot);
        }
        // The title text is set only when the title LiveData, vm or invalidate bit is set.
        if ((dirtyFlags & 0xa08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmTitleGetValue);
        }
        // Passes the raw count Integer, which may be null, together with the combined show flag.
        if ((dirtyFlags & 0xb20L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.addMessageNum(this.mboundView4, vmLikesCountGetValue, vmArticleDetailGetValueIsShowLikeCount);
        }
        // Same call for the comments badge, paired with the comment detail based flag.
        if ((dirtyFlags & 0xb40L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.addMessageNum(this.mboundView6, vmCommentsCountGetValue, vmArticleDetailGetValueIsShowCommentCount);
        }
        // The drawable from the view model is applied as it is, including null.
        if ((dirtyFlags & 0xa10L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.setBackground(this.titleView, vmTitleViewBackgroundGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the proxy once per click, so a proxy replaced or cleared between clicks is seen at
        // once; with no proxy every click does nothing.
        com.raltetix.modulehome.activity.NewsDetailActivity.ClickProxy click = mClick;
        boolean clickJavaLangObjectNull = false;

        // Ids come from the listeners built in the constructor: 1 share icon, 2 praise icon, 3
        // comment icon, 4 comment box, 5 back, 6 menu.
        switch(sourceId) {
            case 1: {
                // Despite its name, the flag is true when a proxy is present, and only then is the
                // proxy method called.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.clickShare();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.clickParise();
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.gotoCommentsActivity();
                }
                break;
            }
            case 4: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.inputComment();
                }
                break;
            }
            case 5: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.clickBack();
                }
                break;
            }
            case 6: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.clickMenu();
                }
                break;
            }
        }
    }
}
