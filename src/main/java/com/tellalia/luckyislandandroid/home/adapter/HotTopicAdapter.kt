/*
 * Binds a ranked list of hot topics in which the row position decides how the rank is shown. Each
 * row shows an avatar, a title, a star rating derived from hot_score and an optional text label.
 * Rows depend only on their position and the bound TopicItem, so the rank follows adapter order
 * and not any field of the item.
 */
package com.tellalia.luckyislandandroid.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellalia.core.utils.ImageLoadUtils
import com.tellalia.core.utils.hide
import com.tellalia.core.utils.invisible
import com.tellalia.core.utils.show
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.databinding.ItemHotTopicLayoutBinding
import com.tellalia.luckyislandandroid.home.model.TopicItem
import com.chad.library.adapter4.BaseQuickAdapter

class HotTopicAdapter() : BaseQuickAdapter<TopicItem, HotTopicAdapter.VH>() {
    /**
     * Indexed by position for the first three rows, so it must keep exactly three entries to match
     * the position <= 2 check.
     */
    val rankList = listOf(R.drawable.icon_rank_1, R.drawable.icon_rank_2, R.drawable.icon_rank_3)

    class VH(val binding : ItemHotTopicLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: TopicItem?) {
        // A null item leaves the holder as it is.
        if (item != null) {
            if (position <= 2) {
                hide(holder.binding.rankTv)
                show(holder.binding.rankIV)
                // Position 0 shows the first drawable, 1 the second and 2 the third.
                holder.binding.rankIV.setImageResource(rankList[position])
            } else {
                show(holder.binding.rankTv)
                // Invisible rather than hidden, so the icon keeps its space and the text rank
                // lines up across rows.
                invisible(holder.binding.rankIV)
                // Text ranks are 1-based; position 3 shows "4".
                holder.binding.rankTv.text = (position + 1).toString()
            }
            ImageLoadUtils.loadImag(item.avatar ?:"", holder.binding.topicIv)
            holder.binding.topicName.text = item.title ?: ""
            // The score is halved before it is shown, so hot_score 7 gives a rating of 3.5.
            holder.binding.starView.setRating(item.hot_score / 2f)
            if (item.is_hot || item.is_boom) {
                show(holder.binding.iconLabel)
                // is_hot is checked first, so an item flagged both hot and boom shows "热".
                if (item.is_hot) {
                    holder.binding.iconLabel.text = "热"
                } else if (item.is_boom) {
                    holder.binding.iconLabel.text = "爆"
                } else {
                    hide(holder.binding.iconLabel)
                }
            } else {
                hide(holder.binding.iconLabel)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {

        return VH(ItemHotTopicLayoutBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_hot_topic_layout, parent, false)
            )
        )

    }

}
