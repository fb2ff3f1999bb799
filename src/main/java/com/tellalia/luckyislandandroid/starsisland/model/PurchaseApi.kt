/*
 * Retrofit endpoints for prayers, products and payment. They cover adding a prayer, the full, own
 * and ranked prayer lists, the product list, order creation, and a separate order status query for
 * each payment channel. All are suspend functions, and each POST sends a fastjson JSONObject as
 * its body.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.alibaba.fastjson.JSONObject

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PurchaseApi {
    @POST("pray/addPray")
    suspend fun addPrayAnimal(@Body param: JSONObject):AddPrayRes

    @GET("pray/allList")
    suspend fun gainReleseList(): ReleaseLifeData

    @GET("pray/myList")
    suspend fun myPrayDataList():MyPrayAnimalsListData

    @GET("pray/rankList")
    suspend fun prayAnimalRankList():PrayRankListData

    @POST("product/list")
    suspend fun getProductsData(@Body param: JSONObject): ProductData

    @POST("order/create")
    suspend fun createOrder(@Body param: JSONObject): OrderData

    @POST("order/wechat/query")
    suspend fun wechatOrderQuery(@Body param: JSONObject): OrderQueryRes

    @POST("order/alipay/query")
    suspend fun alipayOrderQuery(@Body param: JSONObject): OrderQueryRes
}
