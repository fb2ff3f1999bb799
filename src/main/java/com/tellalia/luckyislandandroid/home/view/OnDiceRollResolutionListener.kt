/*
 * Callback that takes dice strings and a question, with an optional status-and-message callback.
 */
package com.tellalia.luckyislandandroid.home.view

interface OnDiceRollResolutionListener {
    fun onResolutionClick(dices: List<String>, question: String,block: ((status: Boolean,msg: String?) -> Unit)? = null)
}
