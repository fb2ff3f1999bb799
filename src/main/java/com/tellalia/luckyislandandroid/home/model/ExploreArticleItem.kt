/*
 * Holds one article as an immutable Serializable data class, so instances get value equality, copy
 * and Java serialization.
 */
package com.tellalia.luckyislandandroid.home.model

import java.io.Serializable

/**
 * Only id, topic_id and favor_count are non-null; all other properties may be null.
 */
data class ExploreArticleItem(
    val id: Long, //文章id
    val img_urls: List<String>?,
    val content: String?,
    val title: String?,
    val topic_id: Long,
    val location: String?,
    val favor_count: Long, //喜欢数
    val publish_status: String?,
    val rejected_reason: String?,
    val created_at: String?,
    val avatar_url: String?,
    val nick_name: String?,
    val owner_id: Long? //创建者
) : Serializable
