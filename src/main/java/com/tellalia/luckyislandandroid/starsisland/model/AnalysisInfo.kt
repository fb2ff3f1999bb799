/*
 * Serializable holder for the per-topic analysis in a lot's resolution, with one field per topic.
 * Most fields are plain strings, but exam, career and love stay as raw fastjson JSONObject values
 * that callers must read by key.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.alibaba.fastjson.JSONObject
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AnalysisInfo : Serializable {
    val overall:String? = null
    val change:String? = null
    val health:String? = null
    val exam:JSONObject? = null
    val career:JSONObject? = null
    val business:String? = null
    val travel:String? = null
    val search:String? = null
    /**
     * Maps the JSON key real_estate onto this camel-case property.
     */
    @SerializedName("real_estate")
    val realEstate:String? = null
    val politics:String? = null
    val lawsuit:String? = null
    val affairs:String? = null
    val investment:String? = null
    val fertility:String? = null
    val love:JSONObject? = null
    val governance:String? = null
}
