/*
 * Adapts CountDownTimer to a single callback that gets the remaining milliseconds on each tick and
 * 0 on finish.
 */
package com.tellalia.core.utils

import android.os.CountDownTimer

class CommonCountDownToTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    var block: (Long) -> Unit
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        block.invoke(millisUntilFinished)
    }

    override fun onFinish() {
        block.invoke(0)
    }
}
