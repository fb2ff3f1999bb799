/*
 * Serializable mine page payload: a nullable banner list and nullable user info, each mapped by
 * Gson from its own JSON key.
 */
package com.tellalia.luckyislandandroid.mine.model

import com.tellalia.core.mode.UserInfo
import com.tellalia.luckyislandandroid.home.model.BannerItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MineRes(
    @SerializedName("banner")
    val banner: MutableList<BannerItem>?,
    @SerializedName("user_info")
    val userInfo: UserInfo?
) : Serializable
