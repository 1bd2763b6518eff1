/*
 * One shared Paint is reconfigured between draws, so each text call uses whatever size and bold
 * state were set just before it. getInviewBitmap fills a fixed canvas from top to bottom and calls
 * createQRCode only when a URL is present.
 */
package com.raltetix.modulelogin.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.raltetix.core.manager.UserInfoManager
import com.raltetix.modulelogin.R
import com.raltetix.request.bean.InviteBean

/**
 * Draws the invitation poster: title, the user's invite code and a QR code of the download URL.
 */
object InviteUtils {
    private const val WIDTH = 720
    private const val HEIGHT = 1080
    private const val QR_SIZE = 360

    fun getInviewBitmap(activity: Activity, bean: InviteBean?): Bitmap {
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(ContextCompat.getColor(activity, R.color.login_main))
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.WHITE
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = 64f
        paint.isFakeBoldText = true
        canvas.drawText(activity.getString(R.string.login_invite_title), WIDTH / 2f, 180f, paint)
        paint.isFakeBoldText = false
        paint.textSize = 36f
        // With no user info or no code, the code line is still drawn, with an empty string in
        // place of the code.
        val code = UserInfoManager.getUserInfo()?.inviteCode ?: ""
        canvas.drawText(activity.getString(R.string.login_invite_code, code), WIDTH / 2f, 300f, paint)

        val url = bean?.downloadUrl
        // TextUtils.isEmpty is true for null as well, so url!! below cannot throw; without a URL
        // the poster ends after the code line.
        if (!TextUtils.isEmpty(url)) {
            // Centres the 360 px QR image: (720 - 360) / 2 = 180 from the left, top at 420, and
            // the caption baseline at 420 + 360 + 70 = 850.
            val left = (WIDTH - QR_SIZE) / 2f
            val top = 420f
            canvas.drawBitmap(createQRCode(url!!), left, top, null)
            canvas.drawText(activity.getString(R.string.login_invite_download), WIDTH / 2f, top + QR_SIZE + 70f, paint)
        }
        return bitmap
    }

    private fun createQRCode(content: String): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
        val pixels = IntArray(QR_SIZE * QR_SIZE)
        for (y in 0 until QR_SIZE) {
            for (x in 0 until QR_SIZE) {
                // Fills row by row: pixel (x, y) lands at y * 360 + x, black where the matrix bit
                // is set and white elsewhere.
                pixels[y * QR_SIZE + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888)
    }
}
