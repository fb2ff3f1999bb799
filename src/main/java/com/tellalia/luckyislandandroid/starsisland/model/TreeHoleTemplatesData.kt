/*
 * Response of treeCave/templates that also serves as a single list item. getViewItemType() always
 * returns TREE_HOLE_ITEM_TOPIC_TYPE, so the whole template list counts as one topic-type item.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.tellalia.core.base.BaseResponseBean
import com.tellalia.luckyislandandroid.starsisland.adapter.TREE_HOLE_ITEM_TOPIC_TYPE
import com.tellalia.luckyislandandroid.starsisland.adapter.TreeHoleItemEntity

class TreeHoleTemplatesData : BaseResponseBean() , TreeHoleItemEntity {
    val templates:MutableList<ItemTreeHoleTemplate>? = null
    override fun getViewItemType(): Int = TREE_HOLE_ITEM_TOPIC_TYPE
}
