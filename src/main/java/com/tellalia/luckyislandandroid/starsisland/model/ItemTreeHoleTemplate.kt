/*
 * Immutable template from treeCave/templates: an id plus one nullable text per topic. double_mode
 * keeps its JSON-style name.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import java.io.Serializable

data class ItemTreeHoleTemplate(
    val id: Long, val love: String?, val work: String?,
    val personality: String?, val wealth: String?,
    val zodiac: String?,
    val double_mode: String?,
) : Serializable
