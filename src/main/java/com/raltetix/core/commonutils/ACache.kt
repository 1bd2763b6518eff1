/*
 * Stores values as one file per key under files/ACache, so they persist across restarts. Strings,
 * ints and booleans are written as text, while Serializable objects use Java serialization. A null
 * value deletes the key. The readers return null, or the caller's default, when a file is missing
 * or unreadable.
 */
package com.raltetix.core.commonutils

import com.raltetix.core.app.BaseApplication
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * 本地缓存：每个key一个文件，存于应用files目录，重启后仍在
 */
class ACache {

    /**
     * Construction reads BaseApplication.instance, so an ACache must not be created before the
     * application's onCreate has run.
     */
    private val dir: File = File(BaseApplication.instance.filesDir, "ACache").apply { mkdirs() }

    /**
     * The file name is the key's hashCode, for example "a" becomes 97; keys with equal hash codes
     * share one file and overwrite each other.
     */
    private fun file(key: String) = File(dir, key.hashCode().toString())

    fun put(key: String, value: String?) {
        if (value == null) {
            remove(key)
            return
        }
        file(key).writeText(value)
    }

    fun put(key: String, value: Int) {
        // Stored as text, so put("n", 5) followed by getInt("n", 0) reads "5" and returns 5.
        put(key, value.toString())
    }

    fun put(key: String, value: Boolean) {
        put(key, value.toString())
    }

    fun put(key: String, value: Serializable?) {
        if (value == null) {
            remove(key)
            return
        }
        // Java serialization writes binary data, so getString on the same key returns unreadable
        // text.
        ObjectOutputStream(file(key).outputStream()).use { it.writeObject(value) }
    }

    fun getString(key: String): String? {
        val f = file(key)
        return if (f.exists()) f.readText() else null
    }

    fun getAsObject(key: String): Any? {
        val f = file(key)
        if (!f.exists()) return null
        // Any failure, such as a corrupt file or a changed class, yields null.
        return try {
            ObjectInputStream(f.inputStream()).use { it.readObject() }
        } catch (e: Exception) {
            null
        }
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        // toBooleanStrictOrNull accepts only "true" or "false" exactly; any other stored text
        // returns the default.
        return getString(key)?.toBooleanStrictOrNull() ?: default
    }

    fun getInt(key: String, default: Int): Int {
        // Text that is not a valid Int, including values out of Int range, returns the default.
        return getString(key)?.toIntOrNull() ?: default
    }

    fun remove(key: String) {
        file(key).delete()
    }
}
