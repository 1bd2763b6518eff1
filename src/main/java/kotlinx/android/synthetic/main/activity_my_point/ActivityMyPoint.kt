/*
 * Exposes the points screen's title_view layout as an Activity property, found by id on every
 * read.
 */
@file:JvmName("ActivityMyPointKt")
package kotlinx.android.synthetic.main.activity_my_point

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltetix.modulelogin.R

val Activity.title_view: ConstraintLayout
    get() = findViewById(R.id.title_view)
