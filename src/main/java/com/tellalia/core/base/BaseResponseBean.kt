/*
 * Shared reply fields for response classes to extend: code, optional message, timestamp.
 */
package com.tellalia.core.base

import java.io.Serializable

/**
 * desc： HTTP 返回基类
 *
 */
open class BaseResponseBean : Serializable {
    var code: Int = 0
    var message: String? = null
    var timestamp: String = ""
}
