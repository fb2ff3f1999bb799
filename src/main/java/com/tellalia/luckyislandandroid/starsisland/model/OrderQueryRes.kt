/*
 * Result of the WeChat or Alipay order query, carrying the order number.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.tellalia.core.base.BaseResponseBean

class OrderQueryRes : BaseResponseBean() {
     val orderNo:String? = null
}
