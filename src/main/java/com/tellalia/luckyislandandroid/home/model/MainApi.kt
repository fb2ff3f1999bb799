/*
 * Retrofit endpoints declared as suspend functions: login posts a JSON body and returns the base
 * response, while the two GETs fetch home lucky data and explore data as typed responses.
 */
package com.tellalia.luckyislandandroid.home.model

import com.alibaba.fastjson.JSONObject
import com.tellalia.core.base.BaseResponseBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MainApi {
    @POST("login")
    suspend fun login(@Body param: JSONObject): BaseResponseBean

    @GET("home/lucky")
    suspend fun gainHomeLucky():HomeLuckyRes

    @GET("home/explore")
    suspend fun gainHomeExploreData():HomeIndexExploreRes

}
