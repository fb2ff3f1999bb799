/*
 * Retrofit endpoints for the tree cave. One sends a message with a JSON body and gets back a bare
 * BaseResponseBean; the other loads the topic templates.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.alibaba.fastjson.JSONObject
import com.tellalia.core.base.BaseResponseBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TreeHoleApi {

    @POST("treeCave/send")
    suspend fun sendMsg(@Body param: JSONObject):BaseResponseBean

    @GET("treeCave/templates")
    suspend fun gainTreeHoleTemplate():TreeHoleTemplatesData
}
