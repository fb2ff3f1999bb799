/*
 * Lists the articles the user has favorited, with pull-to-refresh, tap-to-open and removal.
 * AccountViewModel.getMyFavorList loads the data, on start and on each refresh, and the
 * collectionInfo observer rebuilds the list. TopicDetailViewModel does the rest: dataFilter turns
 * favor_list into the shown items, and doFavor sends the unfavorite request. The items list is the
 * same object handed to the adapter, so filling it and calling notifyDataSetChanged updates the
 * screen.
 */
package com.tellalia.luckyislandandroid.account

import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.tellalia.core.base.BaseActivity
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.account.adapter.ArticalItemAdapter
import com.tellalia.luckyislandandroid.account.vm.AccountViewModel
import com.tellalia.luckyislandandroid.databinding.ActivityFavorListLayoutBinding
import com.tellalia.luckyislandandroid.home.model.ExploreArticleItem
import com.tellalia.luckyislandandroid.home.view.TopicDetailActivity
import com.tellalia.luckyislandandroid.home.viewmodel.TopicDetailViewModel

class FavorListActivity : BaseActivity<ActivityFavorListLayoutBinding>() {
    private val viewModel by lazy {
        ViewModelProvider(this)[AccountViewModel::class.java]
    }
    private val operateViewModel by lazy {
        ViewModelProvider(this)[TopicDetailViewModel::class.java]
    }
    private val items = mutableListOf<ExploreArticleItem>()
    private val adapter = ArticalItemAdapter(true)
    override fun initView() {
        binding.mRecyclerView.adapter = adapter
        // Shares the mutable list with the adapter instead of copying it, which is why the
        // observer edits items directly.
        adapter.items = items
    }

    override fun initData() {
        super.initData()
        viewModel.getMyFavorList()
    }

    override fun initEvent() {
        super.initEvent()
        val activity = this
        binding.mSmartRefreshLayout.setOnRefreshListener {
            viewModel.getMyFavorList()
        }
        viewModel.collectionInfo.observe(this){
            binding.mSmartRefreshLayout.finishRefresh()
            // A null emission still ends the refresh but leaves the current list on screen.
            it?.let {
                items.clear()
                // items is cleared first, so dataFilter fills it from scratch with the entries it
                // keeps from favor_list.
                operateViewModel.dataFilter(items, it.favor_list)
                adapter.notifyDataSetChanged()
            }
        }
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                val intent = Intent(activity,TopicDetailActivity::class.java)
                // The tapped article is passed to TopicDetailActivity under the "itemInfo" key.
                intent.putExtra("itemInfo",item)
                activity.startActivity(intent)
            }
        }
        adapter.addOnItemChildClickListener(R.id.tv_del) { adapter,view,position ->
            val item = adapter.getItem(position)
            val id = item?.id
            // The row is removed before the request is made; if the article has no id it only
            // disappears locally.
            adapter.removeAt(position)
            if (id != null) {
                // false asks doFavor to undo the favorite; no reload follows here, so the row
                // stays gone whatever the outcome.
                operateViewModel.doFavor(id,false)
            }
        }
    }

    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityFavorListLayoutBinding {
        return ActivityFavorListLayoutBinding.inflate(layoutInflater)
    }
}
