/*
 * Lets the user pick or shoot one palm photo, uploads it, then asks the palmistry API for a
 * reading of the uploaded image. Control runs from startResolution to the picker callback, then
 * upLoad, the inherited uploadImg, resolution and the API call. Each outcome reaches the caller's
 * block, and a successful reading is also posted to the resolution LiveData with the image URL set
 * on its summary. start runs only after the upload returns a URL, just before the reading request.
 */
package com.tellalia.luckyislandandroid.home.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.tellalia.core.refrofit.RetrofitManager
import com.tellalia.core.utils.GlideEngine
import com.tellalia.core.utils.ImageCompressEngine
import com.tellalia.core.utils.ImageFileCropEngine
import com.tellalia.core.utils.launchs
import com.tellalia.core.utils.printI
import com.tellalia.luckyislandandroid.home.model.PalmistryApi
import com.tellalia.luckyislandandroid.home.model.PalmistryResolutionRes
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PalmistryViewModel : UploadImgViewModel() {
    /**
     * The Retrofit service is created on first access and then reused for later calls.
     */
    val api: PalmistryApi by lazy { RetrofitManager.createService(PalmistryApi::class.java) }

    /**
     * Receives only successful readings, through postValue in upLoad; failures reach the caller
     * only through block.
     */
    val resolution = MutableLiveData<PalmistryResolutionRes>()

    // "photo" picks one image from the gallery, anything else opens the camera
    fun startResolution(
        context: Context,
        type: String = "camera",
        start: () -> Unit,
        block: ((PalmistryResolutionRes?, String?) -> Unit)? = null,
    ) {
        // Any type other than exactly "photo", including the default "camera", takes the camera
        // branch.
        if (type == "photo") {
            PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine())
                .setCropEngine(ImageFileCropEngine())
                .setCompressEngine(ImageCompressEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Only the first item is uploaded; an empty result uploads nothing and
                        // calls neither start nor block.
                        result.firstOrNull()?.let { upLoad(it, start, block) }
                    }

                    // Cancelling does nothing, so neither start nor block is invoked.
                    override fun onCancel() {
                    }
                })
        } else {
            PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(ImageCompressEngine())
                .setCropEngine(ImageFileCropEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        result.firstOrNull()?.let { upLoad(it, start, block) }
                    }

                    override fun onCancel() {
                    }
                })
        }
    }

    fun upLoad(
        media: LocalMedia,
        start: () -> Unit,
        block: ((PalmistryResolutionRes?, String?) -> Unit)? = null,
    ) {
        // Sends the compressed file; both pickers set ImageCompressEngine for this.
        // imgUrl is the uploaded image URL, and err is the error text that goes to block when
        // imgUrl is blank.
        uploadImg(media.compressPath, media.mimeType) { imgUrl, err ->
            if (imgUrl.isNullOrBlank()) {
                // When the upload gives no URL, start and the reading request are skipped and
                // block gets a null result with the error text.
                block?.invoke(null, err)
                return@uploadImg
            }
            // Called once the upload has a URL, before the reading request goes out.
            start()
            resolution(imgUrl) { res, errorMsg ->
                if (res != null) {
                    // Attaches the uploaded URL to the summary so observers get the image with the
                    // reading; if summary is null the URL is not stored.
                    res.summary?.imgUrl = imgUrl
                    resolution.postValue(res)
                }
                // Called on both paths: on success with the response and a null message, on
                // failure with a null response and the message.
                block?.invoke(res, errorMsg)
            }
        }
    }

    fun resolution(
        imgUrl: String,
        block: ((PalmistryResolutionRes?, String?) -> Unit)? = null,
    ) {
        launchs({
            // The request body is a fastjson object with the single key palmistryImgUrl.
            val json = com.alibaba.fastjson.JSONObject()
            json.put("palmistryImgUrl", imgUrl)
            val resolution = api.resolution(json)
            block?.invoke(resolution, null)
            printI("palmistry resolution", "结果->" + resolution)
        }, {
            printI("palmistry resolution", "结果 error->" + it.message)
            // A failure is shown as a toast here and also passed to block, so the user may see the
            // message twice if a caller shows it too.
            ToastUtils.showShort(it.message)
            block?.invoke(null, it.message)
        })
    }
}
