/*
 * Retrofit service whose suspend call posts a JSON body to dice/resolution and returns
 * DiceResolutionRes.
 */
package com.tellalia.luckyislandandroid.home.model

import com.alibaba.fastjson.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST

interface DiceApi {
    @POST("dice/resolution")
    suspend fun resolution(@Body param: JSONObject): DiceResolutionRes
}
