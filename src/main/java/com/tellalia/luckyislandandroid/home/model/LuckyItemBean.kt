/*
 * Serializable fortune entry: an integer score plus optional assessment and suggestion text.
 */
package com.tellalia.luckyislandandroid.home.model

import java.io.Serializable

data class LuckyItemBean(
    val score: Int,
    val assessment: String?,
    val suggestion: String?
) : Serializable
