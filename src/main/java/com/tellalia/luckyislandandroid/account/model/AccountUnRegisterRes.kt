/*
 * Response of the cancel call, adding a mobile that callers can only read.
 */
package com.tellalia.luckyislandandroid.account.model

import com.tellalia.core.base.BaseResponseBean

class AccountUnRegisterRes : BaseResponseBean() {
    var mobile : String? = null
        private set
}
