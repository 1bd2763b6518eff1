/*
 * Publishes the running application object through a companion property once onCreate runs;
 * reading instance earlier throws because of Delegates.notNull.
 */
package com.raltetix.modulehome

import com.raltetix.core.app.BaseApplication
import kotlin.properties.Delegates

class HomeApp : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        init()
    }

    private fun init() {
        instance = this
    }

    companion object {
        var instance: HomeApp by Delegates.notNull()
    }
}
