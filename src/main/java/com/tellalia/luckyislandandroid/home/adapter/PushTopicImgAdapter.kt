/*
 * Shows a row of picked images plus add slots for a post editor, with each item's string choosing
 * which kind of slot it is. A non-empty string is loaded as an image with its delete icon shown. A
 * null or empty string becomes an add placeholder that stays enabled and has no delete icon.
 */
package com.tellalia.luckyislandandroid.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.tellalia.core.utils.ImageLoadUtils
import com.tellalia.luckyislandandroid.R
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class PushTopicImgAdapter() : BaseQuickAdapter<String, QuickViewHolder>() {


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        val imgIv = holder.getView<ImageView>(R.id.imgIv)
        if (!StringUtils.isEmpty(item)) {
            ImageLoadUtils.loadImag(item ?: "", imgIv)
            // Disabling a filled image stops the image view from taking clicks, so only the add
            // placeholder stays tappable.
            imgIv.isEnabled = false
            // setGone with false makes the delete icon visible.
            holder.setGone(R.id.delectIv, false)
        } else {
            ImageLoadUtils.loadImag(R.drawable.icon_artical_push_img_add, imgIv)
            imgIv.isEnabled = true
            holder.setGone(R.id.delectIv, true)
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_artical_push_img_layout, parent)
    }

}
