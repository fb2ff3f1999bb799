// Stand-in for MMKV (com.tencent:mmkv, native only): a key-value store kept as a properties file
// in the app's files dir; every read loads it and every write saves it at once.
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

class MMKV private constructor() {
    private val file get() = File(checkNotNull(root) { "MMKV.initialize(context) first" }, "mmkv.default")

    private fun read() = Properties().apply { if (file.exists()) file.inputStream().use { load(it) } }

    private fun edit(change: Properties.() -> Unit) {
        val props = read().apply(change)
        file.parentFile?.mkdirs()
        file.outputStream().use { props.store(it, null) }
    }

    fun encode(key: String, value: String?) = edit { if (value == null) remove(key) else setProperty(key, value) }
    fun encode(key: String, value: Int) = encode(key, value.toString())
    fun encode(key: String, value: Boolean) = encode(key, value.toString())

    fun decodeString(key: String, defaultValue: String?): String? = read().getProperty(key) ?: defaultValue
    fun decodeInt(key: String, defaultValue: Int): Int = read().getProperty(key)?.toIntOrNull() ?: defaultValue
    fun decodeBool(key: String, defaultValue: Boolean): Boolean =
        read().getProperty(key)?.toBooleanStrictOrNull() ?: defaultValue

    fun removeValueForKey(key: String) = edit { remove(key) }

    fun clearAll() = edit { clear() }

    companion object {
        private var root: File? = null

        fun initialize(context: Context) {
            root = File(context.filesDir, "mmkv")
        }

        fun defaultMMKV() = MMKV()
    }
}
