/*
 * Wraps a message, a status code and an optional topic list.
 */
package com.tellalia.luckyislandandroid.home.model

import java.io.Serializable

data class ExploreArticleTopicItem(
        val message: String?,
        val code: Int, val topics: List<TopicItem>?
) : Serializable
