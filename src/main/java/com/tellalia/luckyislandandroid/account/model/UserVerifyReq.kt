package com.tellalia.luckyislandandroid.account.model

import java.io.Serializable

/**
 * Request body for idVerify: ID-card number and real name.
 */
data class UserVerifyReq(val idCardNo: String, val realName: String) : Serializable
