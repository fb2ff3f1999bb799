package com.tellalia.core.utils

import android.os.SystemClock
import java.util.concurrent.TimeUnit

/**
 * 防抖：上次放行后 duration 内的调用返回 true（跳过）
 */
class UUThrottle(duration: Long, unit: TimeUnit) {
    private val windowMs = unit.toMillis(duration)
    private var last = -1L

    fun needSkip(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (last >= 0 && now - last < windowMs) return true
        last = now
        return false
    }
}
