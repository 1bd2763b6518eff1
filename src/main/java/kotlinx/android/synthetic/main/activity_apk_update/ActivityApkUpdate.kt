/*
 * Extension properties that give any Activity the update screen's confirm, close, info and text
 * views. Each one calls findViewById on every read and caches nothing. Java reaches them as static
 * getters of ActivityApkUpdateKt that take the activity.
 */
@file:JvmName("ActivityApkUpdateKt")
package kotlinx.android.synthetic.main.activity_apk_update

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.raltetix.modulehome.R

// Views of activity_apk_update, as the Kotlin Android Extensions plugin exposes them.
val Activity.tv_confirm: TextView get() = findViewById(R.id.tv_confirm)
val Activity.iv_close: ImageView get() = findViewById(R.id.iv_close)
val Activity.ll_update_info: LinearLayout get() = findViewById(R.id.ll_update_info)
val Activity.tv_version: TextView get() = findViewById(R.id.tv_version)
val Activity.tv_message: TextView get() = findViewById(R.id.tv_message)
