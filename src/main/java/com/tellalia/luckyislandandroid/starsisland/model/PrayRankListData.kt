/*
 * Response of pray/rankList; the JSON key pray_rank fills prayRank with ranking rows.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.tellalia.core.base.BaseResponseBean
import com.google.gson.annotations.SerializedName

class PrayRankListData : BaseResponseBean() {
     @SerializedName("pray_rank")
     val prayRank:MutableList<ItemFreeRankBean>? = null
}
