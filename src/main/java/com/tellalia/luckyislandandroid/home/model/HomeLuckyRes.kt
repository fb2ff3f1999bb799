/*
 * Response for the home lucky call: nullable lucky info and banners, read-only outside the class.
 */
package com.tellalia.luckyislandandroid.home.model

import com.tellalia.core.base.BaseResponseBean

class HomeLuckyRes : BaseResponseBean() {
    var lucky: LuckyInfoBean?     = null
        private set
    var banner: List<BannerItem>? = null
        private set
}
