/*
 * Publishes the running Application through a companion property set in onCreate; reading it
 * before then throws IllegalStateException.
 */
package com.raltetix.modulelogin

import com.raltetix.core.app.BaseApplication
import kotlin.properties.Delegates

class LoginApp : BaseApplication() {

    companion object {

        /**
         * 全局的 Application 实例
         */
        var instance: LoginApp by Delegates.notNull()
    }

    override fun onCreate() {
        super.onCreate()

        init()
    }

    private fun init() {
        instance = this
    }

}
