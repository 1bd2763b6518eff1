/*
 * Opens the system camera with an output URI for the given file. The URI comes from a FileProvider
 * whose authority is the package name plus ".fileprovider", and read/write grants let the camera
 * app write there. The result arrives in the activity's onActivityResult with requestCode.
 */
package com.raltetix.core.utils

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

object CameraUtils {

    fun doTakePhoto(activity: Activity, file: File, requestCode: Int) {
        // Creates parent directories first, so the target path exists before the camera writes.
        file.parentFile?.mkdirs()
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivityForResult(intent, requestCode)
    }
}
