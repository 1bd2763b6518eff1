/*
 * Activity base class that inflates the layout through data binding and injects three kinds of
 * variables. getViewModel() goes under BR.vm, the application-wide GlobalViewModel under
 * BR.globalVM, and any extra entries come from getBindingParams(). Both view models are created
 * lazily on first access and then cached in fields. Subclasses supply getViewModelClass() and
 * getLayoutResource(), and both are called during onCreate.
 */
package com.raltetix.core.base;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.raltetix.core.BR;
import com.raltetix.core.app.BaseApplication;
import com.raltetix.core.manager.UserInfoManager;
import java.util.Map;

/**
 * MVVM Activity基类：绑定布局，注入vm、globalVM及getBindingParams()里的变量
 */
public abstract class BaseMVVMActivity<VM extends ViewModel> extends BaseActivity {
    private VM viewModel;
    private GlobalViewModel globalViewModel;
    private ViewDataBinding binding;

    public abstract Class<VM> getViewModelClass();

    public abstract int getLayoutResource();

    public Map<Integer, Object> getBindingParams() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already run, so the activity is registered with ActivityStackManager
        // before its content is set.
        binding = DataBindingUtil.setContentView(this, getLayoutResource());
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        binding.setLifecycleOwner(this);
        // setVariable returns false and does nothing when the layout declares no such variable, so
        // layouts without vm or globalVM are unaffected.
        binding.setVariable(BR.vm, getViewModel());
        binding.setVariable(BR.globalVM, getGlobalViewModel());
        Map<Integer, Object> params = getBindingParams();
        // Extra params are applied after vm and globalVM, so a params entry keyed BR.vm would
        // replace the injected view model.
        if (params != null) {
            for (Map.Entry<Integer, Object> entry : params.entrySet()) {
                binding.setVariable(entry.getKey(), entry.getValue());
            }
        }
    }

    public VM getViewModel() {
        if (viewModel == null) {
            // The view model is scoped to this activity's store, so it survives configuration
            // changes and is shared with fragments that ask the activity for the same class.
            viewModel = new ViewModelProvider(this).get(getViewModelClass());
        }
        return viewModel;
    }

    public GlobalViewModel getGlobalViewModel() {
        if (globalViewModel == null) {
            // Every caller uses the same application-owned store and the same class, so all
            // activities and fragments receive one shared GlobalViewModel; this needs
            // BaseApplication to be the app's Application class.
            globalViewModel = new ViewModelProvider(BaseApplication.instance).get(GlobalViewModel.class);
        }
        return globalViewModel;
    }

    public ViewDataBinding getBinding() {
        // Returns null until onCreate has run.
        return binding;
    }

    public boolean isLogin() {
        return UserInfoManager.INSTANCE.isLogin();
    }
}
