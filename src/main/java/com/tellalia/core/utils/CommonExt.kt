package com.tellalia.core.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import java.util.WeakHashMap

/** receiver 为 tag */
fun String.printI(msg: String) = printI(this, msg)

fun String?.filterEmptyOrBlank(block: (String) -> Unit) = filterEmptyOrBlank(this, block)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.show(isShow: Boolean) {
    visibility = if (isShow) View.VISIBLE else View.GONE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.showOrInVisible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}

fun String.loadImag(image: ImageView) = ImageLoadUtils.loadImag(this, image)

private val wobbles = WeakHashMap<View, Animator>()

/** 以顶部中点为轴来回摆动，直到 stopWobble */
fun View.startWobble() {
    stopWobble()
    pivotX = width / 2f
    pivotY = 0f
    wobbles[this] = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, -6f, 0f, 6f, 0f).apply {
        duration = 1200
        repeatCount = ValueAnimator.INFINITE
        start()
    }
}

fun View.stopWobble() {
    wobbles.remove(this)?.cancel()
    rotation = 0f
}
