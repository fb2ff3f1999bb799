/*
 * Declares Retrofit suspend endpoints for the mine page data, the user's profile, and a
 * configuration JSON requested with an extra source header.
 */
package com.tellalia.luckyislandandroid.mine.model

import com.alibaba.fastjson.JSONObject
import com.tellalia.core.mode.UserInfoData
import retrofit2.http.GET
import retrofit2.http.Headers

interface MineApi {

    @GET("mine")
    suspend fun getUserInfo(): MinePageInfo

    /**
     * 获取配置文件
     */
    @Headers("X-Config-Source: APOLLO")
    @GET("config/configs/100002/default/application")
    suspend fun apolloConfig(): JSONObject

    @GET("user/userInfo")
    suspend fun gainUserInfo(): UserInfoData

}
