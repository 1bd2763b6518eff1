/*
 * Application base class that owns one ViewModelStore for the whole process and publishes itself
 * through a static instance. The MVVM base classes use that store to share a single
 * GlobalViewModel.
 */
package com.raltetix.core.app

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 基础Application；其ViewModelStore保存全应用共享的ViewModel
 */
open class BaseApplication : Application(), ViewModelStoreOwner {

    companion object {
        /**
         * This is lateinit, so reading instance before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApplication
    }

    override val viewModelStore: ViewModelStore = ViewModelStore()

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
