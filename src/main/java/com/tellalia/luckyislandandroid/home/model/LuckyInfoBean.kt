/*
 * Response bundling lucky notes, daily fortune and user info, where only the notes default to
 * null.
 */
package com.tellalia.luckyislandandroid.home.model

import com.tellalia.core.base.BaseResponseBean

data class LuckyInfoBean(
    val lucky_notes: LuckyNotes? = null,
    val daily_fortune: LuckyFortuneBean?,
    val user_info:UserInfoBean?
) : BaseResponseBean()
