/*
 * Profile-list response wrapping a nullable list of profiles that callers can only read.
 */
package com.tellalia.luckyislandandroid.account.model

import com.tellalia.core.base.BaseResponseBean

class UserArchivesInfo : BaseResponseBean() {
    var profiles : List<UserArchivesItem>? = null
        private set
}
