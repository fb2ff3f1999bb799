package com.tellalia.luckyislandandroid.home.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Equal gaps of spacing px around and between the columns of a StaggeredGridLayoutManager;
 * full-span items (the banner) get only the bottom gap.
 */
class StaggeredDividerItemDecoration(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lp = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        outRect.bottom = spacing
        if (lp.isFullSpan) return
        outRect.left = spacing - lp.spanIndex * spacing / spanCount
        outRect.right = (lp.spanIndex + 1) * spacing / spanCount
    }
}
