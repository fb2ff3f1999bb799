/*
 * Retrofit multipart endpoint sending one prebuilt MultipartBody.Part to upload/img; the suspend
 * call returns the parsed ImgUpLoadRes once the upload completes.
 */
package com.tellalia.luckyislandandroid.home.model

import com.tellalia.luckyislandandroid.account.model.ImgUpLoadRes

import okhttp3.MultipartBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UploadImgApi {

    /**
     * 图片上传
     */
    @Multipart
    @POST("upload/img")
    suspend fun imgUpLoad(@Part image: MultipartBody.Part): ImgUpLoadRes

}
