package com.raltetix.core.zxing.android

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import com.raltetix.core.commonutils.ToastUtils

/**
 * 扫码页：调起系统扫码，结果以 codedContent 返回
 */
class CaptureActivity : Activity() {
    private val REQUEST_SCAN = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val intent = Intent(ACTION_SCAN)
        intent.putExtra("SCAN_MODE", "QR_CODE_MODE")
        try {
            startActivityForResult(intent, REQUEST_SCAN)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showToast(this, "未找到可用的扫码程序")
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SCAN) {
            val content = data?.getStringExtra("SCAN_RESULT")
            if (resultCode == RESULT_OK && content != null) {
                setResult(RESULT_OK, Intent().putExtra(DECODED_CONTENT_KEY, content))
            }
            finish()
        }
    }

    companion object {
        const val ACTION_SCAN = "com.google.zxing.client.android.SCAN"
        const val DECODED_CONTENT_KEY = "codedContent"
    }
}
