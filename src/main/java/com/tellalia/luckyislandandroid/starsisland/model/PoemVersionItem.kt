/*
 * One version of a lot's poem: its version number and its text as a list of strings.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import java.io.Serializable

class PoemVersionItem : Serializable {
     val version:Int = 0
     val poem:List<String>? = null
}
