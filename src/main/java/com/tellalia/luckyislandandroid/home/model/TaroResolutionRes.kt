package com.tellalia.luckyislandandroid.home.model

import com.tellalia.core.base.BaseResponseBean

/**
 * Generated equals and copy use only these three fields, not inherited ones.
 */
data class TaroResolutionRes(var resolution: String? = null,
                             var taros: List<String>? = null,
                             var question:String? = null
) : BaseResponseBean()
