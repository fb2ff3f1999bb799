/*
 * Holds the message centre's banners and message items for the process, seeded once, when the
 * object is first used, from the JSON last stored in MMKV. saveNotificationsData writes that JSON,
 * and formatData turns a response into the list the fragment shows.
 */
package com.tellalia.luckyislandandroid.notifications

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tellalia.core.utils.MMKVUtil
import com.tellalia.core.utils.filterEmptyOrBlank
import com.tellalia.core.utils.printI
import com.tellalia.luckyislandandroid.home.model.BannerItem
import com.tellalia.luckyislandandroid.home.model.HomeMsgRes

object NotificationsManager {
    private const val KEY_MESSAGE_CENTER_DATA = "messageCenterData"

    val items = mutableListOf<Any>()
    var banners = mutableListOf<BannerItem>()

    init {
        items.clear()
        filterEmptyOrBlank(MMKVUtil.getString(KEY_MESSAGE_CENTER_DATA, "")) {
            // Any read or parse error is logged and swallowed, so a bad cache leaves the screen to
            // wait for fresh data.
            try {
                val obj = JSON.parseObject(it, HomeMsgRes::class.java)
                obj.banner.run {
                    if (isNullOrEmpty()) {
                        return@run
                    }
                    banners.clear()
                    banners.addAll(this)
                }

                items.addAll(formatData(obj))
            } catch (e: Throwable) {
                printI("Throwable", e.toString())
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns a new list holding the response's message entries, or an empty list when
     * message_list is null or empty.
     */
    fun formatData(dataBean: HomeMsgRes): List<Any> = mutableListOf<Any>().apply {
        dataBean.message_list.run {
            if (isNullOrEmpty()) {
                return@run
            }
            addAll(this)
        }
    }

    fun saveNotificationsData(data: HomeMsgRes) {
        MMKVUtil.putString(KEY_MESSAGE_CENTER_DATA, JSONObject.toJSONString(data))
    }
}
