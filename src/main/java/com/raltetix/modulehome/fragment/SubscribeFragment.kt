/*
 * Binds the subscribe layout to SubscribeViewModel and supplies no binding variables.
 */
package com.raltetix.modulehome.fragment

import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulehome.R
import com.raltetix.modulehome.viewmodel.SubscribeViewModel

class SubscribeFragment :  BaseMVVMFragment<SubscribeViewModel>() {
    override fun getLayoutResource(): Int
        = R.layout.fragment_subscribe
    override fun getViewModelClass(): Class<SubscribeViewModel>
        = SubscribeViewModel::class.java

    /**
     * An empty map, unlike the null that SingleColumnFragment returns.
     */
    override fun getBindingParams(): Map<Int, Any> {
        return mutableMapOf()
    }
}
