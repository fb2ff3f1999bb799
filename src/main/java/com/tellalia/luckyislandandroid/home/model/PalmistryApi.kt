/*
 * Palmistry endpoint that posts a JSON body for a resolution, and also inherits whatever
 * UploadImgApi declares.
 */
package com.tellalia.luckyislandandroid.home.model

import com.alibaba.fastjson.JSONObject

import retrofit2.http.Body
import retrofit2.http.POST

interface PalmistryApi :UploadImgApi{
    @POST("palmistry")
    suspend fun resolution(@Body param: JSONObject): PalmistryResolutionRes
}
