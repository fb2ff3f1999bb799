/*
 * Retrofit interface with one suspend GET call to the logout endpoint.
 */
package com.tellalia.luckyislandandroid.setting.model

import com.tellalia.core.base.BaseResponseBean

import retrofit2.http.GET

interface UserSettingApi {
    @GET("logout")
    suspend fun loginOut():BaseResponseBean
}
