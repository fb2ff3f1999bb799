/*
 * WeChat Pay parameters nested in OrderData, used to launch payment; every field is a nullable
 * string.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.tellalia.core.base.BaseResponseBean

class WXPayInfo : BaseResponseBean() {
     val appId:String? = null
     val partnerId:String? = null
     val nonceStr:String? = null
     val signPackage:String? = null
     val payTimestamp:String? = null
     val sign:String? = null
     val prepayId:String? = null
}
