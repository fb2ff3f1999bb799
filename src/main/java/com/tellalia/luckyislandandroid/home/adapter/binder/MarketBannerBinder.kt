/*
 * Shows a carousel of banner images as one full-width entry in a feed list. Each bind registers a
 * page listener that reports the selected page through clickAndExpListener with isClick false. It
 * then either refreshes the carousel's existing image adapter with the entry's banner list or, on
 * the first bind, creates that adapter with a circle indicator. A throttled tap on an image passes
 * that banner's jump url, title, creation time and content to JumpUtils.jump.
 */
package com.tellalia.luckyislandandroid.home.adapter.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.tellalia.core.utils.ImageLoadUtils
import com.tellalia.core.utils.JumpUtils
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.databinding.ItemBuyMarketBannerLayoutBinding
import com.tellalia.luckyislandandroid.home.model.BannerData
import com.tellalia.luckyislandandroid.home.model.BannerItem
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.ItemViewBinder
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener

import java.util.concurrent.TimeUnit

class MarketBannerBinder : ItemViewBinder<BannerData, MarketBannerBinder.ViewHolder>() {

    class  ViewHolder(val binding : ItemBuyMarketBannerLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /*banner点击和曝光监听*/
    var clickAndExpListener: ((isClick: Boolean, postion: Int) -> Unit)? = null

    /**
     * Under a StaggeredGridLayoutManager the banner is marked full span, so it takes the whole row
     * across all columns; under other layout managers the params stay as they are.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MarketBannerBinder.ViewHolder {
       return ViewHolder(ItemBuyMarketBannerLayoutBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: BannerData) {
        // The listener reads clickAndExpListener at the moment a page is selected, so a callback
        // set after binding is still used.
        holder.binding.mBanner.addOnPageChangeListener(object : OnPageChangeListener {

            /**
             * This method will be invoked when the current page is scrolled
             */
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            /**
             * Called when the scroll state changes. Useful for discovering when the user
             * begins dragging, when the pager is automatically settling to the current page,
             * or when it is fully stopped/idle.
             *
             * @param state The new scroll state.
             * @see ViewPager2.SCROLL_STATE_IDLE
             *
             * @see ViewPager2.SCROLL_STATE_DRAGGING
             *
             * @see ViewPager2.SCROLL_STATE_SETTLING
             */
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                clickAndExpListener?.let { it -> it(false, position) }

            }
        })

        // 第一次设置数据，需要设置适配器，并且适配器中需要设置数据源
        if (holder.binding.mBanner.adapter != null) {
            // The cast expects the adapter created in the else branch; the new banner list
            // replaces its data, and notifyDataSetChanged redraws the pages.
            val adapter = holder.binding.mBanner.adapter as BannerImageAdapter<BannerItem>
            adapter.setDatas(item.banner)
            adapter.notifyDataSetChanged()
        } else {
            holder.binding.mBanner.setAdapter(
                object : BannerImageAdapter<BannerItem>(item.banner) {
                    override fun onBindView(
                        holder: BannerImageHolder,
                        data: BannerItem,
                        position: Int,
                        size: Int
                    ) {
                        //图片加载
                        ImageLoadUtils.loadImag(data.img_url?:"", holder.imageView)
                        // Each page bind gives its image view its own 500 ms throttle, and taps
                        // for which needSkip returns true do not jump.
                        val throttle = UUThrottle(500, TimeUnit.MILLISECONDS)
                        holder.imageView.setOnClickListener {
                            if (throttle.needSkip()) return@setOnClickListener
                            // The four banner fields are passed unchanged, unlike img_url, which
                            // falls back to an empty string when null.
                            JumpUtils.jump(
                                data.jump_url,
                                data.title,
                                data.create_time,
                                data.content
                            )
                        }
                    }
                })
                .setIndicator(CircleIndicator(Utils.getApp()))

        }

    }

    /**
     * Same as assigning clickAndExpListener directly; null clears it.
     */
    fun setOnClickAndExpListener(clickAndExpListener: ((isClick: Boolean, postion: Int)->Unit)? ) {
        this.clickAndExpListener = clickAndExpListener
    }
}
