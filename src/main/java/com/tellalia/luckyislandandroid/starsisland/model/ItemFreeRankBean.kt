/*
 * One row of the prayer ranking from pray/rankList: the owner's name and avatar plus a total with
 * its unit. getType() returns 1 to set it apart from ItemFreeBean.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ItemFreeRankBean : FreeOrRankEntry ,Serializable {
    @SerializedName("owner_id")
    val ownerId:Int = 0
    @SerializedName("owner_name")
    val ownerName:String? = null
    @SerializedName("owner_avatar")
    val ownerAvatar:String? = null
    val total:Int = 0
    val unit:String? = null
    override fun getType(): Int {
       return 1
    }

}
