/*
 * View model base class holding title bar state in three LiveData fields. @JvmField exposes them
 * to Java and binding code as public fields rather than getters.
 */
package com.raltetix.core.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * ViewModel基类：标题栏状态（绑定代码按字段读取）
 */
open class BaseViewModel : ViewModel() {
    @JvmField
    val title = MutableLiveData<String>()

    @JvmField
    val showBackArrows = MutableLiveData<Boolean>()

    @JvmField
    val showTitle = MutableLiveData<Boolean>()
}
