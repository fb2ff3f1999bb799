/*
 * Retrofit endpoint that posts a JSON body to article/favor and suspends until the parsed favor
 * result returns.
 */
package com.tellalia.luckyislandandroid.home.model

import com.alibaba.fastjson.JSONObject

import retrofit2.http.Body
import retrofit2.http.POST

interface TopicApi {

    /**
     * 文章收藏
     */
    @POST("article/favor")
    suspend fun doCollection(@Body param: JSONObject): TopicCollectionRes
}
