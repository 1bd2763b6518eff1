/*
 * Shows the "mine" screen. It binds the shared globalViewModel, a horizontal menu adapter, a
 * function list adapter and a click proxy into the layout. It then requests the settings and loads
 * their horizontalMenus into the menu adapter when they arrive. Tapping the user area or points
 * opens the login page when globalViewModel.userInfo has no value; otherwise it opens the settings
 * or points page by router path.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.MineFunctionAdapter
import com.raltetix.modulehome.adapter.MineHorizontalMenuAdapter
import com.raltetix.modulehome.viewmodel.MineViewModel
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @description 我的
 **/
class MineFragment : BaseMVVMFragment<MineViewModel>() {
    /**
     * Kept as a field so the settings observer can refill it; it is created in getBindingParams,
     * which needs a context.
     */
    private var horizontalMenuAdapter: MineHorizontalMenuAdapter? = null

    override fun getViewModelClass(): Class<MineViewModel> {
        return MineViewModel::class.java
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_mine
    }

    override fun getBindingParams(): Map<Int, Any> {
        horizontalMenuAdapter = MineHorizontalMenuAdapter(requireContext())
        return mapOf(
            BR.globalVM to globalViewModel,
            BR.horizontalMenuAdapter to horizontalMenuAdapter!!,
            BR.adapter to MineFunctionAdapter(),
            BR.click to ClickProxy()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWhiteStatusBarColor(R.id.top_view)
        viewModel.mineSettingData.observe(viewLifecycleOwner, Observer {
            // Null settings or a null menu list clear the menu instead of leaving stale entries.
            horizontalMenuAdapter?.setList(it?.horizontalMenus ?: listOf())
            horizontalMenuAdapter?.notifyDataSetChanged()
        })
        viewModel.requestMineSetting()
    }

    inner class ClickProxy {
        fun clickUser() {
            // A null user value counts as logged out, so both click handlers send the user to
            // login first.
            if (globalViewModel.userInfo.value == null) {
                ARouter.getInstance().build("/user/LoginActivity").navigation()
            } else {
                ARouter.getInstance().build("/user/UserSettingActivity").navigation()
            }
        }

        fun clickPoint() {
            if (globalViewModel.userInfo.value == null) {
                ARouter.getInstance().build("/user/LoginActivity").navigation()
            } else {
                ARouter.getInstance().build("/user/MyPointActivity").navigation()
            }
        }
    }
}
