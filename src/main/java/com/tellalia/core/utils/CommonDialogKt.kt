@file:JvmName("CommonDialogKt")

package com.tellalia.core.utils

/**
 * Right is 0, left is 1 and cancel is 2. Keep the three values distinct.
 */
const val DILAOG_CLICK_TYPE_RIGHT = 0
const val DILAOG_CLICK_TYPE_LEFT = 1
const val DILAOG_CLICK_TYPE_CANCEL = 2
