/*
 * Renders an explore feed entry as up to three topic rows, each with an icon, a title and a star
 * rating, inside the item's topic container. Each bind rebuilds the rows and forwards throttled
 * taps on the whole item to the one callback set through setOnItemClickListener.
 */
package com.tellalia.luckyislandandroid.home.adapter.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tellalia.core.utils.ImageLoadUtils
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.databinding.ItemExploreTopicItemLayoutBinding
import com.tellalia.luckyislandandroid.databinding.ItemExploreTopicLayoutBinding
import com.tellalia.luckyislandandroid.home.model.ExploreArticleTopicItem
import com.tellalia.luckyislandandroid.home.model.TopicItem
import com.blankj.utilcode.util.ViewUtils
import com.drakeet.multitype.ItemViewBinder

import java.util.concurrent.TimeUnit

class ExploreTopicBinder : ItemViewBinder<ExploreArticleTopicItem, ExploreTopicBinder.ViewHolder>() {

    /*item点击回调*/
    private var clickBlock: ((data: ExploreArticleTopicItem)->Unit)? = null

    class ViewHolder(val binding : ItemExploreTopicLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ExploreTopicBinder.ViewHolder {
        return ViewHolder(ItemExploreTopicLayoutBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(
        holder: ExploreTopicBinder.ViewHolder,
        item: ExploreArticleTopicItem
    ) {
        // Keeps the first three topics: five topics give indices 0 to 2, and two topics give both;
        // a null topics list leaves topiclist null, so no rows are added.
        val topiclist = item.topics?.let { it.subList(0, minOf(it.size, 3)) }
        // The holder may be recycled, so earlier topic views are cleared first, or rows would pile
        // up or stay for an item without topics.
        holder.binding.topiclayout.removeAllViews()
        topiclist?.let {
            if (topiclist.isNotEmpty()) {
                topiclist.forEach {
                    holder.binding.topiclayout.addView(topicItemCreate(it))
                }
            }
        }

        // A new throttle is made on each bind and captured by the listener; taps for which
        // needSkip returns true never reach the callback.
        val throttle = UUThrottle(500, TimeUnit.MILLISECONDS)
        holder.itemView.setOnClickListener {
            if (throttle.needSkip()) return@setOnClickListener
            clickBlock?.invoke(item)
        }

    }

    /**
     * Inflates a standalone row from its layout id rather than through the parent; the caller
     * attaches it to the container.
     */
    private fun topicItemCreate(data: TopicItem): View {
        val topicview =
            ViewUtils.layoutId2View(R.layout.item_explore_topic_item_layout)
        val binding = ItemExploreTopicItemLayoutBinding.bind(topicview)
        ImageLoadUtils.loadImag(data.avatar ?: "", binding.iconIv)
        binding.topicname.text = data.title

        // The rating is half the hot score, so a hot_score of 7 gives 3.5.
        binding.starView.setRating(data.hot_score / 2f)
        return topicview
    }


    /**
     * Passing null, the default, clears the callback.
     */
    fun setOnItemClickListener(clickBlock: ((item: ExploreArticleTopicItem)->Unit)? = null) {
        this.clickBlock = clickBlock
    }
}
