/*
 * Retrofit endpoints for drawing a lot and for fetching its resolution. Both are suspend
 * functions, so they must be called from a coroutine.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.alibaba.fastjson.JSONObject

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DrawLotsApi {
    @GET("divination/drawLots")
    suspend fun drawLots(): DrawLotsData

    @POST("divination/resolution")
    suspend fun openDrawLots(@Body param: JSONObject): DrawLotsOpenData
}
