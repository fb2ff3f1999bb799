/*
 * Shows the notification screen: a banner carousel above a list of messages. Both start from the
 * lists held by NotificationsManager, so cached data appears at once. Each onResume or
 * pull-to-refresh asks the view model for fresh data. When the data arrives, the response is
 * cached, the banners are replaced and the message list is swapped in through NotificationDiff.
 */
package com.tellalia.luckyislandandroid.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellalia.core.base.BaseFragment
import com.tellalia.core.utils.ImageLoadUtils
import com.tellalia.core.utils.JumpUtils
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.databinding.FragmentNotificationsBinding
import com.tellalia.luckyislandandroid.home.model.BannerItem
import com.tellalia.luckyislandandroid.home.model.MsgItembean
import com.tellalia.luckyislandandroid.notifications.Binder.MessageBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import java.util.concurrent.TimeUnit

class NotificationsFragment : BaseFragment<FragmentNotificationsBinding>() {
    private val adapter by lazy {
        MultiTypeAdapter()
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(NotificationsViewModel::class.java)
    }

    /**
     * This is the same list object as NotificationsManager.items, which the manager fills from the
     * cache.
     */
    private val items by lazy {
        NotificationsManager.items
    }

    /**
     * This is the same list object as NotificationsManager.banners at first access, so
     * refreshBannerData's clear and refill change the manager's list too.
     */
    private val banners by lazy {
        NotificationsManager.banners
    }

    override fun viewBindingInflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNotificationsBinding =
        FragmentNotificationsBinding.inflate(inflater, container, false)

    override fun initView() {
        super.initView()
        // With isFirst set, the list is not replaced, since it already holds the cached banners;
        // an empty cache builds no banner adapter yet.
        refreshBannerData(banners, true)
        adapter.register(MsgItembean::class.java, MessageBinder())
        binding.mRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.mRecyclerView.adapter = adapter
        adapter.items = items
    }

    override fun onResume() {
        super.onResume()
        viewModel.gainMessageData()
    }

    override fun initEvent() {
        super.initEvent()
        viewModel.data.observe(this) {
            binding.mSmartRefreshLayout.finishRefresh()
            NotificationsManager.saveNotificationsData(it)
            refreshBannerData(it.banner ?: emptyList())
            val msgList = NotificationsManager.formatData(it)
            // The diff is computed before adapter.items is replaced, so its old side is the list
            // currently shown; dispatching after the swap lets the adapter read the new list.
            val diffResult = DiffUtil.calculateDiff(NotificationDiff(msgList, adapter.items))
            adapter.items = msgList
            diffResult.dispatchUpdatesTo(adapter)
        }
        binding.mSmartRefreshLayout.setOnRefreshListener {
            viewModel.gainMessageData()
        }
    }

    // Compares the non-null image URLs of the current and the given banners, ignoring order
    private fun hasDiff(compareData: List<BannerItem>): Boolean {
        val oldUrls = banners.mapNotNull { it.img_url }.sorted()
        val newUrls = compareData.mapNotNull { it.img_url }.sorted()
        return oldUrls != newUrls
    }

    private fun refreshBannerData(data: List<BannerItem>, isFirst: Boolean = false) {
        if (isFirst) {
            if (data.isEmpty()) return
        } else {
            // This returns only when the new data is empty and the current banners have no
            // non-null URLs either; for example, empty data while two banners with URLs are shown
            // still clears them.
            if (!hasDiff(data) && data.isEmpty()) return
            banners.clear()
            banners.addAll(data)
        }
        // Once an adapter exists it is only notified; the first call that gets this far builds it,
        // along with its circle indicator.
        if (binding.mBanner.adapter != null) {
            binding.mBanner.adapter.notifyDataSetChanged()
            return
        }
        binding.mBanner.setAdapter(object : BannerImageAdapter<BannerItem>(banners) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: BannerItem,
                position: Int,
                size: Int
            ) {
                val imgUrl = data.img_url ?: ""
                ImageLoadUtils.loadImag(imgUrl, holder.imageView)
                // A new throttle with a 500 ms window is built on each bind, and clicks for which
                // needSkip() returns true are dropped.
                val debounce = UUThrottle(500, TimeUnit.MILLISECONDS)
                holder.imageView.setOnClickListener {
                    if (debounce.needSkip()) return@setOnClickListener
                    JumpUtils.jump(data.jump_url, data.title, data.create_time, data.content)
                }
            }
        }).setIndicator(CircleIndicator(context))
    }
}
