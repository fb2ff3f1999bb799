/*
 * Serializable topic record with id, avatar, title and hot score; both boolean flags default to
 * false in the constructor.
 */
package com.tellalia.luckyislandandroid.home.model

import java.io.Serializable

data class TopicItem(
    val id: Long,
    val avatar: String?,
    val title: String?,
    val hot_score: Int,
    val is_hot: Boolean = false,//是否热门话题
    val is_boom: Boolean = false//爆宝时刻
) : Serializable
