/*
 * Click listener that dismisses the given dialog, ignoring clicks the throttle reports as
 * skippable; with a null dialog a click does nothing.
 */
package com.tellalia.luckyislandandroid.starsisland

import android.view.View
import com.tellalia.core.utils.UUThrottle
import com.kongzue.dialogx.dialogs.CustomDialog

class PrayDialogCloseClickListener(private val throttle: UUThrottle, private val dialog: CustomDialog?) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (throttle.needSkip()) {
            return
        }

        dialog?.dismiss()
    }
}
