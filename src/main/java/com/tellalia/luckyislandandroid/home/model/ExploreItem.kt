/*
 * Pairs a nullable explore_type with a non-null ExploreInnItem payload.
 */
package com.tellalia.luckyislandandroid.home.model

import java.io.Serializable

data class ExploreItem(
    val explore_type: String?,
    val explore_item: ExploreInnItem
) : Serializable
