package com.tellalia.core.utils

import android.util.Log
import android.view.View

fun printI(tag: String, msg: String) {
    Log.i(tag, msg)
}

/** v 非空且非空白时才执行 block */
fun filterEmptyOrBlank(v: String?, block: (String) -> Unit) {
    if (!v.isNullOrBlank()) block(v)
}

fun show(view: View?) {
    view?.visibility = View.VISIBLE
}

fun hide(view: View?) {
    view?.visibility = View.GONE
}

fun invisible(view: View?) {
    view?.visibility = View.INVISIBLE
}

/** 主线程延迟执行 */
fun postUI(block: () -> Unit, delayMillis: Long) {
    CONTEXT.Handler.postDelayed({ block() }, delayMillis)
}

/** 按 size 分批，最后一批从头接着取满 size 个；空列表返回 null */
fun <T> List<T>.groupAndFill(size: Int = 20): List<List<T>>? =
    if (isEmpty()) null else (indices step size).map { start -> List(size) { this[(start + it) % this.size] } }

/** 随机取一批 */
fun <T> List<List<T>>.getRandomizedResult(): List<T> = randomOrNull() ?: emptyList()
