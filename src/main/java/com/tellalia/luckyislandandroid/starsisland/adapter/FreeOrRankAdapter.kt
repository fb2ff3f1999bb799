/*
 * Adapter for two row kinds drawn from one list: type 0 shows the user's own pray records with
 * animal image, name, count and time, and type 1 shows ranking rows with avatar, name, total with
 * unit and a place marker. Each item's getType() picks the registered type, and each binder draws
 * only when the item is the matching bean class. Animal image and name come from PrayHelper's kind
 * lookups.
 */
package com.tellalia.luckyislandandroid.starsisland.adapter

import android.content.Context
import android.view.ViewGroup

import com.tellalia.core.utils.ImageLoadUtils
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.starsisland.PrayHelper
import com.tellalia.luckyislandandroid.starsisland.model.FreeOrRankEntry
import com.tellalia.luckyislandandroid.starsisland.model.ItemFreeBean
import com.tellalia.luckyislandandroid.starsisland.model.ItemFreeRankBean
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class FreeOrRankAdapter(data: List<FreeOrRankEntry>) :
    BaseMultiItemAdapter<FreeOrRankEntry>(data) {


    /**
     * Medal icons for places 1 to 3, indexed by adapter positions 0 to 2.
     */
    val rankList = listOf(R.drawable.icon_rank_1, R.drawable.icon_rank_2, R.drawable.icon_rank_3)

    init {
        addItemType(0, object : OnMultiItemAdapterListener<FreeOrRankEntry, QuickViewHolder> {
            override fun onBind(
                holder: QuickViewHolder,
                position: Int,
                item: FreeOrRankEntry?
            ) {
                val itemBean = item ?: return
                // An item of another class leaves this holder's views as they were.
                if (itemBean is ItemFreeBean) {
                    ImageLoadUtils.loadImag(
                        PrayHelper.convertKindToImg(itemBean.kind),
                        holder.getView(R.id.itemIv)
                    )
                    holder.setText(R.id.itemName, PrayHelper.convertKindToStr(itemBean.kind))
                    // Count shows as e.g. "x3"; a null createdAt shows an empty string.
                    holder.setText(R.id.countTv, "x${itemBean.count}")
                    holder.setText(R.id.createTimeTv, itemBean.createdAt ?: "")
                }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_myfree_layout, parent)
            }

        }).addItemType(1, object : OnMultiItemAdapterListener<FreeOrRankEntry, QuickViewHolder> {
            override fun onBind(
                holder: QuickViewHolder,
                position: Int,
                item: FreeOrRankEntry?
            ) {
                val itemBean = item ?: return
                if (itemBean is ItemFreeRankBean) {
                    // A null avatar becomes an empty URL, and the default icon is passed for both
                    // fallback arguments.
                    ImageLoadUtils.loadImag(
                        itemBean.ownerAvatar ?: "", holder.getView(R.id.itemIv),
                        R.drawable.unkown_default_icon, R.drawable.unkown_default_icon
                    )
                    holder.setText(R.id.itemName, itemBean.ownerName)
                    // Total and unit join with a space, e.g. total 5 gives "x5 " followed by the
                    // unit.
                    holder.setText(R.id.countTv, "x${itemBean.total}" + " " + itemBean.unit)
                    // Positions 0 to 2 show a medal from rankList and hide the number; from
                    // position 3 on the number is position + 1, e.g. position 3 shows "4". Both
                    // branches set both views because holders are recycled between places.
                    if (position <= 2) {
                        holder.setGone(R.id.rankTv, true)
                        holder.setGone(R.id.rankIV, false)
                        holder.setImageResource(R.id.rankIV, rankList[position])
                    } else {
                        holder.setGone(R.id.rankTv, false)
                        holder.setGone(R.id.rankIV, true)
                        holder.setText(R.id.rankTv, (position + 1).toString())
                    }
                }

            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_free_rank_layout, parent)
            }

        }).onItemViewType { position, list ->
            return@onItemViewType list[position].getType()
        }
    }
}
