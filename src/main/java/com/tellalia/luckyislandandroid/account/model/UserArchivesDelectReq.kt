/*
 * Request body naming the profile_id to delete.
 */
package com.tellalia.luckyislandandroid.account.model

import java.io.Serializable

data class UserArchivesDelectReq(val profile_id : Long):Serializable
