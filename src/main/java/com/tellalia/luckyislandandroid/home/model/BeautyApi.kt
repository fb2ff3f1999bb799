/*
 * Retrofit service that posts a JSON body to the beauty path and also inherits UploadImgApi's
 * calls.
 */
package com.tellalia.luckyislandandroid.home.model

import com.alibaba.fastjson.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST

interface BeautyApi : UploadImgApi {

    @POST("beauty")
    suspend fun resolution(@Body param: JSONObject): BeautyResolutionRes

}
