/*
 * Response of wish/myList and wish/allList: a nullable list of WishSign.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.tellalia.core.base.BaseResponseBean

class WishListData : BaseResponseBean(){
    val wishes:MutableList<WishSign>? = null
}
