package com.tellalia.luckyislandandroid.home.model

import com.tellalia.core.base.BaseResponseBean

/**
 * dices may be null, not just empty, so check before iterating.
 */
data class DiceResolutionRes(
    var resolution: String? = null,
    var dices: List<String>? = null,
    var question: String? = null
) : BaseResponseBean()
