/*
 * Shows a document from the url extra. DownloadUtils downloads it into Constants.DOWNLOAD_PATH,
 * and an ACTION_VIEW intent then hands it to another app. The file name comes from the URL, and
 * the state text tracks loading, failure and success. Download callbacks move to the UI thread
 * before they touch views.
 */
package com.raltetix.modulehome.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import com.raltetix.core.base.BaseActivity
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.utils.Constants
import com.raltetix.modulehome.R
import com.raltetix.request.download.DownloadListener
import com.raltetix.request.download.DownloadUtils
import java.io.File

/**
 * 文档阅读：把 url（pdf/doc/docx/xls/xlsx）下载到下载目录，再交给系统里能打开它的应用
 */
class ReaderActivity : BaseActivity() {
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
        // This drops the query and keeps the part after the last slash. For docs/plan.xlsx?v=2 the
        // name is plan.xlsx, which serves as both the title and the saved file name.
        val fileName = url.substringBefore('?').substringAfterLast('/')
        findViewById<TextView>(R.id.tv_title).text = fileName
        stateView?.setText(R.string.detail_reader_loading)
        DownloadUtils(object : DownloadListener {
            override fun onStartDownload() {
            }

            override fun onProgress(progress: Int) {
            }

            override fun onFinishDownload(filePath: String) {
                // runOnUiThread lets openFile touch views whichever thread delivers the callback.
                runOnUiThread { openFile(filePath) }
            }

            override fun onFail(errorInfo: String) {
                LogUtils.i("ReaderActivity.onFail $errorInfo")
                runOnUiThread { stateView?.setText(R.string.detail_reader_fail) }
            }
        }).download(url, Constants.DOWNLOAD_PATH, fileName)
    }

    private fun openFile(filePath: String) {
        // A download that finishes after the user has left opens nothing.
        if (isFinishing || isDestroyed) return
        // Matching uses the exact lowercase extension. A name with no dot, or with any other
        // extension, gives a null type.
        val type = when (filePath.substringAfterLast('.', "")) {
            "pdf" -> "application/pdf"
            "doc" -> "application/msword"
            "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            "xls" -> "application/vnd.ms-excel"
            "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            else -> null
        }
        // The authority must match a FileProvider declared for this package, and the path must lie
        // inside its configured roots, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", File(filePath))
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, type)
        // The receiving app can read the content URI only through this grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // If no app can open the type, the failure text is shown instead of starting the intent.
        if (intent.resolveActivity(packageManager) == null) {
            stateView?.setText(R.string.detail_reader_fail)
            return
        }
        startActivity(intent)
        stateView?.text = ""
    }
}
