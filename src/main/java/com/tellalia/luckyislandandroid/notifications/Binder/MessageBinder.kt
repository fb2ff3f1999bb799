/*
 * Binds one message-centre entry per row of a MultiType list. onCreateViewHolder inflates the row
 * layout into a ViewHolder. onBindViewHolder fills the row's title, content, time and avatar from
 * a MsgItembean. It also makes a tap on the row pass the item's jump_url, title, time and content
 * to JumpUtils.jump.
 */
package com.tellalia.luckyislandandroid.notifications.Binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tellalia.core.utils.ImageLoadUtils
import com.tellalia.core.utils.JumpUtils
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.common.model.ViewHolder
import com.tellalia.luckyislandandroid.databinding.ItemMessagecenterLayoutBinding
import com.tellalia.luckyislandandroid.home.model.MsgItembean
import com.drakeet.multitype.ItemViewBinder
import java.util.concurrent.TimeUnit

class MessageBinder : ItemViewBinder<MsgItembean,ViewHolder<ItemMessagecenterLayoutBinding>>(){

    override fun onBindViewHolder(
        holder: ViewHolder<ItemMessagecenterLayoutBinding>,
        item: MsgItembean
    ) {
        holder.binding.massageLabel.setText(item.title)
        holder.binding.massageTip.setText(item.content)
        holder.binding.massageTime.setText(item.create_time)

        // A null avatar is passed as an empty string, and the same default icon is given for both
        // the placeholder and the error image.
        ImageLoadUtils.loadImag(item.avatar?:"",holder.binding.avatarIv,R.drawable.unkown_default_icon,R.drawable.unkown_default_icon)

        // ignore repeated clicks within 500 ms
        val throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        // Each bind sets a new listener with its own throttle and replaces the listener left by
        // the row's previous item, so a reused row jumps for the item it now shows.
        holder.binding.root.setOnClickListener {
            if (throttle.needSkip()) return@setOnClickListener

            JumpUtils.jump(item.jump_url,item.title,item.create_time,item.content)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder<ItemMessagecenterLayoutBinding> {

        // attachToParent is false because the RecyclerView adds the row to the parent itself.
        val binding = ItemMessagecenterLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
