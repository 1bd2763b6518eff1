/*
 * Shows the app's name and version on an about page and hides an entry to DebugActivity behind a
 * double tap on the QR code image. The layout, view model class and binding variables come from
 * the three overrides. onCreate writes into viewModel only after super.onCreate has run.
 */
package com.raltetix.modulehome.activity

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.AppUtils
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.viewmodel.AboutUsViewModel

class AboutUsActivity : BaseMVVMActivity<AboutUsViewModel>() {

    override fun getViewModelClass(): Class<AboutUsViewModel> {
        return AboutUsViewModel::class.java
    }

    override fun getBindingParams(): MutableMap<Int, Any> {
        val bindingMap = mutableMapOf<Int, Any>()
        // The layout's click variable gets a proxy whose back() closes this screen.
        bindingMap[BR.click] = ClickProxy()
        return bindingMap
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_about_us
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWhiteStatusBarColor()
        viewModel.appName.value = AppUtils.getAppName(this)
        // The version gets a V prefix, so a version name of 1.2.0 is shown as V1.2.0.
        viewModel.appVersion.value = "V${AppUtils.getVersionName(this)}"
        setDebugModel()
    }

    // Double tap on the QR code opens the debug configuration page
    private fun setDebugModel() {
        findViewById<ImageView>(R.id.iv_QRCode)?.setOnTouchListener(object : View.OnTouchListener {
            // Time of the previous ACTION_DOWN on this listener. Starting at 0 means the first
            // press can never count as a double tap.
            var last = 0L
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                event?.let {
                    if (it.action == MotionEvent.ACTION_DOWN) {
                        val current = System.currentTimeMillis()
                        // Two presses less than 500 ms apart open the debug page. last is updated
                        // on every press, so a third quick press opens it again.
                        if (current - last < 500) {
                            Intent().apply {
                                setClass(this@AboutUsActivity, DebugActivity::class.java)
                                startActivity(this)
                            }
                        }
                        last = current
                    }
                }
                // Returning false leaves the event unconsumed, so the image's own touch handling
                // still runs.
                return false
            }

        })
    }
}
