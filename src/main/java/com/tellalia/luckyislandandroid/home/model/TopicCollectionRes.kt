/*
 * Result of the favor call: base response fields plus an article_id, null by default.
 */
package com.tellalia.luckyislandandroid.home.model

import com.tellalia.core.base.BaseResponseBean

data class TopicCollectionRes(val article_id: String? = null) : BaseResponseBean()
