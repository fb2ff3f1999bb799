/*
 * Mutable profile record used both as the add and update body and as a list entry. gender defaults
 * to "private" and relation to "self". checkEnableAdd returns true only when avatar_url and
 * nickname are both non-null and non-empty.
 */
package com.tellalia.luckyislandandroid.account.model

import java.io.Serializable

class UserArchivesItem : Serializable {
    var profile_id : Long? = null
    var owner_id : Long? = null
    var nickname : String? = null
    var avatar_url : String? = null
    var birthdate : Long? = null
    var birthplace : String? = null
    var residence : String? = null
    var time_zon : String?= null
    var gender : String = "private"
    var relation : String ="self"

    fun checkEnableAdd():Boolean{
        return !avatar_url.isNullOrEmpty() && !nickname.isNullOrEmpty()
    }

}
