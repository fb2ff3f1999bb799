/*
 * Binds profile records, showing avatar, nickname, a relation label from
 * AccountViewModel.relationType, a gender icon and the birth date. It does not return early on a
 * null item. Every field falls back to an empty string or a default icon, so a null item still
 * sets each view.
 */
package com.tellalia.luckyislandandroid.account.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.tellalia.core.utils.ImageLoadUtils
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.account.model.UserArchivesItem
import com.tellalia.luckyislandandroid.account.vm.AccountViewModel
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * 用户archives
 * */
class UserArchivesAdapter : BaseQuickAdapter<UserArchivesItem, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: UserArchivesItem?
    ) {
        val iconIv = holder.getView<ImageView>(R.id.avatarIv)
        ImageLoadUtils.loadImag(item?.avatar_url?:"", iconIv)
        holder.setText(R.id.nickNameTv,item?.nickname?:"")
        holder.setText(R.id.relationTv,  AccountViewModel.relationType(item?.relation?:""))
        // "male" and "female" pick their own icons. Any other value gets the tips icon, including
        // the model's default "private" and a null item.
        val iconRes = when(item?.gender){
            "male" -> R.drawable.icon_gender_boy
            "female" -> R.drawable.icon_gender_girl
            else -> R.drawable.icon_white_qt_tips
        }
        holder.setImageResource(R.id.genderIv, iconRes)
        // birthdate is in seconds and is multiplied by 1000 for millis2String. A null birthdate
        // takes the elvis branch and clears the text, so no earlier date stays on a recycled row.
        item?.birthdate?.let {
            val time = TimeUtils.millis2String(it * 1000, "yyyy.MM.dd ")
            holder.setText(R.id.birthdayTv, time)
        } ?: holder.setText(R.id.birthdayTv, "")
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_user_archives_layout,parent)
    }
}
