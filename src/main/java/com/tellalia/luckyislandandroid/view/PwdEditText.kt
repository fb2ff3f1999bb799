/*
 * An EditText that returns its own input connection wrapper to the input method, created once per
 * view, instead of the framework's connection. Each onCreateInputConnection call points that one
 * wrapper at the framework connection, so a backspace listener set through setBackSpaceListener
 * stays on the object the input method gets.
 */
package com.tellalia.luckyislandandroid.view

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.AppCompatEditText

class PwdEditText : AppCompatEditText {

    private var inputConnection: TInputConnection? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // Every constructor runs this, so the wrapper exists from construction but has a null
        // target until the input method first asks for a connection.
        inputConnection = TInputConnection(null, true)
    }

    // 重点：方法内部对象的传递链：PwdEditText -> inputConnection -> TInputConnection
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // The same wrapper is returned on every call and only its target is swapped, so the
        // listener is not set again for each new connection.
        inputConnection?.setTarget(super.onCreateInputConnection(outAttrs))
        return inputConnection
    }

    fun setBackSpaceListener(backSpaceListener: TInputConnection.BackspaceListener?) {
        inputConnection?.setBackspaceListener(backSpaceListener)
    }
}
