/*
 * Binds an audio article detail screen to an ArticleDetailViewModel, a seek bar listener and a
 * click proxy. The views are a ConstraintLayout root, three clickable image views, a seek bar with
 * current-position and total-duration texts, and article texts. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, re-reads only the values whose bits are set, and pushes them into the views.
 * Five LiveData members of the view model are observed in slots 0 to 4. Clicks come back through
 * _internalCallbackOnClick, which forwards them to whichever click proxy is set when the click
 * happens.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

/**
 * Implementing the generated OnClickListener.Listener lets the three listener objects built in the
 * constructor, tagged with ids 1 to 3, all call back into _internalCallbackOnClick on this
 * binding.
 */
public class FragmentDetailAudioBindingImpl extends FragmentDetailAudioBinding implements com.raltetix.modulehome.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12, 13 and 14 of the bindings array, so mapBindings places those
        // views there by id. The other slots are filled from the other views it finds under root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.volumn, 12);
        sViewsWithIds.put(R.id.ll_seek_area, 13);
        sViewsWithIds.put(R.id.ll_tag, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.SeekBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    /**
     * mapBindings walks root into an array of 15 slots, with the root layout at index 0, and the
     * private constructor below unpacks that array.
     */
    public FragmentDetailAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDetailAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding uses, matching slots 0 to 4 in
        // updateLiveDataRegistration and onFieldChange. The casts hand slots 4, 5, 13, 14, 8, 7,
        // 9, 10, 11 and 12 to the base class in the order of its constructor parameters.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        // Each bound view has its tag cleared after lookup, so the tag used to find it does not
        // stay on the view.
        this.audioPlay.setTag(null);
        this.audioRetreat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.SeekBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvContent.setTag(null);
        this.tvSource.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback50 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 2);
        mCallback52 = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 3);
        // Sets the 0x100 bit that every mask in executeBindings includes, so the first pass writes
        // every view and installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x100 alone already selects
                // every block in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including those set only by the listener or click setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter. An unknown id returns false and leaves all
        // state untouched, and a wrongly typed value fails at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.ArticleDetailViewModel) variable);
        }
        else if (BR.seekBarChangeListener == variableId) {
            setSeekBarChangeListener((android.widget.SeekBar.OnSeekBarChangeListener) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulehome.fragment.DetailAudioFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.ArticleDetailViewModel Vm) {
        // The field is written before the lock. Only the dirty bit is set under it, and
        // executeBindings reads mVm after taking the bits.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules a later executeBindings pass rather than updating views here, so
        // several setter calls in a row are merged into one pass.
        super.requestRebind();
    }
    @Override
    public void setSeekBarChangeListener(@Nullable android.widget.SeekBar.OnSeekBarChangeListener SeekBarChangeListener) {
        // Bit 0x40 is tested alone only by the 0x140 block, so a new listener is pushed to the
        // seek bar without re-reading the view model.
        this.mSeekBarChangeListener = SeekBarChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.seekBarChangeListener);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.raltetix.modulehome.fragment.DetailAudioFragment.ClickProxy Click) {
        // No block in executeBindings tests 0x80. A new proxy takes effect because each click
        // reads mClick when it fires, so the listeners do not need rewiring.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Slots outside 0 to
        // 4 return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmAudioCurrentPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmAudioTotalDuration((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmContentSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmArticleDetail((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPlay, int fieldId) {
        // Only a whole-value change, BR._all, sets the slot's bit. Returning true tells the base
        // class a rebind is needed, while any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAudioCurrentPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAudioCurrentPosition, int fieldId) {
        // Same pattern for slot 1, setting bit 0x2 for the current position.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAudioTotalDuration(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAudioTotalDuration, int fieldId) {
        // Same pattern for slot 2, setting bit 0x4 for the total duration.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContentSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmContentSize, int fieldId) {
        // Same pattern for slot 3, setting bit 0x8 for the content size.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmArticleDetail(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail> VmArticleDetail, int fieldId) {
        // Same pattern for slot 4, setting bit 0x10 for the article detail.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits inside one lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, false or 0, and views get exactly these defaults whenever the
        // view model, a LiveData or its value is missing.
        java.lang.String vmAudioCurrentPositionGetValueDateUtilsTimeParseVmAudioCurrentPositionGetValueInt0 = null;
        androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail> vmArticleDetail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAudioCurrentPosition = null;
        android.widget.SeekBar.OnSeekBarChangeListener seekBarChangeListener = mSeekBarChangeListener;
        com.raltetix.modulehome.fragment.DetailAudioFragment.ClickProxy click = mClick;
        boolean vmArticleDetailGetValueIsShowPublishTime = false;
        java.lang.String vmArticleDetailGetValueDigest = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmContentSize = null;
        android.graphics.drawable.Drawable vmIsPlayBooleanAudioStopAudioPlay = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAudioTotalDuration = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPlay = null;
        java.lang.String vmArticleDetailGetValueAuthor = null;
        boolean vmIsPlayBooleanValueBoolean0 = false;
        int vmAudioCurrentPositionGetValueInt0 = 0;
        java.lang.String vmAudioTotalDurationGetValueDateUtilsTimeParseVmAudioTotalDurationGetValueInt0 = null;
        java.lang.String vmArticleDetailGetValueSource = null;
        java.lang.Integer vmAudioCurrentPositionGetValue = null;
        com.raltetix.modulehome.viewmodel.ArticleDetailViewModel vm = mVm;
        java.lang.Integer vmAudioTotalDurationGetValue = null;
        java.lang.Boolean vmIsPlayGetValue = null;
        java.lang.String vmArticleDetailGetValueSourceGetResourcesGetStringRStringSourceMaohao = null;
        java.lang.String vmArticleDetailGetValuePublishTime = null;
        boolean vmArticleDetailGetValueIsShowSource = false;
        java.lang.Integer vmContentSizeGetValue = null;
        java.lang.String vmArticleDetailGetValueTitle = null;
        com.raltetix.request.bean.ArticleDetail vmArticleDetailGetValue = null;

        // 0x13f is 0x100, 0x20 and the five LiveData bits 0x1 to 0x10. When only 0x40 or 0x80 are
        // set, the view model is not read at all.
        if ((dirtyFlags & 0x13fL) != 0) {


            // 0x121 selects this block on invalidate, a new vm, or a change of the isPlay
            // LiveData.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (vm != null) {
                        // read vm.isPlay()
                        vmIsPlay = vm.isPlay();
                    }
                    // Re-registers slot 0 on every such pass. With a null vm it registers null, so
                    // LiveData from an earlier view model stops being observed.
                    updateLiveDataRegistration(0, vmIsPlay);


                    // A null vm, LiveData or value unboxes to false and picks icon_audio_play,
                    // while true picks icon_audio_stop. Both drawables are loaded through
                    // audioPlay's resources.
                    if (vmIsPlay != null) {
                        // read vm.isPlay().getValue()
                        vmIsPlayGetValue = vmIsPlay.getValue();
                    }


                    // read vm.isPlay().getValue().booleanValue()
                    vmIsPlayBooleanValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPlayGetValue);
                if((dirtyFlags & 0x121L) != 0) {
                    if(vmIsPlayBooleanValueBoolean0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.isPlay().getValue().booleanValue() ? @drawable/icon_audio_stop : @drawable/icon_audio_play
                    vmIsPlayBooleanAudioStopAudioPlay = vmIsPlayBooleanValueBoolean0 ? getDrawableFromResource(audioPlay, R.drawable.icon_audio_stop) : getDrawableFromResource(audioPlay, R.drawable.icon_audio_play);
            }
            // 0x122 covers invalidate, vm and position. For example, a value of 5000 becomes
            // progress 5000 and the text DateUtils.timeParse(5000), and a null value becomes 0 for
            // both.
            if ((dirtyFlags & 0x122L) != 0) {

                    if (vm != null) {
                        // read vm.getAudioCurrentPosition()
                        vmAudioCurrentPosition = vm.getAudioCurrentPosition();
                    }
                    updateLiveDataRegistration(1, vmAudioCurrentPosition);


                    if (vmAudioCurrentPosition != null) {
                        // read vm.getAudioCurrentPosition().getValue()
                        vmAudioCurrentPositionGetValue = vmAudioCurrentPosition.getValue();
                    }


                    // read vm.getAudioCurrentPosition().getValue()
                    vmAudioCurrentPositionGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmAudioCurrentPositionGetValue);


                    // read vm.getAudioCurrentPosition().getValue()
                    vmAudioCurrentPositionGetValueDateUtilsTimeParseVmAudioCurrentPositionGetValueInt0 = com.raltetix.core.utils.DateUtils.timeParse(vmAudioCurrentPositionGetValueInt0);
            }
            // 0x124 covers invalidate, vm and total duration. The boxed Integer, possibly null, is
            // kept for the seek bar maximum, while the text uses the unboxed value, which is 0 for
            // null.
            if ((dirtyFlags & 0x124L) != 0) {

                    if (vm != null) {
                        // read vm.getAudioTotalDuration()
                        vmAudioTotalDuration = vm.getAudioTotalDuration();
                    }
                    updateLiveDataRegistration(2, vmAudioTotalDuration);


                    if (vmAudioTotalDuration != null) {
                        // read vm.getAudioTotalDuration().getValue()
                        vmAudioTotalDurationGetValue = vmAudioTotalDuration.getValue();
                    }


                    // read vm.getAudioTotalDuration().getValue()
                    vmAudioTotalDurationGetValueDateUtilsTimeParseVmAudioTotalDurationGetValueInt0 = com.raltetix.core.utils.DateUtils.timeParse(androidx.databinding.ViewDataBinding.safeUnbox(vmAudioTotalDurationGetValue));
            }
            // 0x128 covers invalidate, vm and content size. The value stays boxed and may be null
            // when passed to the text size adapter.
            if ((dirtyFlags & 0x128L) != 0) {

                    if (vm != null) {
                        // read vm.getContentSize()
                        vmContentSize = vm.getContentSize();
                    }
                    updateLiveDataRegistration(3, vmContentSize);


                    if (vmContentSize != null) {
                        // read vm.getContentSize().getValue()
                        vmContentSizeGetValue = vmContentSize.getValue();
                    }
            }
            // 0x130 covers invalidate, vm and article detail. With no article, every string stays
            // null and both show flags stay false.
            if ((dirtyFlags & 0x130L) != 0) {

                    if (vm != null) {
                        // read vm.getArticleDetail()
                        vmArticleDetail = vm.getArticleDetail();
                    }
                    updateLiveDataRegistration(4, vmArticleDetail);


                    if (vmArticleDetail != null) {
                        // read vm.getArticleDetail().getValue()
                        vmArticleDetailGetValue = vmArticleDetail.getValue();
                    }


                    // The getters run only for a non-null article. The source text is then built
                    // from the source_maohao string, read through tvSource's resources, followed
                    // by the source value.
                    if (vmArticleDetailGetValue != null) {
                        // read vm.getArticleDetail().getValue().getAuthor()
                        vmArticleDetailGetValueAuthor = vmArticleDetailGetValue.getAuthor();
                        // read vm.getArticleDetail().getValue().getPublishTime()
                        vmArticleDetailGetValuePublishTime = vmArticleDetailGetValue.getPublishTime();
                        // read vm.getArticleDetail().getValue().isShowSource()
                        vmArticleDetailGetValueIsShowSource = vmArticleDetailGetValue.isShowSource();
                        // read vm.getArticleDetail().getValue().getSource()
                        vmArticleDetailGetValueSource = vmArticleDetailGetValue.getSource();
                        // read vm.getArticleDetail().getValue().getDigest()
                        vmArticleDetailGetValueDigest = vmArticleDetailGetValue.getDigest();
                        // read vm.getArticleDetail().getValue().isShowPublishTime()
                        vmArticleDetailGetValueIsShowPublishTime = vmArticleDetailGetValue.isShowPublishTime();
                        // read vm.getArticleDetail().getValue().getTitle()
                        vmArticleDetailGetValueTitle = vmArticleDetailGetValue.getTitle();
                    }


                    // read tvSource.getResources().getString(R.string.source_maohao)
                    vmArticleDetailGetValueSourceGetResourcesGetStringRStringSourceMaohao = this.tvSource.getResources().getString(R.string.source_maohao);


                    // tvSource.getResources().getString(R.string.source_maohao) + vm.getArticleDetail().getValue().getSource()
                    vmArticleDetailGetValueSourceGetResourcesGetStringRStringSourceMaohao = vmArticleDetailGetValueSourceGetResourcesGetStringRStringSourceMaohao + vmArticleDetailGetValueSource;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners are installed only when 0x100 is set, on the first pass and after
            // invalidateAll, because the three callback objects are final and never change.
            this.audioPlay.setOnClickListener(mCallback50);
            this.audioRetreat.setOnClickListener(mCallback51);
            this.mboundView6.setOnClickListener(mCallback52);
        }
        // Pushes the play or stop drawable chosen above onto audioPlay.
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.audioPlay, vmIsPlayBooleanAudioStopAudioPlay);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // Both the position text and the seek bar progress come from the same unboxed value,
            // so they always show the same position.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmAudioCurrentPositionGetValueDateUtilsTimeParseVmAudioCurrentPositionGetValueInt0);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView2, vmAudioCurrentPositionGetValueInt0);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // The maximum is set through the project's CommonBindingAdapter with the boxed
            // duration, and the duration text is set next to it.
            com.raltetix.core.binding.CommonBindingAdapter.setSeekMax(this.mboundView2, vmAudioTotalDurationGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmAudioTotalDurationGetValueDateUtilsTimeParseVmAudioTotalDurationGetValueInt0);
        }
        // 0x140 means only invalidate or a new seek bar listener, so a view model change does not
        // reattach the listener.
        if ((dirtyFlags & 0x140L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.setSeekBarChangeListener(this.mboundView2, seekBarChangeListener);
        }
        // Each text is written alongside its visibility flag, so tvSource and tvTime receive false
        // and null text when the article is missing.
        if ((dirtyFlags & 0x130L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, vmArticleDetailGetValueAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, vmArticleDetailGetValueDigest);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.tvSource, vmArticleDetailGetValueIsShowSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, vmArticleDetailGetValueSourceGetResourcesGetStringRStringSourceMaohao);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.tvTime, vmArticleDetailGetValueIsShowPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmArticleDetailGetValuePublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmArticleDetailGetValueTitle);
        }
        // Each text view gets its own base number (12, 14, 14, 12 and 16) together with the
        // content size value, which may be null.
        if ((dirtyFlags & 0x128L) != 0) {

            com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.tvAuthor, 12, vmContentSizeGetValue);
            com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.tvContent, 14, vmContentSizeGetValue);
            com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.tvSource, 14, vmContentSizeGetValue);
            com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.tvTime, 12, vmContentSizeGetValue);
            com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.tvTitle, 16, vmContentSizeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 for audioPlay, 2 for
        // audioRetreat and 3 for the image view in slot 6.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.raltetix.modulehome.fragment.DetailAudioFragment.ClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // mClick is read once into a local, so the null check and the call use the same
                // proxy even if setClick runs meanwhile. A click with no proxy does nothing.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.audioPlay();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                com.raltetix.modulehome.fragment.DetailAudioFragment.ClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    // The retreat view passes -10 to seekToPos as is, and how the offset is
                    // applied is left to the proxy.
                    clickProxy.seekToPos(- 10);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy
                com.raltetix.modulehome.fragment.DetailAudioFragment.ClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    // The slot-6 image view passes +10, the mirror of the retreat view's -10.
                    clickProxy.seekToPos(10);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isPlay()
        flag 1 (0x2L): vm.audioCurrentPosition
        flag 2 (0x4L): vm.audioTotalDuration
        flag 3 (0x8L): vm.contentSize
        flag 4 (0x10L): vm.ArticleDetail
        flag 5 (0x20L): vm
        flag 6 (0x40L): seekBarChangeListener
        flag 7 (0x80L): click
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): vm.isPlay().booleanValue() ? @drawable/icon_audio_stop : @drawable/icon_audio_play
        flag 10 (0x400L): vm.isPlay().booleanValue() ? @drawable/icon_audio_stop : @drawable/icon_audio_play
    flag mapping end*/
}
