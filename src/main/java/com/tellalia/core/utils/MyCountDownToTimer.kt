/*
 * A CountDownTimer that runs block once when the countdown reaches zero; each interval tick does
 * nothing.
 */
package com.tellalia.core.utils

import android.os.CountDownTimer
import android.widget.TextView

class MyCountDownToTimer(
    millisInFuture: Long,           // 总时间
    countDownInterval: Long,        // 间隔时间
    var view: TextView,
    var block: () -> Unit,
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {   //结束回调
        block()
    }

    override fun onTick(millisUntilFinished: Long) {
    }
}
