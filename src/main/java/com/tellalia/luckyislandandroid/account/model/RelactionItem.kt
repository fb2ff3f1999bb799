package com.tellalia.luckyislandandroid.account.model

import java.io.Serializable

/**
 * A selectable option: type is the key sent to the server, name the text shown.
 */
data class RelactionItem(val type: String, val name: String) : Serializable
