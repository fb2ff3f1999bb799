/*
 * Response carrying an optional palmistry summary, which defaults to null.
 */
package com.tellalia.luckyislandandroid.home.model

import com.tellalia.core.base.BaseResponseBean

class PalmistryResolutionRes(val summary: PalmistrySummaryM? = null) : BaseResponseBean()
