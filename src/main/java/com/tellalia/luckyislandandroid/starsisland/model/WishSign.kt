/*
 * Serializable wish record; isEdit sits outside the constructor, so equals, hashCode and copy
 * ignore it.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import java.io.Serializable

data class WishSign(
    val type: String?,
    val id: Long,
    val content: String?,
    val wisher: String?,
    val owner_id: Long ,
    val is_fulfill: Boolean,
    val created_at: String

): Serializable {
    var isEdit: Boolean = false
}
