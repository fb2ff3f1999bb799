/*
 * User profile read from JSON, with each field mapped by @SerializedName to its snake_case key.
 */
package com.tellalia.core.mode

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 描述 : 用户数据
 */
class UserInfo : Serializable{

    @SerializedName("user_id")
    val userId: Long = 0

    @SerializedName("username")
    val username: String? = null

    @SerializedName("mobile")
    val mobile: String? = null

    @SerializedName("nickname")
    val nickname: String? = null

    @SerializedName("avatar_url")
    val avatarUrl: String? = null

    @SerializedName("gender")
    val gender: String? = null

    /**
     * From here down the fields are var, so they can be changed after parsing; the ones above are
     * read-only.
     */
    @SerializedName("teenager_mode")
    var teenagerMode: String? = null

    @SerializedName("is_verify")
    var isVerify: Boolean = false

    @SerializedName("block_list")
    var blockList: List<BlockUserInfo>? = null

    @SerializedName("favor_ids")
    var favorIds: List<Long>? = null
}
