@file:JvmName("ColorUtilsKt")

package com.tellalia.core.utils

import android.graphics.Color

fun String?.toColor(): Int? {
    if (this == null) {
        return null
    }
    var colorStr = this
    // "#" is added only when it is missing, so FF7800 and #FF7800 parse to the same colour.
    if (!colorStr.startsWith("#")) {
        colorStr = "#$colorStr"
    }
    // A string that can't be parsed returns null instead of throwing.
    try {
        return Color.parseColor(colorStr)
    } catch (_: Throwable) {
    }
    return null
}

/**
 * A blank string is not special-cased. It fails to parse and returns defColorInt.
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
    // The default colour is parsed again on every call.
    return toColorWithDefInt(Color.parseColor("#999999"))
}

fun String?.toColorFF7800(): Int {
    return toColorWithDefInt(Color.parseColor("#FF7800"))
}
