/*
 * Merges the fields of ExploreArticleItem and ExploreArticleTopicItem with image, link and type
 * fields in one Serializable record.
 */
package com.tellalia.luckyislandandroid.home.model

import java.io.Serializable

/**
 * Callers must null-check most fields, because only id, topic_id, favor_count and code are
 * non-null.
 */
data class ExploreInnItem(
    val img_url: String?,
    val jump_url: String?,
    val type: String?,
    val title: String?,
    val content: String?,
    val id: Long,
    val img_urls: List<String>?,
    val topic_id: Long,
    val location: String?,
    val favor_count: Long, //喜欢数
    val publish_status: String?,
    val rejected_reason: String?,
    val created_at: String?,
    val avatar_url: String?,
    val nick_name: String?,
    val owner_id: Long?, //创建者
   val message: String?,
    val code: Int,
    val topics: List<TopicItem>?
) : Serializable
