/*
 * Holds the app name and version string as LiveData for an about screen to bind.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel

class AboutUsViewModel : BaseViewModel() {
    val appName = MutableLiveData<String>()
    val appVersion = MutableLiveData<String>()
}
