/*
 * Shrinks an image file in two stages. First it decodes at a power-of-two sample size so neither
 * side exceeds MAX_SIZE. Then it re-encodes as JPEG at falling quality toward MAX_BYTES, writes a
 * new file in the app cache and returns its path.
 */
package com.raltetix.core.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.raltetix.core.app.BaseApplication
import java.io.ByteArrayOutputStream
import java.io.File

object BitmapUtils {
    private const val MAX_SIZE = 1280
    private const val MAX_BYTES = 200 * 1024

    /**
     * 压缩图片（边长不超过1280，质量递减至200KB以内），返回压缩后文件路径；失败返回null
     */
    fun compressImage(path: String): String? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        var sample = 1
        // If the bounds decode fails, outWidth is -1 and sample stays 1. For a 4000x3000 image,
        // sample 2 still leaves 2000 px, so the loop settles on 4, giving 1000x750.
        while (options.outWidth / sample > MAX_SIZE || options.outHeight / sample > MAX_SIZE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return null
        val out = ByteArrayOutputStream()
        var quality = 90
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        // Quality steps 90, 80 … 10 and stops at 10 even when the output is still above MAX_BYTES,
        // so the file can exceed 200 KB.
        while (out.size() > MAX_BYTES && quality > 10) {
            out.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        // The timestamped name gives a new file on each call.
        val file = File(BaseApplication.instance.cacheDir, "compress_${System.currentTimeMillis()}.jpg")
        file.writeBytes(out.toByteArray())
        return file.path
    }
}
