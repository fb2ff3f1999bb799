/*
 * Tarot endpoint that posts a JSON body and suspends until a TaroResolutionRes is returned.
 */
package com.tellalia.luckyislandandroid.home.model

import com.alibaba.fastjson.JSONObject

import retrofit2.http.Body
import retrofit2.http.POST

interface TaroApi {
    @POST("taro/resolution")
    suspend fun resolution(@Body param: JSONObject): TaroResolutionRes
}
