/*
 * Pairs a menu type with an icon resource and a title.
 */
package com.tellalia.luckyislandandroid.mine.model

data class MineMenuItem(val type : MineMenu, val icon : Int, val title : String)
