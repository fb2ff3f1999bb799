/*
 * Binds blocked-user rows into item_user_block_layout, showing each user's nickname and avatar.
 */
package com.tellalia.luckyislandandroid.account.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.tellalia.core.mode.BlockUserInfo
import com.tellalia.core.utils.ImageLoadUtils
import com.tellalia.luckyislandandroid.R
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class BlockItemAdapter : BaseQuickAdapter<BlockUserInfo, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: BlockUserInfo?
    ) {
        item?:return
        holder.setText(R.id.title,item.nickname)
        val imgIv = holder.getView<ImageView>(R.id.img)
        // A null avatarUrl is passed as an empty string, so loadImag is always called and always
        // gets a non-null argument.
        ImageLoadUtils.loadImag(item.avatarUrl?:"",imgIv)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_user_block_layout,parent)
    }
}
