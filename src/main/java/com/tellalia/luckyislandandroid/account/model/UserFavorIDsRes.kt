package com.tellalia.luckyislandandroid.account.model

import com.tellalia.core.base.BaseResponseBean

class UserFavorIDsRes : BaseResponseBean() {
    var favor_ids : List<Long>? = null
        private set
}
