/*
 * Shows one entry of the "mine" menu list with its icon and title, and opens a screen chosen by
 * the entry's type when it is tapped. MultiType calls onCreateViewHolder to inflate the item
 * layout into a ViewHolder that holds the binding, then calls onBindViewHolder for each item to
 * fill in the views and set a click listener. Types with no branch only show a short toast.
 */
package com.tellalia.luckyislandandroid.mine.Binder

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import com.tellalia.core.utils.ImageLoadUtils
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.account.ArchivesActivity
import com.tellalia.luckyislandandroid.account.FavorListActivity
import com.tellalia.luckyislandandroid.account.PushRecordActivity
import com.tellalia.luckyislandandroid.account.UserPetActivity
import com.tellalia.luckyislandandroid.common.model.ViewHolder
import com.tellalia.luckyislandandroid.databinding.ItemMineServiceLayoutBinding
import com.tellalia.luckyislandandroid.mine.model.MineMenu
import com.tellalia.luckyislandandroid.mine.model.MineMenuItem
import com.tellalia.luckyislandandroid.web.WebH5Activity
import com.blankj.utilcode.util.ToastUtils
import com.drakeet.multitype.ItemViewBinder

import java.util.concurrent.TimeUnit

class MineServiceBinder : ItemViewBinder<MineMenuItem, ViewHolder<ItemMineServiceLayoutBinding>>() {
    override fun onBindViewHolder(
        holder: ViewHolder<ItemMineServiceLayoutBinding>,
        item: MineMenuItem
    ) {
        ImageLoadUtils.loadImag(item.icon, holder.binding.iconIv, R.drawable.shape_default_avtara)


        holder.binding.name.text = item.title

        // 500 ms throttle against repeated clicks
        val throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        // A new throttle is made on every bind and captured by this listener only, so rapid repeat
        // taps on the same bound row are dropped before any screen starts. Rebinding a recycled
        // holder replaces both the throttle and the listener.
        holder.itemView.setOnClickListener { view ->
            if (throttle.needSkip()) {
                return@setOnClickListener
            }
            // The context comes from the clicked view, so each Intent starts from whatever
            // currently hosts the list.
            val context = view.context
            // Each handled MineMenu type maps to exactly one screen. COMMON_QT opens the web
            // activity with a fixed page passed in the "url" extra.
            when (item.type) {
                MineMenu.PUSH_RECORD-> {
                    context.startActivity(Intent(context, PushRecordActivity::class.java))
                }

                MineMenu.PRIVATE_INFO -> {
                    context.startActivity(Intent(context, ArchivesActivity::class.java))
                }

                MineMenu.GUARDIAN_PET -> {
                    context.startActivity(Intent(context, UserPetActivity::class.java))
                }

                MineMenu.COMMON_QT -> {
                    context.startActivity(Intent(context, WebH5Activity::class.java).apply {
                        putExtra("url", "https://h5.example/QA/index.html")
                    })
                }

                MineMenu.COLLECTION -> {
                    context.startActivity(Intent(context, FavorListActivity::class.java))
                }

                else -> {
                    // Any type without its own branch ends here and only toasts its title. A new
                    // menu type needs its own branch before it can navigate anywhere.
                    ToastUtils.showShort("当前点击" + item.title)
                }

            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder<ItemMineServiceLayoutBinding> {
        // The row is not attached to parent here because RecyclerView adds item views itself.
        val binding = ItemMineServiceLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder<ItemMineServiceLayoutBinding>(binding)
    }


}
