/*
 * Response wrapper for divination/resolution, carrying a nullable DrawLotsOpenInfo.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.tellalia.core.base.BaseResponseBean

class DrawLotsOpenData : BaseResponseBean() {
    val data: DrawLotsOpenInfo? = null
}
