/*
 * Binds a live-detail layout's views to a view model, a pager adapter and a click proxy. The
 * setters and the LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, rereads only the view-model
 * values whose bits are set, and pushes them to the views through binding adapters. The
 * currentLiveRoom value decides which of two text tabs is highlighted, which markers show and
 * which pager page is current. isAscOrder picks the sort icon, and articleDetail feeds the cover
 * image and the video view. Three click listeners carry source ids 1 to 3, which
 * _internalCallbackOnClick uses to reach the click proxy or the view model.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

/**
 * Implements the callback Listener so that each OnClickListener built with this and a source id
 * reports its clicks back to _internalCallbackOnClick.
 */
public class FragmentDetailLiveBindingImpl extends FragmentDetailLiveBinding implements com.raltetix.modulehome.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped here to their slot in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.cl_room lands in slot 10, which is the ConstraintLayout passed to the super
        // constructor below.
        sViewsWithIds.put(R.id.cl_room, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold views that the bindings write to but that are not among the views
     * handed to the super constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each listener wraps this binding with a fixed source id: mCallback58 uses 1, mCallback59
     * uses 2 and mCallback60 uses 3. These ids must match the cases in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;

    /**
     * mapBindings walks the view tree under root and fills an array of 11 slots, indices 0 through
     * 10, which the private constructor then unpacks.
     */
    public FragmentDetailLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDetailLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching localFieldId cases 0 to 3 in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.raltetix.core.widget.videoplayer.QCVideoView) bindings[1]
            , (com.raltetix.core.widget.ViewPagerNoScroll) bindings[9]
            );
        // Clearing each bound view's tag removes the markers that mapBindings used to find it, so
        // the views keep no binding tags afterwards.
        this.ivVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvLiveComment.setTag(null);
        this.tvLiveRoom.setTag(null);
        this.videoView.setTag(null);
        this.viewpager.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from the root
        // later.
        setRootTag(root);
        // listeners
        mCallback59 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 2);
        mCallback60 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 3);
        mCallback58 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so every view gets its initial values, listeners and page
        // limit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for a full rebind because every branch mask in executeBindings
                // contains 0x80 (0x9f, 0x91, 0x92, 0x94, 0x98, 0xa0). This is also the only place
                // that sets 0x80, so listeners and the page limit are applied only after a full
                // invalidate.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings has taken and
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the three variable ids this layout declares. Any other id leaves
        // every field untouched and returns false, so the caller can tell the variable does not
        // belong here.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.ArticleDetailViewModel) variable);
        }
        else if (BR.pagerAdapter == variableId) {
            setPagerAdapter((androidx.viewpager.widget.PagerAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulehome.fragment.DetailLiveFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.ArticleDetailViewModel Vm) {
        // The reference is stored outside the lock, while only the dirty bit is set inside it.
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of the 0x91, 0x92, 0x94 and 0x98 masks. A new view model therefore
            // rereads all four LiveData fields and moves every observer registration over to the
            // new model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPagerAdapter(@Nullable androidx.viewpager.widget.PagerAdapter PagerAdapter) {
        this.mPagerAdapter = PagerAdapter;
        synchronized(this) {
            // 0x20 only reaches the 0xa0 branch, so a new adapter touches nothing but the pager's
            // adapter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.pagerAdapter);
        super.requestRebind();
    }
    public void setClick(@Nullable com.raltetix.modulehome.fragment.DetailLiveFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch mask in executeBindings contains 0x40, because the click proxy is read
            // fresh from mClick when a click arrives rather than pushed into any view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot id given to updateLiveDataRegistration. Returning true reports
        // that a dirty bit was set and a rebind is needed, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentLiveRoom((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmLiveParticipants((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmArticleDetail((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail>) object, fieldId);
            case 3 :
                return onChangeVmIsAscOrder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentLiveRoom(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurrentLiveRoom, int fieldId) {
        // LiveData changes are reported as BR._all, so only that id marks the field dirty. Any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLiveParticipants(androidx.lifecycle.MutableLiveData<java.lang.String> VmLiveParticipants, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmArticleDetail(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail> VmArticleDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAscOrder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAscOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared while holding the lock. A change that arrives during
        // binding then sets fresh bits and triggers another pass instead of being wiped by this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLiveParticipantsGetValue = null;
        androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail> vmArticleDetail = null;
        java.lang.Integer vmCurrentLiveRoomGetValueJavaLangIntegerVmCurrentLiveRoomGetValueUnboxed = null;
        boolean roomSnippetVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurrentLiveRoom = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLiveParticipants = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAscOrder = null;
        com.raltetix.request.bean.LiveArticleDetail vmArticleDetailLiveArticleDetail = null;
        int roomSnippetVisibleColorResRoomSnippetOnColor222222Color999999 = 0;
        java.lang.Boolean isAscTrue = null;
        int commentSnippetVisibleColorResCommentSnippetOnColor222222Color999999 = 0;
        // The three fields are read once into locals so that the whole pass works against a single
        // view model, adapter and click proxy.
        androidx.viewpager.widget.PagerAdapter pagerAdapter = mPagerAdapter;
        com.raltetix.request.bean.ArticleDetail vmArticleDetailGetValue = null;
        boolean isAscTrue1 = false;
        int mboundView8AndroidDrawableIcSortDescendingMboundView8AndroidDrawableIcSortAescending = 0;
        java.lang.String vmArticleDetailLiveArticleDetailLink = null;
        int vmArticleDetailLiveArticleDetailStatus = 0;
        com.raltetix.modulehome.viewmodel.ArticleDetailViewModel vm = mVm;
        android.graphics.drawable.Drawable mboundView8AndroidDrawableIcSortAescendingMboundView8AndroidDrawableIcSortDescendingDrawable = null;
        boolean commentSnippetVisible = false;
        com.raltetix.modulehome.fragment.DetailLiveFragment.ClickProxy click = mClick;
        java.lang.String vmArticleDetailLiveArticleDetailTopImg = null;
        int vmCurrentLiveRoomGetValueJavaLangIntegerVmCurrentLiveRoomGetValueUnboxed1 = 0;

        // 0x9f covers bits 0 to 4 plus 0x80, meaning any of the four LiveData fields, a new vm, or
        // a full invalidate. Only then are view-model values read.
        if ((dirtyFlags & 0x9fL) != 0) {


            // 0x91 means currentLiveRoom changed, vm changed, or everything was invalidated.
            if ((dirtyFlags & 0x91L) != 0) {
                    if (vm != null) {
                        // read vm.currentLiveRoom
                        vmCurrentLiveRoom = vm.getCurrentLiveRoom();
                    }
                // Points observer slot 0 at the current LiveData. When vm is null the value passed
                // is null and slot 0 stops observing.
                updateLiveDataRegistration(0, vmCurrentLiveRoom);


                if (vmCurrentLiveRoom != null) {
                    // read vm.currentLiveRoom.getValue()
                    vmCurrentLiveRoomGetValueJavaLangIntegerVmCurrentLiveRoomGetValueUnboxed = vmCurrentLiveRoom.getValue();
                }


                // read safeUnbox(vm.currentLiveRoom.getValue())
                vmCurrentLiveRoomGetValueJavaLangIntegerVmCurrentLiveRoomGetValueUnboxed1 = androidx.databinding.ViewDataBinding.safeUnbox(vmCurrentLiveRoomGetValueJavaLangIntegerVmCurrentLiveRoomGetValueUnboxed);


                // read safeUnbox(vm.currentLiveRoom.getValue()) == 1
                commentSnippetVisible = ((vmCurrentLiveRoomGetValueJavaLangIntegerVmCurrentLiveRoomGetValueUnboxed1) == (1));
                if((dirtyFlags & 0x91L) != 0) {
                    if(commentSnippetVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read safeUnbox(vm.currentLiveRoom.getValue()) == 0
                roomSnippetVisible = ((vmCurrentLiveRoomGetValueJavaLangIntegerVmCurrentLiveRoomGetValueUnboxed1) == (0));
                if((dirtyFlags & 0x91L) != 0) {
                    if(roomSnippetVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read safeUnbox(vm.currentLiveRoom.getValue()) == 1 ? @color/color_222222 : @color/color_999999
                commentSnippetVisibleColorResCommentSnippetOnColor222222Color999999 = ((commentSnippetVisible) ? (getColorFromResource(tvLiveComment, R.color.color_222222)) : (getColorFromResource(tvLiveComment, R.color.color_999999)));
                // read safeUnbox(vm.currentLiveRoom.getValue()) == 0 ? @color/color_222222 : @color/color_999999
                roomSnippetVisibleColorResRoomSnippetOnColor222222Color999999 = ((roomSnippetVisible) ? (getColorFromResource(tvLiveRoom, R.color.color_222222)) : (getColorFromResource(tvLiveRoom, R.color.color_999999)));
            }

            // 0x92 covers liveParticipants, vm or a full invalidate. A null vm or LiveData leaves
            // the participants text null.
            if ((dirtyFlags & 0x92L) != 0) {

                    if (vm != null) {
                        // read vm.liveParticipants
                        vmLiveParticipants = vm.getLiveParticipants();
                    }
                updateLiveDataRegistration(1, vmLiveParticipants);


                if (vmLiveParticipants != null) {
                    // read vm.liveParticipants.getValue()
                    vmLiveParticipantsGetValue = vmLiveParticipants.getValue();
                }
            }
            // 0x94 covers articleDetail, vm or a full invalidate.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (vm != null) {
                        // read vm.articleDetail
                        vmArticleDetail = vm.getArticleDetail();
                    }
                updateLiveDataRegistration(2, vmArticleDetail);


                if (vmArticleDetail != null) {
                    // read vm.articleDetail.getValue()
                    vmArticleDetailGetValue = vmArticleDetail.getValue();
                }


                // The null checks stop at the first missing link in vm, LiveData, value and live
                // detail. In that case topImg and link stay null and status stays 0, and those
                // defaults are still passed on to the adapters.
                if (vmArticleDetailGetValue != null) {
                    // read vm.articleDetail.getValue().getLiveArticleDetail()
                    vmArticleDetailLiveArticleDetail = vmArticleDetailGetValue.getLiveArticleDetail();
                }


                if (vmArticleDetailLiveArticleDetail != null) {
                    // read vm.articleDetail.getValue().getLiveArticleDetail().getTopImg()
                    vmArticleDetailLiveArticleDetailTopImg = vmArticleDetailLiveArticleDetail.getTopImg();
                    // read vm.articleDetail.getValue().getLiveArticleDetail().getLink()
                    vmArticleDetailLiveArticleDetailLink = vmArticleDetailLiveArticleDetail.getLink();
                    // read vm.articleDetail.getValue().getLiveArticleDetail().getStatus()
                    vmArticleDetailLiveArticleDetailStatus = vmArticleDetailLiveArticleDetail.getStatus();
                }
            }
            // 0x98 covers isAscOrder, vm or a full invalidate.
            if ((dirtyFlags & 0x98L) != 0) {

                    if (vm != null) {
                        // read vm.isAscOrder
                        vmIsAscOrder = vm.isAscOrder();
                    }
                updateLiveDataRegistration(3, vmIsAscOrder);


                if (vmIsAscOrder != null) {
                    // read vm.isAscOrder.getValue()
                    isAscTrue = vmIsAscOrder.getValue();
                }


                // read safeUnbox(vm.isAscOrder.getValue())
                isAscTrue1 = androidx.databinding.ViewDataBinding.safeUnbox(isAscTrue);
                if((dirtyFlags & 0x98L) != 0) {
                    if(isAscTrue1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read safeUnbox(vm.isAscOrder.getValue()) ? @drawable/ic_sort_aescending : @drawable/ic_sort_descending
                mboundView8AndroidDrawableIcSortDescendingMboundView8AndroidDrawableIcSortAescending = ((isAscTrue1) ? (R.drawable.ic_sort_aescending) : (R.drawable.ic_sort_descending));


                if (mboundView8 != null) {
                    // read getDrawableFromResource(mboundView8, safeUnbox(vm.isAscOrder.getValue()) ? @drawable/ic_sort_aescending : @drawable/ic_sort_descending)
                    mboundView8AndroidDrawableIcSortAescendingMboundView8AndroidDrawableIcSortDescendingDrawable = getDrawableFromResource(mboundView8, mboundView8AndroidDrawableIcSortDescendingMboundView8AndroidDrawableIcSortAescending);
                }
            }
        }

        // The same topImg is used as the cover image and is also handed to setLiveStatus together
        // with link and status.
        if ((dirtyFlags & 0x94L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.loadUrl(this.ivVideo, vmArticleDetailLiveArticleDetailTopImg, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null);
            com.raltetix.modulehome.binding.NewsBindingAdapter.setLiveStatus(this.videoView, vmArticleDetailLiveArticleDetailLink, vmArticleDetailLiveArticleDetailStatus, vmArticleDetailLiveArticleDetailTopImg);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // The participants string is passed on as is, including null, and the adapter decides
            // how to show it.
            com.raltetix.modulehome.binding.NewsBindingAdapter.setLiveParticipants(this.mboundView3, vmLiveParticipantsGetValue);
        }
        // All tab state is applied from a single currentLiveRoom value. mboundView5 and the sort
        // icon show with the room tab, mboundView7 shows with the comment tab, and the pager is
        // moved to the page whose index equals that value, with null treated as 0.
        if ((dirtyFlags & 0x91L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView5, roomSnippetVisible);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView7, commentSnippetVisible);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView8, roomSnippetVisible);
            com.raltetix.core.binding.TextViewBindingAdapter.setText(this.tvLiveComment, commentSnippetVisible);
            com.raltetix.core.binding.TextViewBindingAdapter.setTextColor(this.tvLiveComment, commentSnippetVisibleColorResCommentSnippetOnColor222222Color999999);
            com.raltetix.core.binding.TextViewBindingAdapter.setText(this.tvLiveRoom, roomSnippetVisible);
            com.raltetix.core.binding.TextViewBindingAdapter.setTextColor(this.tvLiveRoom, roomSnippetVisibleColorResRoomSnippetOnColor222222Color999999);
            com.raltetix.core.binding.ViewPagerBindingAdapter.setCurrentItem(this.viewpager, vmCurrentLiveRoomGetValueJavaLangIntegerVmCurrentLiveRoomGetValueUnboxed1);
        }
        // Runs only after invalidateAll, because 0x80 is set nowhere else. Listeners and the page
        // limit of 2 are therefore set on the first bind and on each later full invalidate.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView8.setOnClickListener(mCallback60);
            this.tvLiveComment.setOnClickListener(mCallback59);
            this.tvLiveRoom.setOnClickListener(mCallback58);
            com.raltetix.core.binding.ViewPagerBindingAdapter.setPageLimit(this.viewpager, 2);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // Applies the drawable chosen in the 0x98 branch, the only branch that assigns it.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mboundView8AndroidDrawableIcSortAescendingMboundView8AndroidDrawableIcSortDescendingDrawable);
        }
        // 0xa0 covers a new pagerAdapter or a full invalidate, and a null adapter is passed
        // through unchanged.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.raltetix.core.binding.ViewPagerBindingAdapter.setViewPageAdapter(this.viewpager, pagerAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids follow the listener wiring: 1 is tvLiveRoom and calls clickSnippetsRoom, 2 is
        // tvLiveComment and calls clickCommentRoom, and 3 is the sort icon and calls changeOrder
        // on the view model. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.raltetix.modulehome.fragment.DetailLiveFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // A click that arrives before a click proxy is set does nothing.
                if (clickJavaLangObjectNull) {




                    click.clickSnippetsRoom();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.raltetix.modulehome.fragment.DetailLiveFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickCommentRoom();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.raltetix.modulehome.viewmodel.ArticleDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // changeOrder is expected to update isAscOrder. Through observer slot 3, that
                    // change marks 0x8 dirty and the next bind swaps the sort icon.
                    vm.changeOrder();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentLiveRoom
        flag 1 (0x2L): vm.liveParticipants
        flag 2 (0x4L): vm.articleDetail
        flag 3 (0x8L): vm.isAscOrder
        flag 4 (0x10L): vm
        flag 5 (0x20L): pagerAdapter
        flag 6 (0x40L): click
        flag 7 (0x80L): null
        flag 8 (0x100L): safeUnbox(vm.isAscOrder.getValue()) ? @drawable/ic_sort_aescending : @drawable/ic_sort_descending
        flag 9 (0x200L): safeUnbox(vm.isAscOrder.getValue()) ? @drawable/ic_sort_aescending : @drawable/ic_sort_descending
        flag 10 (0x400L): safeUnbox(vm.currentLiveRoom.getValue()) == 1 ? true : false
        flag 11 (0x800L): safeUnbox(vm.currentLiveRoom.getValue()) == 1 ? true : false
        flag 12 (0x1000L): safeUnbox(vm.currentLiveRoom.getValue()) == 0 ? true : false
        flag 13 (0x2000L): safeUnbox(vm.currentLiveRoom.getValue()) == 0 ? true : false
    flag mapping end*/
}
