/*
 * Empty view model type that adds nothing to BaseViewModel.
 */
package com.raltetix.modulehome.viewmodel

import com.raltetix.core.base.BaseViewModel

class ExchangeRecordViewModel : BaseViewModel()
