/*
 * Copies the id and isEnabledComment intent extras into a CommentsActivity, keeping each field's
 * current value when its extra is absent. CommentsActivity.onCreate triggers it through ARouter
 * inject.
 */
package com.raltetix.modulehome.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommentsActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Passing any other object type throws ClassCastException.
        val substitute = `object` as CommentsActivity

        substitute.id = substitute.intent.getIntExtra("id", substitute.id)

        substitute.isEnabledComment =
            substitute.intent.getBooleanExtra("isEnabledComment", substitute.isEnabledComment)
    }
}
