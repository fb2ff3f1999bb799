/*
 * Serializable holder of four optional advice texts for makeup, hair, skin care and clothing.
 */
package com.tellalia.luckyislandandroid.home.model

import java.io.Serializable

data class BeautySuggestionsM(
    val makeup: String? = null,
    val hair: String? = null,
    val skin_care: String? = null,
    val clothing: String? = null
) : Serializable
