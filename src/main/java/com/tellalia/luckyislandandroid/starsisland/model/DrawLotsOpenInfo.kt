/*
 * Resolution of a drawn lot. It repeats the lot's grade, title, number and palace, then adds the
 * meaning, the explanation, the overall text and a per-topic AnalysisInfo.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DrawLotsOpenInfo : Serializable {
    val grade: String? = null
    val title: String? = null
    val number: Int = 0
    val palace: String? = null
    @SerializedName("poem_meaning")
    val poemMeaning: String? = null
    val explanation: String? = null
    val overall: String? = null
    val analysis: AnalysisInfo? = null
}
