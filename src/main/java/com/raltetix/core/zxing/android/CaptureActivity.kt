/*
 * Scans codes from the camera preview. A full-screen SurfaceView opens the camera once its surface
 * exists, and each preview frame is posted to a background HandlerThread for decoding with ZXing.
 * A decoding flag lets only one frame be decoded at a time, and frames that arrive meanwhile are
 * dropped. The first frame that yields text ends the activity with RESULT_OK and the text under
 * DECODED_CONTENT_KEY. The camera is released when the surface is destroyed and again in
 * onDestroy; the second call does nothing because releaseCamera nulls the field.
 */
package com.raltetix.core.zxing.android

import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.raltetix.core.commonutils.ToastUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer

/**
 * 扫码页：相机预览逐帧识别二维码，结果以 codedContent 返回
 */
class CaptureActivity : Activity(), SurfaceHolder.Callback, Camera.PreviewCallback {
    private var camera: Camera? = null
    private val decodeThread = HandlerThread("decode")
    private var decodeHandler: Handler? = null
    private var decoding = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val surfaceView = SurfaceView(this)
        setContentView(surfaceView)
        surfaceView.holder.addCallback(this)
        // The thread must be started before its looper is read for the Handler.
        decodeThread.start()
        decodeHandler = Handler(decodeThread.looper)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            val c = Camera.open()
            c.setPreviewDisplay(holder)
            c.setDisplayOrientation(90)
            c.setPreviewCallback(this)
            c.startPreview()
            camera = c
        } catch (e: Exception) {
            ToastUtils.showToast(this, "无法打开相机")
            finish()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        releaseCamera()
    }

    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        if (decoding) return
        val size = camera.parameters.previewSize
        // The flag is set before posting and cleared on the UI thread only after the result is
        // handled, so at most one decode is pending.
        decoding = true
        decodeHandler?.post {
            val text = decode(data, size.width, size.height)
            runOnUiThread {
                decoding = false
                // isFinishing stops a later successful frame from setting the result a second
                // time.
                if (text != null && !isFinishing) {
                    setResult(RESULT_OK, Intent().putExtra(DECODED_CONTENT_KEY, text))
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseCamera()
        // quit discards decode tasks still waiting in the thread's queue.
        decodeThread.quit()
    }

    private fun releaseCamera() {
        // The callback is removed first so no more frames arrive while the preview stops.
        camera?.setPreviewCallback(null)
        camera?.stopPreview()
        camera?.release()
        camera = null
    }

    companion object {
        const val DECODED_CONTENT_KEY = "codedContent"

        /**
         * 识别一帧 NV21 预览数据中的二维码，没有时返回 null
         */
        @JvmStatic
        fun decode(data: ByteArray, width: Int, height: Int): String? {
            // The whole frame is the crop region, unmirrored. Only the luminance plane at the
            // start of the NV21 data is read.
            val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
            // Each call creates a new reader, so the decode thread shares no reader state; reset
            // in finally clears it on both paths.
            val reader = MultiFormatReader()
            reader.setHints(mapOf(DecodeHintType.TRY_HARDER to true))
            return try {
                reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
            } catch (e: NotFoundException) {
                null
            } finally {
                reader.reset()
            }
        }
    }
}
