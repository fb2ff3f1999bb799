/*
 * Lets the user pick or shoot one face image, uploads it through the inherited uploadImg, then
 * sends the uploaded URL to the beauty resolution endpoint. Control runs from the picker callback
 * in startResolution to upLoad and then to resolution. The caller's start callback fires only once
 * an upload URL exists, and block receives either the result or an error message. Results reached
 * through upLoad are also posted to the resolution LiveData.
 */
package com.tellalia.luckyislandandroid.home.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.tellalia.core.refrofit.RetrofitManager
import com.tellalia.core.utils.GlideEngine
import com.tellalia.core.utils.ImageCompressEngine
import com.tellalia.core.utils.ImageFileCropEngine
import com.tellalia.core.utils.launchs
import com.tellalia.core.utils.printI
import com.tellalia.luckyislandandroid.home.model.BeautyApi
import com.tellalia.luckyislandandroid.home.model.BeautyResolutionRes
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class BeautyViewModel : UploadImgViewModel() {

    /**
     * createService runs only on first access of api, not when the view model is constructed.
     */
    val api by lazy { RetrofitManager.createService(BeautyApi::class.java) }

    /**
     * Only upLoad posts here, with summary.imgUrl filled in; calling resolution directly leaves
     * this value unchanged.
     */
    val resolution = MutableLiveData<BeautyResolutionRes>()

    fun startResolution(
        context: Context,
        type: String = "camera",
        start: () -> Unit,
        block: ((res: BeautyResolutionRes?, err: String?) -> Unit)? = null
    ) {
        // Any type other than exactly "photo", including the "camera" default, takes the camera
        // branch.
        if (type == "photo") {
            PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine())
                .isDisplayCamera(false)
                .setCropEngine(ImageFileCropEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCompressEngine(ImageCompressEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Only the first picked item is used; an empty result or a cancel reaches
                        // neither start nor block, so the caller gets no callback at all.
                        result.firstOrNull()?.let { upLoad(it, start, block) }
                    }
                    override fun onCancel() {}
                })
        } else {
            PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(ImageFileCropEngine())
                .setCompressEngine(ImageCompressEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        result.firstOrNull()?.let { upLoad(it, start, block) }
                    }
                    override fun onCancel() {}
                })
        }
    }

    fun upLoad(media: LocalMedia, start: () -> Unit, block: ((res: BeautyResolutionRes?, err: String?) -> Unit)? = null) {
        // Uploads the copy made by the picker's compress engine rather than the original file
        // path.
        uploadImg(media.compressPath, media.mimeType) { imgUrl, err ->
            if (!imgUrl.isNullOrBlank()) {
                // start runs only after a non-blank URL comes back, so it marks the start of the
                // resolution request; a null or blank URL skips it and passes err to block
                // instead.
                start.invoke()
                resolution(imgUrl) { res, error ->
                    res?.let {
                        // Copies the uploaded URL onto the summary so observers can show the
                        // image; skipped when summary is null.
                        it.summary?.imgUrl = imgUrl
                        resolution.postValue(it)
                    }
                    // block is called whether or not res is null, along with the request's error
                    // message.
                    block?.invoke(res, error)
                }
            } else {
                block?.invoke(null, err)
            }
        }
    }

    fun resolution(imgUrl: String, block: ((res: BeautyResolutionRes?, err: String?) -> Unit)? = null) {
        // The body is a JSON object with a single faceImgUrl field; the first lambda handles the
        // response, the second the failure, which is toasted and handed to block with a null
        // result.
        launchs({
            val data = JSONObject()
            data["faceImgUrl"] = imgUrl
            val res = api.resolution(data)
            block?.invoke(res, null)
            printI("beauty resolution", "结果->$res")
        }, {
            printI("beauty resolution", "结果 error->${it.message}")
            ToastUtils.showShort(it.message)
            block?.invoke(null, it.message)
        })
    }
}
