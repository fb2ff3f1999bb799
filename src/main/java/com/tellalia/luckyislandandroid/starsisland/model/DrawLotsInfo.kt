/*
 * The lot returned by a draw: its grade, title, number and palace, and a list of poem versions.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DrawLotsInfo : Serializable {
     val grade:String? = null
     val title:String? = null
     val number:Int = 0
     val palace:String? = null
     /**
      * Filled from the JSON key poem_versions.
      */
     @SerializedName("poem_versions")
     val poemVersions:MutableList<PoemVersionItem>? = null
}
