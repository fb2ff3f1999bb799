/*
 * Loads images into ImageViews with Glide, always through the application context, from a URL
 * string, a Uri or a drawable resource id. Each overload starts a Glide request and applies the
 * optional RequestOptions first. It then adds the placeholder and error drawables, so these are
 * set after anything the options carry, and finally calls into(image). A drawable id equal to
 * NO_HOLDER means that slot is left unset. assertValidRequest is a separate check that callers can
 * use to skip loading for a destroyed Activity.
 */
package com.tellalia.core.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * Sentinel meaning "no drawable". Android never assigns 0 as a resource id, so it cannot clash
 * with a real drawable.
 */
const val NO_HOLDER = 0

object ImageLoadUtils {

    /**
     * 判断图片加载是否有效
     * @param context Context
     * @return Boolean
     */
    fun assertValidRequest(context: Context):Boolean {
        // Activity is itself a ContextWrapper, so it must be tested first. Otherwise the
        // Activity's baseContext, which is not an Activity, would be checked and the result would
        // be true.
        if(context is Activity) {
            return !ActivityCompatHelper.isDestroy(context)
        } else if (context is ContextWrapper) {
            (context.baseContext as? Activity)?.let { act ->
                return !ActivityCompatHelper.isDestroy(act)
            }
        }
        // Any other context, such as the application or a wrapper around a non-Activity context,
        // is treated as valid.
        return true
    }


    /**
     * 加载普通图片
     * @param url String
     * @param image ImageView
     */
    @JvmStatic
    fun loadImag(url:String,image:ImageView,@DrawableRes placeHolder:Int = NO_HOLDER,@DrawableRes errorHolder: Int = NO_HOLDER,requestOption: RequestOptions? = null) {
        // Example: placeHolder = R.drawable.a with errorHolder = NO_HOLDER shows a while loading,
        // and a failed load gets no error drawable.
        Glide.with(Utils.getApp()).load(url).also { requestBuilder ->
            requestOption?.let {
                requestBuilder.apply(it)
            }
            if(placeHolder != NO_HOLDER) {
                requestBuilder.placeholder(placeHolder)
            }
            if(errorHolder != NO_HOLDER) {
                requestBuilder.error(errorHolder)
            }
            requestBuilder.into(image)
        }
    }

    /**
     * 加载普通图片
     * @param url String
     * @param image ImageView
     */
    @JvmStatic
    fun loadImag(url:String,image:ImageView,@DrawableRes placeHolder:Int = NO_HOLDER,requestOption: RequestOptions? = null) {
        Glide.with(Utils.getApp()).load(url).also { requestBuilder ->
            requestOption?.let {
                requestBuilder.apply(it)
            }
            if(placeHolder != NO_HOLDER) {
                // A single drawable serves as both the placeholder and the error image.
                requestBuilder.placeholder(placeHolder).error(placeHolder)
            }
            requestBuilder.into(image)
        }
    }


    /**
     * 加载本地图片
     * @param url Uri
     * @param image ImageView
     */
    @JvmStatic
    fun loadImag(url:Uri,image:ImageView,@DrawableRes placeHolder:Int = NO_HOLDER,requestOption: RequestOptions? = null) {
        Glide.with(Utils.getApp()).load(url).also { requestBuilder ->
            requestOption?.let {
                requestBuilder.apply(it)
            }
            if(placeHolder != NO_HOLDER) {
                requestBuilder.placeholder(placeHolder).error(placeHolder)
            }
            // Both callbacks return false, which lets Glide carry on with its normal handling. On
            // success the drawable is set here and then also delivered to the target. On failure
            // the error drawable, if one was set, is shown.
            requestBuilder.addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean

                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean

                ): Boolean {
                    image.setImageDrawable(resource)
                    return false
                }
            })
            requestBuilder.into(image)
        }
    }

    /**
     * 加载本地图片
     * @param url Int
     * @param image ImageView
     */
    @JvmStatic
    fun loadImag(url:Int,image:ImageView) {
        // No placeholder and no options; the resource id is loaded as it is.
        Glide.with(Utils.getApp()).load(url).into(image)
    }


    /**
     * 加载本地图片
     * @param url Int
     * @param image ImageView
     */
    @JvmStatic
    fun loadImag(url:Int,image:ImageView,@DrawableRes placeHolder:Int = NO_HOLDER) {
        Glide.with(Utils.getApp()).load(url).also {
            if(placeHolder != NO_HOLDER) {
                it.placeholder(placeHolder).error(placeHolder)
            }
        }.into(image)
    }
}
