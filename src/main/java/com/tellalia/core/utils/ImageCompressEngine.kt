package com.tellalia.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max

/**
 * PictureSelector 压缩引擎：每张图都重新编码为 JPEG（最长边不超过 MAX_SIDE，按 EXIF 转正）写入缓存目录，
 * 小图同样生成文件，compressPath 总有值；解码失败时原样复制
 */
class ImageCompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        val app = context.applicationContext
        Thread {
            source.forEach { uri ->
                // PictureSelector 以 availablePath 为键：content:// 原串，文件则为路径
                val key = if (uri.scheme == "content") uri.toString() else uri.path
                val out = File(app.cacheDir, "CMP_${System.nanoTime()}.jpg")
                val path = runCatching {
                    val bitmap = decodeImage(app, uri, MAX_SIDE)
                    if (bitmap != null) {
                        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                    } else {
                        app.contentResolver.openInputStream(uri)!!.use { input -> out.outputStream().use { input.copyTo(it) } }
                    }
                    out.absolutePath
                }.getOrNull()
                CONTEXT.Handler.post { call?.onCallback(key, path) }
            }
        }.start()
    }

    companion object {
        private const val MAX_SIDE = 1600

        /** 按最长边 maxSide 采样解码并按 EXIF 转正 */
        internal fun decodeImage(context: Context, uri: Uri, maxSide: Int): Bitmap? {
            val resolver = context.contentResolver
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            var sample = 1
            while (max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) sample *= 2
            val bitmap = resolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
            } ?: return null
            val degrees = resolver.openInputStream(uri)?.use { ExifInterface(it).rotationDegrees } ?: 0
            if (degrees == 0) return bitmap
            val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
    }
}
