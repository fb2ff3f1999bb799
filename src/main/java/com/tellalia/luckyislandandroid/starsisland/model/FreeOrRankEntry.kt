/*
 * Lets one list mix prayer entries and rank entries, told apart by getType().
 */
package com.tellalia.luckyislandandroid.starsisland.model

interface FreeOrRankEntry {
    fun getType():Int
}
