package com.tellalia.core.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine
import java.io.FileOutputStream
import kotlin.math.min

/**
 * PictureSelector 裁剪引擎：无裁剪界面，取居中正方形写入 destinationUri，
 * 再以 requestCode 把结果交回选择器（onActivityResult，输出 Uri 放在 "output"）
 */
class ImageFileCropEngine : CropFileEngine {
    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>?, requestCode: Int) {
        val app = fragment.requireContext().applicationContext
        Thread {
            val side = runCatching {
                val src = ImageCompressEngine.decodeImage(app, srcUri, 2048)!!
                val side = min(src.width, src.height)
                val square = Bitmap.createBitmap(src, (src.width - side) / 2, (src.height - side) / 2, side, side)
                FileOutputStream(destinationUri.path!!).use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                side
            }.getOrNull()
            CONTEXT.Handler.post {
                if (!fragment.isAdded) return@post
                if (side == null) {
                    fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, null)
                } else {
                    val data = Intent().putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
                        .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, side)
                        .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, side)
                        .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f)
                    fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
                }
            }
        }.start()
    }
}
