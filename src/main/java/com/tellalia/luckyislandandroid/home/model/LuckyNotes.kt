/*
 * Serializable lucky hints: color, an integer number, direction and reminder, with the strings
 * nullable.
 */
package com.tellalia.luckyislandandroid.home.model

import java.io.Serializable

data class LuckyNotes(
    val color: String?,
    val number: Int,
    val direction: String?,
    val reminder: String?
) : Serializable
