/*
 * A single prayer record from pray/myList, given type 0 as a FreeOrRankEntry.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ItemFreeBean : FreeOrRankEntry ,Serializable {
    val id:Long = 0
    @SerializedName("owner_id")
    val ownerId:Int = 0
    val kind:String ? = null
    val content:String? = null
    /**
     * Starts true here, while ReleaseLifeItem starts the same key at false.
     */
    @SerializedName("is_private")
    val isPrivate:Boolean = true
    @SerializedName("created_at")
    val createdAt:String? = null
    val count:Int = 0
    override fun getType(): Int {
       return 0
    }
}
