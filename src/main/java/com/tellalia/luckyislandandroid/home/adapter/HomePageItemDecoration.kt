/*
 * Sets spacing around each cell of the home grid from the span size the shared SpanSizeLookup
 * reports for its position. Span size 2 gets padding on both sides, and span size 4 gets only
 * bottom spacing. Any other span size leaves outRect unchanged.
 */
package com.tellalia.luckyislandandroid.home.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellalia.luckyislandandroid.home.model.BannerData
import com.blankj.utilcode.util.SizeUtils
import com.drakeet.multitype.MultiTypeAdapter

class HomePageItemDecoration(
    private val space: Int,
    private val spanSizeLookup: GridLayoutManager.SpanSizeLookup
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childLayoutPosition = parent.getChildLayoutPosition(view)
        // With space = 8 this gives left 8, right 8 and bottom 24.
        if (spanSizeLookup.getSpanSize(
                childLayoutPosition
            ) == 2
        ) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space * 3
        } else if (spanSizeLookup.getSpanSize(childLayoutPosition) == 4) {
            // If the adapter is not a MultiTypeAdapter, item is null and the else branch applies 2
            // × space.
            val item = (parent.adapter as? MultiTypeAdapter)?.items?.get(childLayoutPosition)

            if (item is BannerData) {
                outRect.left = 0
                outRect.right = 0
                // Banners use a fixed 10dp converted to pixels rather than a multiple of space.
                outRect.bottom = (SizeUtils.dp2px(10f))
            } else {
                outRect.left = 0
                outRect.right = 0
                outRect.bottom = space * 2
            }
        }
    }
}
