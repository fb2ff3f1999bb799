/*
 * Response with nullable banners and a message list, both read-only outside the class.
 */
package com.tellalia.luckyislandandroid.home.model

import com.tellalia.core.base.BaseResponseBean

class HomeMsgRes:BaseResponseBean() {
    var banner: List<BannerItem>? = null
        private set
    var message_list: List<MsgItembean>? = null
        private set
}
