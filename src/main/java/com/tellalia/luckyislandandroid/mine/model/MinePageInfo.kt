/*
 * Response wrapper whose optional mine payload is read from the mine key.
 */
package com.tellalia.luckyislandandroid.mine.model

import com.tellalia.core.base.BaseResponseBean
import com.google.gson.annotations.SerializedName

data class MinePageInfo(
    @SerializedName("mine")
    val mine: MineRes?
) : BaseResponseBean()
