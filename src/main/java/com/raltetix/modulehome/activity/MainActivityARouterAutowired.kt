/*
 * Copies the "NavigatorsItem" serializable extra from MainActivity's intent into its item field
 * when ARouter injection runs, leaving it null if the extra is absent; any other target type makes
 * the cast throw.
 */
package com.raltetix.modulehome.activity

import com.raltetix.request.bean.AppNavigatorsItem
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the route extras into MainActivity.
 */
class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MainActivity
        substitute.item = substitute.intent.getSerializableExtra("NavigatorsItem") as AppNavigatorsItem?
    }
}
