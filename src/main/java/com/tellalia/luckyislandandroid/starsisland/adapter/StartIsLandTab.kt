/*
 * Tab data: an image resource id and a mutable selected flag read by StartIsLandAdapter.
 */
package com.tellalia.luckyislandandroid.starsisland.adapter

data class StartIsLandTab(val imgRsId:Int,var isSelected:Boolean)
