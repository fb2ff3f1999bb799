/*
 * Response carrying the user's published articles as a nullable list that callers can only read.
 */
package com.tellalia.luckyislandandroid.account.model

import com.tellalia.core.base.BaseResponseBean
import com.tellalia.luckyislandandroid.home.model.ExploreArticleItem

class TopicInfos : BaseResponseBean() {
    var articles : List<ExploreArticleItem>? = null
        private set
}
