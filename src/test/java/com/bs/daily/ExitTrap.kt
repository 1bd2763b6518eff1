/*
 * While an instance exists, System.exit throws Exit with its status instead of ending the JVM, and
 * exited records that exit was reached. release puts back the security manager found at
 * construction, so each trap is released in a finally block.
 */
package com.bs.daily

import java.security.Permission

/** Turns System.exit into an exception while installed (LoadingActivity's refuse path exits the process). */
@Suppress("DEPRECATION", "removal")
class ExitTrap {
    class Exit(val status: Int) : SecurityException("System.exit($status)")

    private val previous = System.getSecurityManager()
    var exited = false

    init {
        System.setSecurityManager(object : SecurityManager() {
            // Every other permission check passes, so only exit behaves differently.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exited = true
                throw Exit(status)
            }
        })
    }

    fun release() {
        System.setSecurityManager(previous)
    }
}
