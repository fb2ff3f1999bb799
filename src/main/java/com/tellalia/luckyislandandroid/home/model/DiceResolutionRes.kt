package com.tellalia.luckyislandandroid.home.model

import com.tellalia.core.base.BaseResponseBean

/**
 * dices may be null, not just empty, so check before iterating.
 */
data class DiceResolutionRes(
    var resolution: String? = null,
    var dices: List<String>? = null,
    var question: String? = null
) : BaseResponseBean()

/**
 * 骰子各面：行星、星座、宫位。The reel starts at index 0 on every roll, so each call returns a new shuffled order.
 */
fun getDice1(): List<String> =
    listOf("太阳", "月亮", "水星", "金星", "火星", "木星", "土星", "天王星", "海王星", "冥王星", "北交点", "南交点").shuffled()

fun getDice2(): List<String> =
    listOf("白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座").shuffled()

fun getDice3(): List<String> = List(12) { "${it + 1}宫" }.shuffled()
