package com.tellalia.luckyislandandroid.starsisland.adapter

/**
 * View-type codes returned by getViewItemType(). Each value must stay distinct.
 */
const val TREE_HOLE_ITEM_RECEIVE_TYPE = 1
const val TREE_HOLE_ITEM_SEND_TYPE = 2

const val TREE_HOLE_ITEM_TOPIC_TYPE = 3

const val TREE_HOLE_ITEM_WAITING_TYPE =4

const val TREE_HOLE_ITEM_RETRY_TYPE =5
