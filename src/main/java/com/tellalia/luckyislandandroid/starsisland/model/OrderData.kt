/*
 * Result of order/create: a prepay id and the WeChat Pay parameters.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.tellalia.core.base.BaseResponseBean

class OrderData : BaseResponseBean() {
     val prepayId:String? = null
     val wxPayInfo:WXPayInfo? = null
}
