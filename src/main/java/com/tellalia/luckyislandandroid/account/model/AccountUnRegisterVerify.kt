/*
 * Request body for cancelVerify, holding only a code.
 */
package com.tellalia.luckyislandandroid.account.model

import java.io.Serializable

data class AccountUnRegisterVerify(val code:String) : Serializable
