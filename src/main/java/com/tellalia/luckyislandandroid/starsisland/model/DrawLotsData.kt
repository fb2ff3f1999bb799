/*
 * Response wrapper for divination/drawLots; data is null when the payload lacks it.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.tellalia.core.base.BaseResponseBean

class DrawLotsData : BaseResponseBean() {
     val data: DrawLotsInfo? = null
}
