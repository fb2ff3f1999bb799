/*
 * Wraps a list of banner items; hasDiff returns true when both lists hold the same non-null image
 * URLs, ignoring order.
 */
package com.tellalia.luckyislandandroid.home.model

import java.io.Serializable

data class BannerData(
    val banner: List<BannerItem>
) : Serializable {
    //对比diff
    fun hasDiff(compareData: List<BannerItem>) = banner.map { it.img_url }.filterNotNull().sorted() == compareData.map { it.img_url }.filterNotNull().sorted()
}
