/*
 * Trampoline activity opened from a push notification: it reads the PushDataBean extra, routes
 * through ARouter to a news screen, and finishes at once without showing any UI of its own.
 */
package com.raltetix.core.push

import android.app.Activity
import android.os.Bundle
import com.raltetix.core.bean.PushDataBean
import com.alibaba.android.arouter.launcher.ARouter

class PushActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.getSerializableExtra("INTENT_PUSH_DATA") as PushDataBean
        // Only type 2 routes anywhere; with any other type the activity just finishes.
        if (data.type == 2) {
            if (data.articleType == 16) {
                ARouter.getInstance().build("/home/ZhuantiNewsActivity")
                        .withInt("id", data.id)
                        .withBoolean("isContainClassify",data.isContainClassify)
                        .navigation()
            } else {
                ARouter.getInstance().build("/home/NewsDetailActivity").withInt("id", data.id)
                        .withInt("type", data.articleType).navigation()
            }
        }
        finish()
    }
}
