/*
 * Keeps the running application object in a companion property, assigned during onCreate so other
 * code can reach it.
 */
package com.raltetix.moduleguide

import com.raltetix.core.app.BaseApplication
import kotlin.properties.Delegates

/**
 * @description：应用配置Application
 */
class GuideApp : BaseApplication() {

    companion object {
        /**
         * Reading this before onCreate has assigned it throws IllegalStateException, as notNull
         * delegates do.
         */
        var instance: GuideApp by Delegates.notNull()
    }

    override fun onCreate() {
        super.onCreate()
        init()
    }

    private fun init() {
        instance = this
    }

}
