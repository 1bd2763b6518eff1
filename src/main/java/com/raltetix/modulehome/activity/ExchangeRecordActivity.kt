/*
 * Shows the exchange record layout backed by ExchangeRecordViewModel. It returns an empty binding
 * map, so it adds no binding variables of its own.
 */
package com.raltetix.modulehome.activity

import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.modulehome.R
import com.raltetix.modulehome.viewmodel.ExchangeRecordViewModel

class ExchangeRecordActivity : BaseMVVMActivity<ExchangeRecordViewModel>() {

    override fun getLayoutResource(): Int {
        return R.layout.activity_exchange_record
    }


    override fun getViewModelClass(): Class<ExchangeRecordViewModel> {
        return ExchangeRecordViewModel::class.java
    }

    override fun getBindingParams(): MutableMap<Int, Any> {
        return mutableMapOf()
    }
}
