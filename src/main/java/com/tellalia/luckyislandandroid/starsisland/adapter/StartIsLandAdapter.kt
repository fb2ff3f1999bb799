/*
 * Draws island tab items: each tab shows its image resource, and the angle indicator follows the
 * item's isSelected flag. Selection is read only at bind time, so changing a tab needs a rebind to
 * show.
 */
package com.tellalia.luckyislandandroid.starsisland.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tellalia.core.utils.ImageLoadUtils
import com.tellalia.core.utils.showOrInVisible
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.databinding.ItemStarsIslandTabBinding
import com.chad.library.adapter4.BaseQuickAdapter

class StartIsLandAdapter : BaseQuickAdapter<StartIsLandTab, StartIsLandAdapter.VH>() {

    class VH(val binding: ItemStarsIslandTabBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: StartIsLandTab?) {
        item ?: return
        ImageLoadUtils.loadImag(item.imgRsId, holder.binding.tabIv)
        holder.binding.angleIv.showOrInVisible(item.isSelected)


    }

    /**
     * Inflates against parent without attaching, then binds; parent.context is used rather than
     * the context argument.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemStarsIslandTabBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_stars_island_tab, parent, false)
            )
        )
    }


}
