/*
 * Beauty call response: BaseResponseBean plus an optional summary that stays null when absent.
 */
package com.tellalia.luckyislandandroid.home.model

import com.tellalia.core.base.BaseResponseBean

data class BeautyResolutionRes(
    val summary: BeautySummaryM? = null,
) : BaseResponseBean()
