/*
 * Retrofit endpoints for wishes. Adding and deleting a wish each send a JSON body and get back a
 * bare BaseResponseBean. Loading either the user's own list or the full list returns WishListData.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.alibaba.fastjson.JSONObject
import com.tellalia.core.base.BaseResponseBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface WishApi {
    @POST("wish/addWish")
    suspend fun makeWish(@Body param: JSONObject):BaseResponseBean

    @POST("wish/deleteWish")
    suspend fun delectWish(@Body param: JSONObject):BaseResponseBean

    @GET("wish/myList")
    suspend fun gainMyWishList():WishListData

    @GET("wish/allList")
    suspend fun getWishList(): WishListData
}
