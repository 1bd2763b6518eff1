/*
 * Keeps one shared stack of activities that callers add and remove. It can finish every activity
 * that is not already finishing, or do that and then kill the app's own process.
 */
package com.raltetix.core.manager

import android.app.Activity
import android.content.Context
import android.os.Process
import java.util.Stack

/**
 * Activity栈管理（BaseActivity入栈出栈）
 */
class ActivityStackManager private constructor() {

    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    fun finishAllActivity() {
        // Iterates over a copy, so any removeActivity call made while the loop runs cannot change
        // the collection being walked.
        for (activity in ArrayList(activityStack)) {
            if (!activity.isFinishing) activity.finish()
        }
        activityStack.clear()
    }

    fun exitApp(context: Context) {
        finishAllActivity()
        Process.killProcess(Process.myPid())
    }

    companion object {
        /**
         * Created eagerly; the constructor is private, so getManager is the only way to reach this
         * instance.
         */
        private val manager = ActivityStackManager()

        @JvmStatic
        fun getManager(): ActivityStackManager = manager
    }
}
