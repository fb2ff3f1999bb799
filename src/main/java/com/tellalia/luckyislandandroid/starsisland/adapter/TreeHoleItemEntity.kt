/*
 * Row contract for TreeHoleAdapter: each entry returns one of its item type constants.
 */
package com.tellalia.luckyislandandroid.starsisland.adapter

interface TreeHoleItemEntity {
    fun getViewItemType():Int
}
