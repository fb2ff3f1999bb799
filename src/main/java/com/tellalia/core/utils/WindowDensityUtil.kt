package com.tellalia.core.utils

import android.app.Activity
import android.app.Application

/**
 * 统一字体大小：sp 与 dp 同比例，不随系统字体缩放
 */
object WindowDensityUtil {
    @Suppress("DEPRECATION")
    fun setCustomDensity(activity: Activity, application: Application) {
        val appMetrics = application.resources.displayMetrics
        appMetrics.scaledDensity = appMetrics.density
        activity.resources.displayMetrics.apply {
            density = appMetrics.density
            densityDpi = appMetrics.densityDpi
            scaledDensity = appMetrics.density
        }
    }
}
