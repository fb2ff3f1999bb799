/*
 * Opens a gallery for picking a single image, with the camera tile and preview turned on. Glide is
 * used for display, and the chosen image passes through the compress and crop engines. Only the
 * first result item reaches the caller's block.
 */
package com.tellalia.core.utils

import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

object ImageSelectHelper {
     fun selectImage(activity:AppCompatActivity, block:(LocalMedia)->Unit) {
       PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
             .setImageEngine(GlideEngine())
             .isDisplayCamera(true)
             .isPreviewImage(true)
             .setSelectionMode(SelectModeConfig.SINGLE)
             .setCompressEngine(ImageCompressEngine())
             .setCropEngine(ImageFileCropEngine())
             .forResult(object:OnResultCallbackListener<LocalMedia>{
                 override fun onResult(result: ArrayList<LocalMedia>?) {
                   // A null or empty result never calls block, and a cancelled pick does nothing,
                   // so the caller gets no signal in either case.
                   result?.firstOrNull()?.let {
                     block(it)
                   }
                 }

                 override fun onCancel() {
                 }

             })
    }
}
