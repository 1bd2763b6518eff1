/*
 * Holds the tenant ID, read lazily from ACache on first access with DEFAULT_TENEMENT_ID as
 * fallback, and writable path strings that start empty.
 */
package com.raltetix.core.utils

import com.raltetix.core.commonutils.ACache

object Constants {
    /** 默认租户ID；调试页保存的租户ID（TYPE_DEBUG_CONFIG_TENEMENT_ID）重启后生效 */
    private const val DEFAULT_TENEMENT_ID = 1

    val Tenement_ID: Int by lazy { ACache().getInt("TYPE_DEBUG_CONFIG_TENEMENT_ID", DEFAULT_TENEMENT_ID) }

    var TEMP_PATH: String = ""
    var CACHE_PATH: String = ""
    var RESERVE_PATH: String = ""
    var APK_SAVE: String = ""
    var DOWNLOAD_PATH: String = ""
}
