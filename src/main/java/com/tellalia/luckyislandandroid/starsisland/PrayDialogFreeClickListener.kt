/*
 * Click listener that hands the shared param object to block, ignoring clicks the throttle reports
 * as skippable; block sees whatever param holds at click time.
 */
package com.tellalia.luckyislandandroid.starsisland

import android.view.View
import com.alibaba.fastjson.JSONObject
import com.tellalia.core.utils.UUThrottle

class PrayDialogFreeClickListener(
    private val throttle: UUThrottle,
    private val block: (param: JSONObject) -> Unit,
    private val param: JSONObject
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (throttle.needSkip()) {
            return
        }

        block(param)
    }
}
