/*
 * Tells DiffUtil how the shown and the new message lists differ; note that the constructor takes
 * the new list first.
 */
package com.tellalia.luckyislandandroid.notifications

import androidx.recyclerview.widget.DiffUtil
import com.tellalia.luckyislandandroid.home.model.MsgItembean

class NotificationDiff(
    private val newData: List<Any>,
    private val oldData: List<Any>
): DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldData.size
    }

    override fun getNewListSize(): Int {
        return  newData.size
    }

    /**
     * Entries match only when both are MsgItembean with equal content and title; other type pairs
     * never match, so DiffUtil reports them as removed and inserted.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldData[oldItemPosition]
        val newItem = newData[newItemPosition]
        return if (newItem is MsgItembean && oldItem is MsgItembean) {
            newItem.content == oldItem.content && oldItem.title == newItem.title
        } else false
    }

    /**
     * Uses the same test as areItemsTheSame, so matched items are never reported as changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldData[oldItemPosition]
        val newItem = newData[newItemPosition]
        return if (newItem is MsgItembean && oldItem is MsgItembean) {
            newItem.content == oldItem.content && oldItem.title == newItem.title
        } else false
    }

}
