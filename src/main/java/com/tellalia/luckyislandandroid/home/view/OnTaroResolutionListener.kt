/*
 * Same shape as the dice listener, but it takes taro strings instead.
 */
package com.tellalia.luckyislandandroid.home.view

interface OnTaroResolutionListener {
    fun onResolutionClick(taros: List<String>, question: String, block: ((status: Boolean,msg: String?) -> Unit)? = null)
}
