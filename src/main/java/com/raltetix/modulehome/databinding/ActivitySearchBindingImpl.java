/*
 * Drives the search screen by reading the search view model's LiveData and listeners on each
 * binding pass and pushing them into the activity_search views. Setters and LiveData change
 * callbacks record what changed as bits in mDirtyFlags, then request a rebind. executeBindings
 * takes and clears those bits and re-reads only the inputs behind them. It derives the loading,
 * empty-result, result-list and llContainer visibilities and calls binding adapters only for views
 * whose inputs changed. Clicks on the clear icon, the cancel text and the clear-records text reach
 * the current click proxy through numbered callbacks.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements com.raltetix.modulehome.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expressions to their slots, 11 to 15, in the
        // bindings array so mapBindings can find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_search_title, 11);
        sViewsWithIds.put(R.id.cl_hot_search, 12);
        sViewsWithIds.put(R.id.iv_hot_search, 13);
        sViewsWithIds.put(R.id.cl_search_history, 14);
        sViewsWithIds.put(R.id.flowLayout, 15);
    }
    // views
    @NonNull
    private final android.widget.ImageView ivClearSearch;
    @NonNull
    private final android.widget.LinearLayout llContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clearRecordsListener;
    @Nullable
    private final android.view.View.OnClickListener backListener;
    @Nullable
    private final android.view.View.OnClickListener clickClearListener;
    // runtime flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of slots mapBindings fills: slots 0 to 10 are the views whose tags the
        // constructor clears, and 11 to 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData fields watched (ids 0 to 4 in onFieldChange); the casts set
        // which slot feeds each public field, for example slot 1 is tvSearch and slot 12 is
        // clHotSearch.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.zhy.view.flowlayout.FlowLayout) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the lookup tags now that each bound view is held in a field.
        this.ivLoading.setTag(null);
        this.ivSearchEmpty.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivClearSearch = (android.widget.ImageView) bindings[2];
        this.ivClearSearch.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[4];
        this.llContainer.setTag(null);
        this.rlHotSearch.setTag(null);
        this.rvSearch.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvClearRecords.setTag(null);
        this.tvSearch.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        clearRecordsListener = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 3);
        // Each listener carries a source id (clear icon 1, cancel 2, clear records 3) that
        // _internalCallbackOnClick switches on; they are built once and attached only on a full
        // rebind.
        backListener = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 2);
        clickClearListener = new com.raltetix.modulehome.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x1000 and schedules the first pass, which sets
        // up every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 to 0x10 are the five LiveData fields, 0x20 to 0x800 the seven
                // variables in setter order, and 0x1000 means everything. Plain assignment is
                // enough because 0x1000 is part of every mask that gates a view update in
                // executeBindings.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a setter after the last pass began, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its BR id to the typed setter; a value of the wrong type throws
        // ClassCastException in the cast.
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.SearchViewModel) variable);
        }
        else if (BR.articleSearchAdapter == variableId) {
            setArticleSearchAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.itemDecoration == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (BR.textChangedListener == variableId) {
            setTextChangedListener((android.text.TextWatcher) variable);
        }
        else if (BR.linearLayoutManager == variableId) {
            setLinearLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (BR.hotSearchAdapter == variableId) {
            setHotSearchAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulehome.activity.SearchActivity.ClickProxy) variable);
        }
        else {
            // Unknown ids change nothing and return false, so the caller can tell the variable is
            // not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.SearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in every vm-dependent mask, so the next pass re-reads each view model value
            // and re-registers its LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setArticleSearchAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ArticleSearchAdapter) {
        this.mArticleSearchAdapter = ArticleSearchAdapter;
        synchronized(this) {
            // 0x40 appears only in the 0x1068 group (and the outer 0x147f check), so only the
            // search result list is refreshed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.articleSearchAdapter);
        super.requestRebind();
    }
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            // 0x80 only triggers setItemDecoration on rlHotSearch.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }
    public void setTextChangedListener(@Nullable android.text.TextWatcher TextChangedListener) {
        this.mTextChangedListener = TextChangedListener;
        synchronized(this) {
            // 0x100 only triggers addTextChangedListener on tvSearch.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.textChangedListener);
        super.requestRebind();
    }
    public void setLinearLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LinearLayoutManager) {
        this.mLinearLayoutManager = LinearLayoutManager;
        synchronized(this) {
            // 0x200 only triggers setLayoutManager on rvSearch.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.linearLayoutManager);
        super.requestRebind();
    }
    public void setHotSearchAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter HotSearchAdapter) {
        this.mHotSearchAdapter = HotSearchAdapter;
        synchronized(this) {
            // 0x400 falls in the 0x1430 group, so the hot-search list is re-read and refreshed.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.hotSearchAdapter);
        super.requestRebind();
    }
    public void setClick(@Nullable com.raltetix.modulehome.activity.SearchActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // The proxy is read from mClick when a click arrives, so no view update depends on
            // 0x800.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 loading, 1 show list, 2
        // show clear, 3 article data, 4 hot searches.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSearchLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowSearchList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmArticleSearchData((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleSearchBean>) object, fieldId);
            case 4 :
                return onChangeVmHotSearchs((androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.HotSearchItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSearchLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSearchLoading, int fieldId) {
        // A LiveData value change is reported with BR._all; only then is the bit set and true
        // returned, which makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowSearchList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowSearchList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmArticleSearchData(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleSearchBean> VmArticleSearchData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHotSearchs(androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.HotSearchItem>> VmHotSearchs, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once so the whole pass works from one consistent set of
        // values.
        com.raltetix.modulehome.viewmodel.SearchViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter articleSearchAdapter = mArticleSearchAdapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        android.text.TextWatcher textChangedListener = mTextChangedListener;
        androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = mLinearLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter hotSearchAdapter = mHotSearchAdapter;
        // These defaults are what the views get when vm or a LiveData value is null: false flags,
        // null data and page 0.
        boolean vmIsSearchLoadingGetValueBoolean = false;
        com.raltetix.request.bean.ArticleSearchBean vmArticleSearchDataGetValue = null;
        java.lang.Boolean vmShowSearchListGetValue = null;
        androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleSearchBean> vmArticleSearchData = null;
        boolean vmShowClearGetValueBoolean = false;
        int page = 0;
        java.lang.Boolean vmIsSearchLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSearchLoading = null;
        int vmArticleSearchDataGetValueItemsSize = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSearchLoadingGetValueNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowSearchList = null;
        java.util.List<com.raltetix.request.bean.ArticleSearchItem> vmArticleSearchDataGetValueItems = null;
        boolean vmArticleSearchDataHasNext = false;
        com.raltetix.modulehome.activity.SearchActivity.ClickProxy click = mClick;
        android.widget.TextView.OnEditorActionListener vmOnEditorActionListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowSearchListGetValueNot = false;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener vmLoadMoreListener = null;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener vmRefreshListener = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.HotSearchItem>> vmHotSearchs = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowClear = null;
        java.lang.Boolean vmShowClearGetValue = null;
        java.util.List<com.raltetix.request.bean.HotSearchItem> vmHotSearchsGetValue = null;
        boolean notLoadingAndShowSearchList = false;
        boolean notLoadingAndNotShowSearchList = false;
        boolean vmArticleSearchDataGetValueItemsNotEmpty = false;
        boolean showSearchEmpty = false;
        boolean showSearchResults = false;

        // 0x147f covers every input read from vm or its LiveData, plus both adapters; when none of
        // them changed, all vm reads are skipped.
        if ((dirtyFlags & 0x147fL) != 0) {


            if ((dirtyFlags & 0x1068L) != 0) {
                    if (vm != null) {
                        // read vm.page
                        page = vm.getPage();
                        // read vm.articleSearchData
                        vmArticleSearchData = vm.getArticleSearchData();
                    }
                    // Observes the current article LiveData as field 3, or stops observing when it
                    // is null. page > 1 then goes to refreshData: page 1 gives false, page 3 gives
                    // true, and a null vm leaves page 0 and false.
                    updateLiveDataRegistration(3, vmArticleSearchData);


                    // read page > 1
                    vmArticleSearchDataHasNext = (page) > (1);
                if (vmArticleSearchData != null) {
                    // read vm.articleSearchData.getValue()
                    vmArticleSearchDataGetValue = vmArticleSearchData.getValue();
                }


                if (vmArticleSearchDataGetValue != null) {
                    // read vm.articleSearchData.getValue().items
                    vmArticleSearchDataGetValueItems = vmArticleSearchDataGetValue.getItems();
                }
            }
            // Listener objects are re-read only when vm itself changes or on a full rebind, not on
            // LiveData updates.
            if ((dirtyFlags & 0x1020L) != 0) {



                    if (vm != null) {
                        // read vm.OnEditorActionListener
                        vmOnEditorActionListener = vm.getOnEditorActionListener();
                        // read vm.LoadMoreListener
                        vmLoadMoreListener = vm.getLoadMoreListener();
                        // read vm.RefreshListener
                        vmRefreshListener = vm.getRefreshListener();
                    }


            }
            // The loading state feeds the loading icon and both derived visibility groups, so it
            // is read when any of their inputs change; a null value unboxes to false.
            if ((dirtyFlags & 0x102bL) != 0) {



                    if (vm != null) {
                        // read vm.isSearchLoading
                        vmIsSearchLoading = vm.isSearchLoading();
                    }
                    updateLiveDataRegistration(0, vmIsSearchLoading);


                if (vmIsSearchLoading != null) {
                    // read vm.isSearchLoading.getValue()
                    vmIsSearchLoadingGetValue = vmIsSearchLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSearchLoading.getValue())
                vmIsSearchLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSearchLoadingGetValue);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isSearchLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsSearchLoadingGetValueNot = !vmIsSearchLoadingGetValueBoolean;
                // Branch bits live only in this local copy: 0x4000 or 0x10000 mean not loading and
                // allow ShowSearchList to be read below, while 0x2000 and 0x8000 mean loading.
                if((dirtyFlags & 0x102bL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsSearchLoadingGetValueNot) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // 0x1023 lacks the article data bit, so a change to article data alone sets
                // neither 0x10000 nor 0x8000, and llContainer is left alone.
                if((dirtyFlags & 0x1023L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsSearchLoadingGetValueNot) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // ShowClear drives only the clear icon's visibility.
            if ((dirtyFlags & 0x1024L) != 0) {



                    if (vm != null) {
                        // read vm.ShowClear
                        vmShowClear = vm.getShowClear();
                    }
                    updateLiveDataRegistration(2, vmShowClear);


                // A null LiveData or null value leaves the flag false, which hides the clear icon.
                if (vmShowClear != null) {
                    // read vm.ShowClear.getValue()
                    vmShowClearGetValue = vmShowClear.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.ShowClear.getValue())
                vmShowClearGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowClearGetValue);
            }
            // Hot searches are re-read when vm, the hot-search LiveData or the hot-search adapter
            // changes.
            if ((dirtyFlags & 0x1430L) != 0) {



                    if (vm != null) {
                        // read vm.hotSearchs
                        vmHotSearchs = vm.getHotSearchs();
                    }
                    updateLiveDataRegistration(4, vmHotSearchs);


                // A null LiveData leaves the item list null when it reaches refreshData.
                if (vmHotSearchs != null) {
                    // read vm.hotSearchs.getValue()
                    vmHotSearchsGetValue = vmHotSearchs.getValue();
                }
            }
        }
        // only read while the search is not loading
        if ((dirtyFlags & 0x14000L) != 0) {



                // While loading, this block is skipped, vmShowSearchListGetValue stays null, and
                // both derived flags below come out false.
                if (vm != null) {
                    // read vm.ShowSearchList
                    vmShowSearchList = vm.getShowSearchList();
                }
                updateLiveDataRegistration(1, vmShowSearchList);


            if (vmShowSearchList != null) {
                // read vm.ShowSearchList.getValue()
                vmShowSearchListGetValue = vmShowSearchList.getValue();
            }


            // The negation is needed only for the llContainer flag, which 0x10000 gates.
            if ((dirtyFlags & 0x10000L) != 0) {
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.ShowSearchList.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmShowSearchListGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(vmShowSearchListGetValue);
            }
        }
        if ((dirtyFlags & 0x102bL) != 0) {

            // read !loading && vm.ShowSearchList.getValue()
            notLoadingAndShowSearchList = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmIsSearchLoadingGetValueNot ? androidx.databinding.ViewDataBinding.safeUnbox(vmShowSearchListGetValue) : false);
            // True sets 0x40000 and 0x100000 so the article data is read for the empty-or-results
            // split; false sets 0x20000 and 0x80000 and that read is skipped.
            if(notLoadingAndShowSearchList) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
            }
        }
        // Example: not loading with ShowSearchList false gives true and shows llContainer; loading
        // gives false whatever ShowSearchList holds.
        if ((dirtyFlags & 0x1023L) != 0) {

            // read !loading && !vm.ShowSearchList.getValue()
            notLoadingAndNotShowSearchList = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmIsSearchLoadingGetValueNot ? androidxDatabindingViewDataBindingSafeUnboxVmShowSearchListGetValueNot : false);
        }
        // The article data is read again because the 0x1068 block may not have run for this
        // change, for example when only the loading flag changed.
        if ((dirtyFlags & 0x140000L) != 0) {


            if (vm != null) {
                // read vm.articleSearchData
                vmArticleSearchData = vm.getArticleSearchData();
            }
            updateLiveDataRegistration(3, vmArticleSearchData);


            if (vmArticleSearchData != null) {
                // read vm.articleSearchData.getValue()
                vmArticleSearchDataGetValue = vmArticleSearchData.getValue();
            }


            if (vmArticleSearchDataGetValue != null) {
                // read vm.articleSearchData.getValue().items
                vmArticleSearchDataGetValueItems = vmArticleSearchDataGetValue.getItems();
            }


            // A null bean or null item list counts as size 0, so it is treated as empty.
            if (vmArticleSearchDataGetValueItems != null) {
                // read vm.articleSearchData.getValue().items.size()
                vmArticleSearchDataGetValueItemsSize = vmArticleSearchDataGetValueItems.size();
            }


            // read (vm.articleSearchData.getValue().items.size()) > (0)
            vmArticleSearchDataGetValueItemsNotEmpty = (vmArticleSearchDataGetValueItemsSize) > (0);
            if ((dirtyFlags & 0x40000L) != 0) {
                // read !(vm.articleSearchData.getValue().items.size() > 0)
                showSearchEmpty = !vmArticleSearchDataGetValueItemsNotEmpty;
            }
        }
        // Worked case: not loading, ShowSearchList true and 0 items give showSearchEmpty true and
        // showSearchResults false; with 4 items the two swap; when loading or with the list
        // hidden, both are false.
        if ((dirtyFlags & 0x102bL) != 0) {
            showSearchEmpty = notLoadingAndShowSearchList ? showSearchEmpty : false;
            showSearchResults = notLoadingAndShowSearchList ? vmArticleSearchDataGetValueItemsNotEmpty : false;
        }
        // The loading icon follows the raw loading value, independent of ShowSearchList.
        if ((dirtyFlags & 0x1021L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.visible(this.ivLoading, vmIsSearchLoadingGetValueBoolean);
        }
        if ((dirtyFlags & 0x102bL) != 0) {

                com.raltetix.core.binding.CommonBindingAdapter.visible(this.ivSearchEmpty, showSearchEmpty);
                com.raltetix.core.binding.CommonBindingAdapter.visible(this.smartRefreshLayout, showSearchResults);
            }
        if ((dirtyFlags & 0x1024L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.visible(this.ivClearSearch, vmShowClearGetValueBoolean);
        }
        // Runs only on a full rebind: the click listeners and the refresh header and footer are
        // set here once, since no other bit marks them dirty.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.ivClearSearch.setOnClickListener(clickClearListener);
            com.raltetix.core.binding.CommonBindingAdapter.setHeader(this.smartRefreshLayout, true);
            com.raltetix.core.binding.CommonBindingAdapter.setFooter(this.smartRefreshLayout, true);
            this.tvCancel.setOnClickListener(backListener);
            this.tvClearRecords.setOnClickListener(clearRecordsListener);
        }
        if ((dirtyFlags & 0x1023L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.visible(this.llContainer, notLoadingAndNotShowSearchList);
        }
        // The item decoration goes only to the hot-search list.
        if ((dirtyFlags & 0x1080L) != 0) {

            com.raltetix.core.binding.RecyclerViewBindingAdapter.setItemDecoration(this.rlHotSearch, itemDecoration);
        }
        if ((dirtyFlags & 0x1430L) != 0) {

            // Hot searches pass a null Boolean as the last argument, where the result list passes
            // the page > 1 flag.
            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.rlHotSearch, hotSearchAdapter, vmHotSearchsGetValue, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            this.rvSearch.setLayoutManager(linearLayoutManager);
        }
        // The result list refreshes when the data, vm or article adapter changes; items may be
        // null when vm or the bean is null.
        if ((dirtyFlags & 0x1068L) != 0) {

            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.rvSearch, articleSearchAdapter, vmArticleSearchDataGetValueItems, vmArticleSearchDataHasNext);
        }
        // Refresh and load-more listeners go on smartRefreshLayout and the editor action listener
        // goes on tvSearch, all taken from vm; with a null vm each one receives null.
        if ((dirtyFlags & 0x1020L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.setRefreshListener(this.smartRefreshLayout, vmRefreshListener);
            com.raltetix.core.binding.CommonBindingAdapter.setLoadMoreListener(this.smartRefreshLayout, vmLoadMoreListener);
            com.raltetix.core.binding.TextViewBindingAdapter.setOnEditorActionListener(this.tvSearch, vmOnEditorActionListener);
        }
        // Called again each time a new bindable TextWatcher is set.
        if ((dirtyFlags & 0x1100L) != 0) {

            com.raltetix.core.binding.TextViewBindingAdapter.addTextChangedListener(this.tvSearch, textChangedListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickNotNull = false;
        // click
        com.raltetix.modulehome.activity.SearchActivity.ClickProxy click = mClick;


        // sourceId is the id given to each listener in the constructor: 1 clear icon calls
        // clickClear, 2 cancel calls back, 3 clear records calls clearRecords. A null proxy makes
        // the click do nothing, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {


                    click.clickClear();
                }
                break;
            }
            case 2: {
                // click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {


                    click.back();
                }
                break;
            }
            case 3: {
                // click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {


                    click.clearRecords();
                }
                break;
            }
        }
    }
}
