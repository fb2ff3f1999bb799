package com.tellalia.luckyislandandroid.account.model

import com.tellalia.core.base.BaseResponseBean

/**
 * balance is 0 when the response omits it.
 */
class UserBalanceRes : BaseResponseBean() {
    var balance : Long = 0
        private set
}
