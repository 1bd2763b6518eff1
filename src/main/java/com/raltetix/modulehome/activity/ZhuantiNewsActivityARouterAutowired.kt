package com.raltetix.modulehome.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills ZhuantiNewsActivity's fields from its intent when ARouter.inject is called on the activity.
 */
class `ZhuantiNewsActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Each current field value is the default, so a missing extra leaves that field unchanged;
     * keys must match those the callers send.
     */
    override fun inject(`object`: Any) {
        val substitute = `object` as ZhuantiNewsActivity
        substitute.id = substitute.intent.getIntExtra("id", substitute.id)
        substitute.isContainClassify = substitute.intent.getBooleanExtra("isContainClassify", substitute.isContainClassify)
    }
}
