/*
 * Defines the Retrofit service for account features: profile add, update, list and delete;
 * identity check; feedback; favorites; balance; publishing, listing and deleting articles; image
 * upload; and account cancellation. Every call is a suspend function returning BaseResponseBean or
 * a subclass with extra fields. Relative paths resolve against the base URL. The two paths
 * starting with /account resolve from the host root instead.
 */
package com.tellalia.luckyislandandroid.account.model

import com.alibaba.fastjson.JSONObject
import com.tellalia.core.base.BaseResponseBean

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AccountApi {

    @POST("user/addProfile")
    suspend fun addUserArchives(@Body param : UserArchivesItem) : BaseResponseBean

    @POST("user/updateProfile")
    suspend fun updateUserArchives(@Body param : UserArchivesItem) : BaseResponseBean


    @GET("user/profileList")
    suspend fun getUserArchives() : UserArchivesInfo

    /**
     * The body is a free-form JSONObject, so the keys sent are decided by the caller.
     */
    @POST("user/deleteProfile")
    suspend fun deleteUserArchives(@Body param: JSONObject) : BaseResponseBean

    @POST("idVerify")
    suspend fun userVerify(@Body req: UserVerifyReq): BaseResponseBean

    @POST("feedback")
    suspend fun feedBack(@Body feedBackReq: FeedBackReq): BaseResponseBean

    @GET("article/myFavorIDs")
    suspend fun myFavorIDs():UserFavorIDsRes

    @GET("article/myFavorList")
    suspend fun myFavorList():UserFavorListRes

    @GET("user/userBalance")
    suspend fun myBalance():UserBalanceRes

    /**
     * 发布话题
     * */
    @POST("article/publish")
    suspend fun articlePublish(@Body param: JSONObject):BaseResponseBean

    @GET("article/myPublishList")
    suspend fun myArticlePublishList():TopicInfos

    @POST("article/delete")
    suspend fun movePush(@Body param:JSONObject):BaseResponseBean

    /**
     * Sends a single multipart part. The returned ImgUpLoadRes exposes the stored image's img_url.
     */
    @Multipart
    @POST("upload/img")
    suspend fun imgUpLoad(@Part image: MultipartBody.Part):ImgUpLoadRes

    /**
     * The response carries a mobile field. The verify call below takes a code.
     */
    @GET("/account/cancel")
    suspend fun accountUnregister():AccountUnRegisterRes

    @POST("/account/cancelVerify")
    suspend fun accountUnregisterVerify(@Body req: AccountUnRegisterVerify):BaseResponseBean
}
