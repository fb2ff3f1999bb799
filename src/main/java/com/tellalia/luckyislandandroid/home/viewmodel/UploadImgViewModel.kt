/*
 * Uploads a local file as a multipart part named "image" and hands the outcome to the caller's
 * callback as a pair: an image URL or an error message. Both the response path and the failure
 * path call the callback, so the caller always gets an answer through it.
 */
package com.tellalia.luckyislandandroid.home.viewmodel

import androidx.lifecycle.ViewModel
import com.tellalia.core.refrofit.RetrofitManager
import com.tellalia.core.utils.launchs
import com.tellalia.core.utils.printI
import com.tellalia.luckyislandandroid.home.model.UploadImgApi
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

open class UploadImgViewModel :ViewModel(){
    private val uploadApi: UploadImgApi by lazy {
        RetrofitManager.createService(UploadImgApi::class.java)
    }


   fun uploadImg(path: String, mimeType: String,block:(String?,String?)->Unit) {
        launchs({
            val file = File(path)
            // For a mime string that can't be parsed, this returns null, and the body is then
            // created with no content type.
            val mediaType = mimeType.toMediaTypeOrNull()
            // 创建RequestBody实例，用文件作为参数
            val requestFile = RequestBody.create(mediaType, file)
            // MultipartBody.Part 和后端约定好Key("image")
            val imagePart = MultipartBody.Part.createFormData("image", file.name, requestFile)
            val res = uploadApi.imgUpLoad(imagePart)
            printI(tag,"图片上传->${res.message} 地址 ${res.img_url}")
            // A null or blank img_url counts as a failure even when the request itself succeeded.
            if(!res.img_url.isNullOrBlank()){
                block(res.img_url,null)
            }else{
                block(null,"图片上传出错")
            }
        },{
            printI(tag,it.message.toString())
            // The message passed here may be null, so the callback can receive two nulls.
            block(null,it.message)
        })
    }
    /**
     * This is declared after uploadImg but is set at construction, so it is ready before any
     * upload runs.
     */
    private val tag = "UploadImgViewModel"
}
