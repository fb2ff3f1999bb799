/*
 * Wraps an InputConnection so that a registered BackspaceListener sees each backspace before the
 * wrapped target does. When the listener returns true, the delete is consumed; when it returns
 * false or no listener is set, the call goes on to super.
 */
package com.tellalia.luckyislandandroid.view

import android.view.KeyEvent
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

/**
 * Passes each backspace (key event or deleteSurroundingText) to the [BackspaceListener] first.
 */
class TInputConnection(target: InputConnection?, mutable: Boolean) : InputConnectionWrapper(target, mutable) {

    interface BackspaceListener {
        /** true consumes the backspace. */
        fun onBackspace(): Boolean
    }

    private var listener: BackspaceListener? = null

    fun setBackspaceListener(listener: BackspaceListener?) {
        this.listener = listener
    }

    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean =
        listener?.onBackspace() == true || super.deleteSurroundingText(beforeLength, afterLength)

    /**
     * Only KEYCODE_DEL with ACTION_DOWN asks the listener, so one key press asks once. ACTION_UP
     * and all other keys go straight to super.
     */
    override fun sendKeyEvent(event: KeyEvent): Boolean =
        (event.keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && listener?.onBackspace() == true) ||
            super.sendKeyEvent(event)
}
