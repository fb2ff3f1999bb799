/*
 * Serializable holder of three nullable strings: today, plus zodiac and benefactor signs.
 */
package com.tellalia.luckyislandandroid.home.model

import java.io.Serializable

data class UserInfoBean(
    val today: String?,
    val zodiac_sign: String?,
    val benefactor_sign: String?
) : Serializable
