/*
 * Upload response adding img_url, which callers can read but not set.
 */
package com.tellalia.luckyislandandroid.account.model

import com.tellalia.core.base.BaseResponseBean

class ImgUpLoadRes : BaseResponseBean() {
    var img_url : String? = null
        private set
}
