/*
 * Serializable message entry with avatar, title, content, creation time and jump URL, all nullable
 * strings that outside code can read but not set.
 */
package com.tellalia.luckyislandandroid.home.model

import java.io.Serializable

class MsgItembean : Serializable {
    var avatar: String? = null
        private set
    var title: String? = null
        private set
    var content: String? = null
        private set
    var create_time: String? = null
        private set
    var jump_url: String? = null
        private set
}
