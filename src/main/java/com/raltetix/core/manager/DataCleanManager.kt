/*
 * Empties the app's internal cache directory while keeping the directory itself. It walks
 * depth-first, so each subdirectory's contents are deleted before the subdirectory, since
 * File.delete cannot remove a non-empty directory.
 */
package com.raltetix.core.manager

import android.content.Context
import java.io.File

/**
 * 缓存清理
 */
object DataCleanManager {
    //清除本应用内部缓存 /data/data/包名/cache
    fun cleanInternalCache(context: Context) {
        deleteFilesByDirectory(context.cacheDir)
    }

    private fun deleteFilesByDirectory(directory: File?) {
        directory?.listFiles()?.forEach {
            if (it.isDirectory) deleteFilesByDirectory(it)
            it.delete()
        }
    }
}
