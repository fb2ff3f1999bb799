/*
 * Declares the Retrofit GET request to the messageCenter endpoint, which returns a HomeMsgRes.
 */
package com.tellalia.luckyislandandroid.notifications.model

import com.tellalia.luckyislandandroid.home.model.HomeMsgRes
import retrofit2.http.GET

interface NotigicationApi {

    @GET("messageCenter")
    suspend fun gainMsgData():HomeMsgRes
}
