/*
 * Retrofit interface that posts JSON bodies to the sendSMSCode and login endpoints, both
 * suspending and returning BaseResponseBean.
 */
package com.tellalia.luckyislandandroid.login

import com.alibaba.fastjson.JSONObject
import com.tellalia.core.base.BaseResponseBean
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApi {
    @POST("sendSMSCode")
    suspend fun gainPhoneCode(@Body param : JSONObject): BaseResponseBean

    @POST("login")
    suspend fun login(@Body param : JSONObject): BaseResponseBean
}
