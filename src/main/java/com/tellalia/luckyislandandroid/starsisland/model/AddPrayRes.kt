/*
 * Response to pray/addPray, adding count, sku and kind to BaseResponseBean.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.tellalia.core.base.BaseResponseBean

class AddPrayRes : BaseResponseBean() {
     val count:Int = 0
     val sku:String? = null
     val kind:String? = null
}
