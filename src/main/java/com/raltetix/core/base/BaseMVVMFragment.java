/*
 * Fragment base class that inflates its layout through data binding in onCreateView and injects
 * the fragment's view model, the shared GlobalViewModel and the getBindingParams() entries. The
 * view model comes from the activity's store when getActivityViewModelStore() returns true, and
 * from the fragment's own store otherwise. Both view models are cached in fields for the
 * fragment's lifetime, so a recreated view rebinds the same instances. The binding field is
 * replaced on each onCreateView.
 */
package com.raltetix.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.raltetix.core.BR;
import com.raltetix.core.app.BaseApplication;
import java.util.Map;

/**
 * MVVM Fragment基类；getActivityViewModelStore()为true时与Activity共用ViewModel
 */
public abstract class BaseMVVMFragment<VM extends ViewModel> extends BaseFragment {
    private VM viewModel;
    private GlobalViewModel globalViewModel;
    private ViewDataBinding binding;

    public abstract Class<VM> getViewModelClass();

    public abstract int getLayoutResource();

    public Map<Integer, Object> getBindingParams() {
        return null;
    }

    /**
     * This is read only on the first getViewModel call; changing the answer later has no effect
     * because the result is cached.
     */
    public boolean getActivityViewModelStore() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false);
        // Using the view's lifecycle stops LiveData observation when the view is destroyed, even
        // though the fragment itself may live on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setVariable(BR.vm, getViewModel());
        binding.setVariable(BR.globalVM, getGlobalViewModel());
        Map<Integer, Object> params = getBindingParams();
        // Entries are applied after vm and globalVM, so a params key equal to BR.vm overrides the
        // injected view model.
        if (params != null) {
            for (Map.Entry<Integer, Object> entry : params.entrySet()) {
                binding.setVariable(entry.getKey(), entry.getValue());
            }
        }
        return binding.getRoot();
    }

    public VM getViewModel() {
        if (viewModel == null) {
            // requireActivity() throws IllegalStateException if the fragment is not attached, so
            // getViewModel must run while it is attached.
            ViewModelProvider provider = getActivityViewModelStore()
                    ? new ViewModelProvider(requireActivity()) : new ViewModelProvider(this);
            // In activity scope, this returns the same instance as the host BaseMVVMActivity's
            // getViewModel when both use the same class.
            viewModel = provider.get(getViewModelClass());
        }
        return viewModel;
    }

    public GlobalViewModel getGlobalViewModel() {
        if (globalViewModel == null) {
            // The application-owned store yields the same GlobalViewModel that BaseMVVMActivity
            // receives.
            globalViewModel = new ViewModelProvider(BaseApplication.instance).get(GlobalViewModel.class);
        }
        return globalViewModel;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
