/*
 * Feedback request body. All four fields are nullable and default to null.
 */
package com.tellalia.luckyislandandroid.account.model

import java.io.Serializable

data class FeedBackReq(
    val contact: String? = null,
    val content: String? = null,
    val imgUrls: List<String>? = null,
    val type: String? = null // 反馈内容的类型
): Serializable
