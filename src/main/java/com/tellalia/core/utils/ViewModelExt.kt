package com.tellalia.core.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** 不随页面结束取消的请求所用的主线程作用域 */
private val unboundScope = MainScope()

/**
 * 主线程协程执行 tryBlock，异常交给 catchBlock；
 * isShowLoading 时显示 LoadingDialog 直至结束；cancelWithFinish 为 true 时随 ViewModel 清除而取消，false 时请求在页面结束后继续完成
 */
fun ViewModel.launchs(
    tryBlock: suspend CoroutineScope.() -> Unit,
    catchBlock: (Throwable) -> Unit = {},
    isShowLoading: Boolean = false,
    cancelWithFinish: Boolean = true,
): Job = (if (cancelWithFinish) viewModelScope else unboundScope).launch {
    if (isShowLoading) LoadingDialog.show("")
    try {
        tryBlock()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        catchBlock(e)
    } finally {
        if (isShowLoading) LoadingDialog.dismiss()
    }
}

/** 失败后按 initialDelay、×factor 递增等待重试，共 times 次，最后一次的异常抛出 */
suspend fun <T> retryWithBackoff(
    times: Int = 3,
    initialDelay: Long = 500,
    factor: Double = 2.0,
    block: suspend () -> T,
): T {
    var wait = initialDelay
    repeat(times - 1) {
        try {
            return block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            printI("retryWithBackoff", "retry after $wait ms: $e")
        }
        delay(wait)
        wait = (wait * factor).toLong()
    }
    return block()
}
