/*
 * Displays the point mall layout under a white status bar. getBindingParams returns an empty map,
 * so this activity supplies no binding variables. clickback finishes the screen and takes a View,
 * which is the signature an android:onClick attribute requires.
 */
package com.raltetix.modulelogin.activity

import android.os.Bundle
import android.view.View
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.viewmodel.PointViewModel

class PointMallActivity : BaseMVVMActivity<PointViewModel>() {

    override fun getViewModelClass(): Class<PointViewModel> {
        return PointViewModel::class.java
    }

    override fun getBindingParams(): MutableMap<Int, Any> {
        return mutableMapOf()
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_point_mall
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWhiteStatusBarColor()
    }

    fun clickback(view: View) {
        finish()
    }
}
