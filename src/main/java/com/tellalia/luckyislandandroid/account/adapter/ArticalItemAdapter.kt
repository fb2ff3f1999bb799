/*
 * Binds article rows into item_user_artical_layout, showing title, content, creation time, the
 * first image and a review-status label. The isCollection flag is fixed at construction. When it
 * is true, the status label is hidden. Otherwise the label's text and color come from
 * publish_status.
 */
package com.tellalia.luckyislandandroid.account.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.tellalia.core.utils.ImageLoadUtils
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.home.model.ExploreArticleItem
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class ArticalItemAdapter(val isCollection: Boolean = false) : BaseQuickAdapter<ExploreArticleItem, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ExploreArticleItem?) {
        // A null item returns at once and binds nothing, so the row's views keep whatever they
        // held before.
        item?:return
        holder.setText(R.id.title, item.title)
        holder.setText(R.id.content, item.content)
        holder.setText(R.id.timeTv, item.created_at)
        // This runs before the status switch, so the label's visibility is set on every bind
        // whatever the status value.
        holder.setGone(R.id.pushStatus, isCollection)
        val statusTv = holder.getView<TextView>(R.id.pushStatus)
        // The server's exact lowercase strings are matched. Each case sets both text and color, so
        // a recycled label is fully restyled for these three values.
        when(item.publish_status){
            // 审核拒绝
            "rejected" -> {
                statusTv.text = "审核被拒"
                statusTv.setTextColor(ColorUtils.getColor(com.tellalia.core.R.color.color_ff0000))
            }
            // 审核通过
            "pass" -> {
                statusTv.text = "审核通过"
                statusTv.setTextColor(ColorUtils.getColor(com.tellalia.core.R.color.color_4b9444))
            }
            // 审核中
            "reviewing" -> {
                statusTv.text = "审核中"
                statusTv.setTextColor(ColorUtils.getColor(com.tellalia.core.R.color.color_ed931e))
            }
        }
        val imgView = holder.getView<ImageView>(R.id.img)
        // Only the first URL is shown; a null or empty list loads nothing, which clears a recycled
        // row's picture, so the !! below cannot throw.
        if(!item.img_urls.isNullOrEmpty()) {
            ImageLoadUtils.loadImag(item.img_urls!!.first(), imgView)
        } else ImageLoadUtils.loadImag("", imgView)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_user_artical_layout,parent)
    }
}
