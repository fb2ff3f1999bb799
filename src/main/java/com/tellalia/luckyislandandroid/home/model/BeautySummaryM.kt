/*
 * Serializable analysis result in which imgUrl is the only mutable field; every other value is
 * fixed at construction and may be null.
 */
package com.tellalia.luckyislandandroid.home.model

import java.io.Serializable

data class BeautySummaryM(
    var imgUrl: String? = null,

    val gender: String? = null,

    val age: Int? = null,

    val beauty_score: Int? = null,

    val analysis_suggestions: BeautySuggestionsM? = null,
) : Serializable
