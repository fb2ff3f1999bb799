/*
 * Binds an explore-feed article card that shows its cover, the author's avatar and name, a title
 * with a fallback text, and a like count. The like icon reflects whether the current user's
 * favorIds holds this article's id. Both the cover area and the whole row open
 * TopicDetailActivity, and each has its own 500 ms throttled listener created on every bind.
 */
package com.tellalia.luckyislandandroid.home.adapter.binder

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.ImageLoadUtils
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.databinding.ItemExploreArticleLayoutBinding
import com.tellalia.luckyislandandroid.home.model.ExploreArticleItem
import com.tellalia.luckyislandandroid.home.view.TopicDetailActivity
import com.blankj.utilcode.util.StringUtils
import com.drakeet.multitype.ItemViewBinder
import java.util.concurrent.TimeUnit

class ExploreArticleBinder : ItemViewBinder<ExploreArticleItem, ExploreArticleBinder.ViewHolder>() {


    class ViewHolder(val binding: ItemExploreArticleLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, item: ExploreArticleItem) {
        /**
         * Only the first entry of img_urls is used as the cover, and an empty string is passed
         * when the list is null or empty.
         */
        val cover_url = item.img_urls?.firstOrNull() ?: ""
        ImageLoadUtils.loadImag(cover_url, holder.binding.itemImg)
        ImageLoadUtils.loadImag(item.avatar_url ?: "", holder.binding.avatarIv)

        /**
         * Both a null and an empty title fall back to the fixed placeholder text.
         */
        if (StringUtils.isEmpty(item.title)) {
            holder.binding.topicLable.text = "这就没有内容"
        } else {
            holder.binding.topicLable.text = item.title
        }

        /**
         * The comparison with true makes a null userInfo or null favorIds leave the icon
         * unselected.
         */
        holder.binding.loveIcon.isSelected = (AppConfig.userInfo?.favorIds?.contains(item.id) == true)
        holder.binding.userName.text = item.nick_name
        /**
         * Shows the raw count with no formatting, so 12000 displays as "12000".
         */
        holder.binding.loveCount.text = item.favor_count.toString()

        /**
         * Tapping the image or the whole row opens TopicDetailActivity with the item as the
         * "itemInfo" extra.
         */
        holder.binding.itemImgLayout.setOnClickListener(object : View.OnClickListener  {
            // This throttle is separate from the row's throttle, so a tap on the cover and one on
            // the row are limited independently.
            val throttle = UUThrottle(500, TimeUnit.MILLISECONDS);
            override fun onClick(v: View) {
                if (throttle.needSkip())  {// 限制频繁点击
                    return
                }
                v.context.apply {
                    val intent = Intent(this, TopicDetailActivity::class.java)
                    // The whole item travels as the extra, so it must be a type that
                    // Intent.putExtra accepts, such as Serializable or Parcelable.
                    intent.putExtra("itemInfo", item)
                    startActivity(intent)
                }
            }
        })

        /**
         * Row taps use a second throttle with the same 500 ms window and open the same screen with
         * the same extra.
         */
        holder.itemView.setOnClickListener(object : View.OnClickListener  {
            val throttle = UUThrottle(500, TimeUnit.MILLISECONDS);
            override fun onClick(v: View) {
                if (throttle.needSkip())  {// 限制频繁点击
                    return
                }
                v.context.apply {
                    val intent = Intent(this, TopicDetailActivity::class.java)
                    intent.putExtra("itemInfo", item)
                    startActivity(intent)
                }
            }
        })

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemExploreArticleLayoutBinding.inflate(inflater, parent, false))
    }

}
