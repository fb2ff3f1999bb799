/*
 * A tree-cave chat entry that is also a list item; its view type comes from the mutable type
 * field.
 */
package com.tellalia.luckyislandandroid.starsisland.model

import com.tellalia.core.base.BaseResponseBean
import com.tellalia.luckyislandandroid.starsisland.adapter.TREE_HOLE_ITEM_RECEIVE_TYPE
import com.tellalia.luckyislandandroid.starsisland.adapter.TreeHoleItemEntity

class TreeHoleMessage : BaseResponseBean() , TreeHoleItemEntity {
    /**
     * Starts as the receive type. getViewItemType() returns whatever this field holds when it is
     * called, so changing it changes the item's view type.
     */
    var type:Int = TREE_HOLE_ITEM_RECEIVE_TYPE
    var isOwner:Boolean = false
    var avatar:String? = null
    var actionStr:String? = null
    override fun getViewItemType(): Int {
        return type
    }
}
