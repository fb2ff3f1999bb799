/*
 * Holds one banner entry whose fields all start as null and, through private setters, can only be
 * set inside the class.
 */
package com.tellalia.luckyislandandroid.home.model

import java.io.Serializable

class BannerItem : Serializable {
    var type: String? = null
        private set

    //图片的url
    var img_url: String? = null
        private set

    var content: String? = null
        private set

    //标题
    var title: String? = null
        private set

    //跳转的url
    var jump_url: String? = null
        private set

    //创建时间
    var create_time: String? = null
        private set
}
