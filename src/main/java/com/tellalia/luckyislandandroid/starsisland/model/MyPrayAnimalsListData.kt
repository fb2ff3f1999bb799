/*
 * Response of pray/myList: the user's own prayer records, or null.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.tellalia.core.base.BaseResponseBean

class MyPrayAnimalsListData : BaseResponseBean() {
    val prays:MutableList<ItemFreeBean>? = null
}
