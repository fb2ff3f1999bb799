/*
 * User detail reply: the base code and message plus a UserInfo that may be null.
 */
package com.tellalia.core.mode

import com.tellalia.core.base.BaseResponseBean

/**
 * 描述 : 用户详情
 */
class UserInfoData : BaseResponseBean(){
    val data: UserInfo? = null
}
