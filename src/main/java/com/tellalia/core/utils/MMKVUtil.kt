/*
 * Wraps the process-wide default MMKV store as a key-value cache for strings, ints, booleans and
 * JSON-serialized objects. init must run before any get or put, because the first access lazily
 * opens the default instance, which MMKV requires to be initialized.
 */
package com.tellalia.core.utils

import android.content.Context
import com.alibaba.fastjson.JSON
import com.tencent.mmkv.MMKV

/**
 * MMKV 工具类
 */
object MMKVUtil {
    /**
     * Resolved on first use and then reused by every method, so all keys share one store.
     */
    private val mmkv: MMKV by lazy {
        MMKV.defaultMMKV()
    }

    fun init(context: Context) {
        MMKV.initialize(context)
    }

    /**
     * 存储字符串
     */
    fun putString(key: String, value: String?) {
        mmkv.encode(key, value)
    }

    /**
     * 存储任意可序列化对象
     */
    fun putObject(key: String, value: Any?) {
        // A null value is written as an empty string rather than removing the key.
        val json = value?.let { JSON.toJSONString(it) } ?: ""
        mmkv.encode(key, json)
    }

    /**
     * 获取对象
     */
    fun <T> getObject(key: String, clazz: Class<T>): T? {
        val json = mmkv.decodeString(key, null)
        return json?.let {
            // A missing key yields null without parsing; malformed JSON is printed and also
            // returns null.
            try {
                JSON.parseObject(it, clazz)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * 获取字符串
     */
    fun getString(key: String, defValue: String? = null): String? {
        return mmkv.decodeString(key, defValue)
    }

    /**
     * 存储整型
     */
    fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    /**
     * 获取整型
     */
    fun getInt(key: String, defValue: Int = 0): Int {
        return mmkv.decodeInt(key, defValue)
    }

    /**
     * 存储布尔值
     */
    fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    /**
     * 获取布尔值
     */
    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return mmkv.decodeBool(key, defValue)
    }

    /**
     * 移除键值对
     */
    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    /**
     * 清空所有数据
     */
    fun clear() {
        mmkv.clearAll()
    }
}
