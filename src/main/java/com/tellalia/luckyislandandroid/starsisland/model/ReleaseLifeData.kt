/*
 * Response of pray/allList: a nullable list of ReleaseLifeItem records.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.tellalia.core.base.BaseResponseBean

class ReleaseLifeData : BaseResponseBean() {
     val prays:MutableList<ReleaseLifeItem>? = null
}
