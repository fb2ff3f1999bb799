package com.tellalia.luckyislandandroid.account.model

import com.tellalia.core.base.BaseResponseBean
import com.tellalia.luckyislandandroid.home.model.ExploreArticleItem

class UserFavorListRes : BaseResponseBean() {
    var favor_list : MutableList<ExploreArticleItem>? = null
        private set
}
