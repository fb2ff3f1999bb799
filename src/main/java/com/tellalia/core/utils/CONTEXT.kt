/*
 * Shares one Handler on the main looper for posting UI work.
 */
package com.tellalia.core.utils

import android.os.Handler
import android.os.Looper

object CONTEXT {

    @JvmField
    val Handler : Handler = Handler(Looper.getMainLooper())
}
