package com.tellalia.luckyislandandroid.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Horizontal row of [BottomBarTab]s of equal width; one is selected at a time.
 */
class BottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface OnTabSelectedListener {
        /** Returning false keeps the current tab. */
        fun onTabSelected(position: Int, prePosition: Int): Boolean
        fun onTabUnselected(position: Int)
        fun onTabReselected(position: Int)
    }

    private var listener: OnTabSelectedListener? = null
    private var currentPosition = 0

    init {
        orientation = HORIZONTAL
    }

    fun addItem(tab: BottomBarTab) {
        val position = childCount
        if (tab.isSelected) currentPosition = position
        tab.setOnClickListener {
            val pre = currentPosition
            if (position == pre) {
                listener?.onTabReselected(position)
            } else if (listener?.onTabSelected(position, pre) != false) {
                setCurrentItem(position)
                listener?.onTabUnselected(pre)
            }
        }
        addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
    }

    fun removeAllItems() {
        removeAllViews()
        currentPosition = 0
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        this.listener = listener
    }

    /** Moves the selection without calling the listener. */
    fun setCurrentItem(position: Int) {
        for (i in 0 until childCount) getChildAt(i).isSelected = i == position
        currentPosition = position
    }
}
