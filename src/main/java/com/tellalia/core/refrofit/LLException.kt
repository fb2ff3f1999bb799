package com.tellalia.core.refrofit

import com.tellalia.core.base.BaseResponseBean

/**
 * desc： Http expecttion
 */
class LLException(val code: Int, private val msg: String, val model: BaseResponseBean) : RuntimeException(msg)
