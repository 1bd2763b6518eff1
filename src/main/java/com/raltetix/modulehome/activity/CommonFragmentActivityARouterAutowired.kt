/*
 * Fills CommonFragmentActivity's funcSetting from a serializable extra and its title from a string
 * extra. Each becomes null when its extra is missing.
 */
package com.raltetix.modulehome.activity

import com.raltetix.core.bean.FuncSetting
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommonFragmentActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as CommonFragmentActivity

        // A serializable extra of any other type makes this cast throw ClassCastException.
        substitute.funcSetting =
            substitute.intent.getSerializableExtra("KEY_INTENT_FUNC_SETTING") as FuncSetting?

        substitute.title = substitute.intent.getStringExtra("INTENT_PAGE_TITLE")
    }
}
