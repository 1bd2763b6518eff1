/*
 * Copies the "id", "type" and "shareImage" extras from a NewsDetailActivity's intent into its
 * fields.
 */
package com.raltetix.modulehome.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as NewsDetailActivity
        // Missing int extras fall back to the field's current value, so an absent "id" leaves 0.
        substitute.id = substitute.intent.getIntExtra("id", substitute.id)
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)

        substitute.shareImage = substitute.intent.getStringExtra("shareImage")
    }
}
