/*
 * Shows an ad image in a MultiType list and opens the ad's target when the row is tapped. Each
 * bind loads img_url and attaches a new click listener that passes the item's jump_url, title,
 * create_time and content to JumpUtils.
 */
package com.tellalia.luckyislandandroid.home.adapter.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellalia.core.utils.ImageLoadUtils
import com.tellalia.core.utils.JumpUtils
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.databinding.ItemExploreAdLayoutBinding
import com.tellalia.luckyislandandroid.home.model.ExploreADItem
import com.drakeet.multitype.ItemViewBinder
import java.util.concurrent.TimeUnit

class ExploreADBinder : ItemViewBinder<ExploreADItem, ExploreADBinder.ViewHolder>() {



    class ViewHolder(val binding: ItemExploreAdLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, item: ExploreADItem) {
        ImageLoadUtils.loadImag(item.img_url ?: "", holder.binding.adImg)
        /**
         * A new listener and a new throttle are created on every bind, so the click window starts
         * fresh whenever a holder is rebound.
         */
        holder.binding.root.setOnClickListener(object : View.OnClickListener  {
            // Built with a 500 ms window; a click is dropped whenever needSkip() reports true.
            val throttle = UUThrottle(500, TimeUnit.MILLISECONDS);
            override fun onClick(v: View) {
                if (throttle.needSkip())  {// 限制频繁点击
                    return
                }
                // The listener holds the item from this bind, so after recycling the row opens the
                // newly bound ad.
                JumpUtils.jump(item.jump_url, item.title, item.create_time, item.content)
            }
        })
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemExploreAdLayoutBinding.inflate(inflater, parent, false))
    }

}
