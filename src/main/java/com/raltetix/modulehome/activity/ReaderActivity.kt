package com.raltetix.modulehome.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.raltetix.core.base.BaseActivity
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.utils.Constants
import com.raltetix.modulehome.R
import com.raltetix.request.download.DownloadListener
import com.raltetix.request.download.DownloadUtils
import com.tencent.smtt.sdk.TbsReaderView
import java.io.File

/**
 * 文档阅读：把 url（pdf/doc/docx/xls/xlsx）下载到下载目录，再用 TbsReaderView 打开
 */
class ReaderActivity : BaseActivity() {
    private var readerView: TbsReaderView? = null
    private var stateView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reader)
        setWhiteStatusBarColor()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        stateView = findViewById(R.id.tv_reader_state)
        val url = intent.getStringExtra("url")
        if (url.isNullOrEmpty()) {
            stateView?.setText(R.string.detail_reader_fail)
            return
        }
        val fileName = url.substringBefore('?').substringAfterLast('/')
        findViewById<TextView>(R.id.tv_title).text = fileName
        stateView?.setText(R.string.detail_reader_loading)
        DownloadUtils(object : DownloadListener {
            override fun onStartDownload() {
            }

            override fun onProgress(progress: Int) {
            }

            override fun onFinishDownload(filePath: String) {
                runOnUiThread { openFile(filePath) }
            }

            override fun onFail(errorInfo: String) {
                LogUtils.i("ReaderActivity.onFail $errorInfo")
                runOnUiThread { stateView?.setText(R.string.detail_reader_fail) }
            }
        }).download(url, Constants.DOWNLOAD_PATH, fileName)
    }

    private fun openFile(filePath: String) {
        if (isFinishing || isDestroyed) return
        val ext = filePath.substringAfterLast('.', "")
        try {
            val reader = TbsReaderView(this) { _, _, _ -> }
            if (!reader.preOpen(ext, false)) {
                stateView?.setText(R.string.detail_reader_fail)
                return
            }
            findViewById<FrameLayout>(R.id.reader_container).addView(reader)
            readerView = reader
            val bundle = Bundle()
            bundle.putString(TbsReaderView.KEY_FILE_PATH, filePath)
            bundle.putString(TbsReaderView.KEY_TEMP_PATH, File(cacheDir, "TbsReaderTemp").absolutePath)
            reader.openFile(bundle)
            stateView?.text = ""
        } catch (e: RuntimeException) {
            LogUtils.i("ReaderActivity.openFile " + e.message)
            stateView?.setText(R.string.detail_reader_fail)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        readerView?.onStop()
    }
}
