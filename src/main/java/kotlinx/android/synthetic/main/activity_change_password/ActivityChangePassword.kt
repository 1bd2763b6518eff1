/*
 * Extension properties that expose the three password fields of the change-password layout on any
 * Activity. Each is looked up by id on every read, and Java calls them through
 * ActivityChangePasswordKt.
 */
@file:JvmName("ActivityChangePasswordKt")
package kotlinx.android.synthetic.main.activity_change_password

import android.app.Activity
import android.widget.EditText
import com.raltetix.modulelogin.R

val Activity.et_passWord: EditText
    get() = findViewById(R.id.et_passWord)

val Activity.et_new_passWord: EditText
    get() = findViewById(R.id.et_new_passWord)

val Activity.et_true_passWord: EditText
    get() = findViewById(R.id.et_true_passWord)
