/*
 * Serializable record of a blocked user: id, optional nickname and avatar address.
 */
package com.tellalia.core.mode

import java.io.Serializable

/**
 * 描述 : 屏蔽用户模型
 */
class BlockUserInfo : Serializable{
    var userId = 0L
    var nickname: String? = null
    var avatarUrl: String? = null

}
