/*
 * Publish request. Content and img_urls must be passed, while title and topicId default to null.
 */
package com.tellalia.luckyislandandroid.account.model

import java.io.Serializable

data class TopicPushReq (
    val content: String?,
    val img_urls: List<String>?,
    val title: String? = null,
    val topicId: Long? = null,
):Serializable
