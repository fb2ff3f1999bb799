/*
 * Serializable career, love and wealth readings; only wealth is non-nullable.
 */
package com.tellalia.luckyislandandroid.home.model

import java.io.Serializable

data class LuckyFortuneBean(
    val career: LuckyItemBean?,
    val love: LuckyItemBean?,
    val wealth: LuckyItemBean
) : Serializable
