/*
 * Converts color strings that may lack a leading # into normalized strings or Android color ints.
 * Each path adds a missing #, then passes the string to Color.parseColor. Fallbacks are #999999,
 * #FF7800 or a color resource, read through the application context from Utils.getApp(). The
 * getColor overload and the String? extensions catch parse failures and return their fallback.
 */
package com.tellalia.core.utils

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/**
 * 通用颜色工具。字符串颜色可能没带 `#`，统一在这里补全。
 */
object ColorUtils {

    /**
     * 将 [colorStr] 补全为带 `#` 的形式（如果已经带 `#` 直接返回）。
     * 空串或 null 用 [normalColor] 兜底。
     */
    @JvmStatic
    fun dealColor(colorStr: String?, normalColor: String): String {
        // Blank input, including whitespace only, returns normalColor exactly as given, without
        // adding a #.
        if (colorStr.isNullOrBlank()) return normalColor
        // e.g. "FF0000" becomes "#FF0000". The hex itself is not checked here.
        return if (colorStr.startsWith("#")) colorStr else "#$colorStr"
    }

    /**
     * 设置项中的颜色：为空或解析失败时以 #999999 兜底。
     */
    @JvmStatic
    fun xmlSettingColor(colorStr: String?): Int {
        // Null or unparsable input gives #999999. For example "" becomes "#", which parseColor
        // rejects, so it falls back too.
        return colorStr.toColor999()
    }

    /**
     * 醒目信息颜色，为空时默认 #FF7800。
     */
    @JvmStatic
    fun dealHardenedColor(colorStr: String?): String {
        // 为空时给到默认值
        return if (colorStr.isNullOrBlank()) "#FF7800" else dealColor(colorStr, "#FF7800")
    }

    /**
     * 返回醒目信息颜色的色值
     */
    @JvmStatic
    fun xmlDealHardenedColor(colorStr: String?): Int {
        return Color.parseColor(dealHardenedColor(colorStr))
    }

    /**
     * 通用：按 #hex 转 Color，失败时退回到 [defColorRes]。
     */
    @JvmStatic
    fun getColor(colorStr: String?, defColorRes: Int): Int {
        return try {
            // A blank string skips parsing and uses the resource color directly.
            if (colorStr.isNullOrBlank()) getColor(defColorRes)
            else Color.parseColor(if (colorStr.startsWith("#")) colorStr else "#$colorStr")
        } catch (_: Throwable) {
            // Covers parseColor rejecting bad hex as well as any other failure.
            getColor(defColorRes)
        }
    }

    /**
     * 通用：从资源取颜色。
     */
    @JvmStatic
    fun getColor(colorRes: Int): Int {
        val context = Utils.getApp()
        return ContextCompat.getColor(context, colorRes)
    }

    /**
     * 修改颜色透明度：fraction 0..1，0 全透、1 不透。 实际是把 Color 的 alpha 按比例缩放。
     */
    @JvmStatic
    fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        // e.g. alpha 255 with fraction 0.5 gives 127, because toInt truncates. RGB stays
        // unchanged.
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }
}

/**
 * Returns null both for null input and for a string parseColor rejects, so a caller cannot tell
 * the two apart.
 */
fun String?.toColor(): Int? {
    if (this == null) {
        return null
    }
    var colorStr = this
    if (!colorStr.startsWith("#")) {
        colorStr = "#$colorStr"
    }
    try {
        return Color.parseColor(colorStr)
    } catch (_: Throwable) {
    }
    return null
}

/**
 * Same normalization as toColor, but returns the given color int in place of null.
 */
fun String?.toColorWithDefInt(defColorInt: Int): Int {
    if (this == null) {
        return defColorInt
    }
    var colorStr = this
    if (!colorStr.startsWith("#")) {
        colorStr = "#$colorStr"
    }
    try {
        return Color.parseColor(colorStr)
    } catch (_: Throwable) {
    }
    return defColorInt
}

/**
 * Same as toColorWithDefInt, except the fallback is resolved from a color resource.
 */
fun String?.toColorWithDefRes(defColorRes: Int): Int {
    if (this == null) {
        return ColorUtils.getColor(defColorRes)
    }
    var colorStr = this
    if (!colorStr.startsWith("#")) {
        colorStr = "#$colorStr"
    }
    try {
        return Color.parseColor(colorStr)
    } catch (_: Throwable) {
    }
    return ColorUtils.getColor(defColorRes)
}

fun String?.toColor999(): Int {
    // The fallback is parsed from its literal again on each call.
    return toColorWithDefInt(Color.parseColor("#999999"))
}

fun String?.toColorFF7800(): Int {
    return toColorWithDefInt(Color.parseColor("#FF7800"))
}
