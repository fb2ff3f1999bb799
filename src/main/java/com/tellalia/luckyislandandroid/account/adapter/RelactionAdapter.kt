/*
 * Binds relation names into item_releaction_layout rows, with a divider under every row except the
 * last.
 */
package com.tellalia.luckyislandandroid.account.adapter

import android.content.Context
import android.view.ViewGroup

import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.account.model.RelactionItem
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class RelactionAdapter : BaseQuickAdapter<RelactionItem, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: RelactionItem?
    ) {
        item?:return
        // The divider is hidden only on the final row. With 4 items, position 3 equals items.size
        // - 1 and loses its line, while positions 0 to 2 keep theirs.
        val isLast = position == items.size - 1
        holder.setGone(R.id.line,isLast)
        holder.setText(R.id.relactionName,item.name)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
       return QuickViewHolder(R.layout.item_releaction_layout,parent)
    }
}
