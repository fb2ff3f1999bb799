/*
 * One prayer record from the full prayer list.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ReleaseLifeItem : Serializable {
    val id:Long = 0
    val kind:String? = null
    val content:String? = null
    val count:Int = 0
    /**
     * Read as a Long here, while ItemFreeBean reads owner_id as an Int.
     */
    @SerializedName("owner_id")
    val ownerId:Long = 0
    @SerializedName("is_private")
    val isPrivate:Boolean = false
    @SerializedName("created_at")
    val createdAt:String? = null
}
