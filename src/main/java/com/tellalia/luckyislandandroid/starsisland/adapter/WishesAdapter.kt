/*
 * Shows wish labels, shrinking long ones, and toggles the delete icon through partial binds whose
 * Boolean payload is inverted into the item's edit flag.
 */
package com.tellalia.luckyislandandroid.starsisland.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tellalia.core.utils.show
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.databinding.ItemMyWishLayoutBinding
import com.tellalia.luckyislandandroid.starsisland.model.WishSign
import com.tellalia.luckyislandandroid.starsisland.model.wishsTypes
import com.chad.library.adapter4.BaseQuickAdapter

class WishesAdapter : BaseQuickAdapter<WishSign, WishesAdapter.VH>() {

    class VH(val binding: ItemMyWishLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemMyWishLayoutBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_my_wish_layout, parent, false)
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: WishSign?) {
        item ?: return
        // Lookup order: the matching wishsTypes name, then the raw type, then "".
        val label = wishsTypes.firstOrNull { it.type == item.type }?.name ?:item.type ?: ""
        holder.binding.label.text = label
        // Labels over two characters use 8dp text and others 10dp, so a three-character label gets
        // 8dp.
        if (label.length > 2) {
            holder.binding.label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f)
        } else {
            holder.binding.label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: WishSign?, payloads: List<Any>) {
        // Empty payloads take the full bind path of the base adapter.
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, item, payloads)
            return
        }
        // Payload true gives isEdit false and payload false gives true; a non-Boolean first
        // payload counts as false, so isEdit becomes true, and delectIv.show() receives that flag.
        item?.isEdit = !(payloads.firstOrNull() as? Boolean ?: false)
        holder.binding.delectIv.show(item?.isEdit == true)
    }


}
