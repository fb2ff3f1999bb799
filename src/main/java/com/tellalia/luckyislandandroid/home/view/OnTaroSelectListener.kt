/*
 * A single completion callback that can report a status and message through block.
 */
package com.tellalia.luckyislandandroid.home.view

interface OnTaroSelectListener {
    fun onSelectCompletion(block: ((status: Boolean,msg: String?) -> Unit)? = null)
}
