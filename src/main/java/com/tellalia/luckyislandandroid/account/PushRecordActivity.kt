/*
 * Shows the user's own published articles in a pull-to-refresh list and lets them open or delete
 * each one. Loading starts in initData and runs again on every pull. The AccountViewModel
 * publishes results through topicPushRecord, whose observer both ends the refresh animation and
 * replaces the adapter's list. Deleting removes the row locally first, then asks the view model to
 * delete it on the server.
 */
package com.tellalia.luckyislandandroid.account

import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.tellalia.core.base.BaseActivity
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.account.adapter.ArticalItemAdapter
import com.tellalia.luckyislandandroid.account.vm.AccountViewModel
import com.tellalia.luckyislandandroid.databinding.ActivityPushRecordBinding
import com.tellalia.luckyislandandroid.home.view.TopicDetailActivity
import com.blankj.utilcode.util.ToastUtils

class PushRecordActivity : BaseActivity<ActivityPushRecordBinding>() {
    private val adapter = ArticalItemAdapter()
    /**
     * Created on first use and held by this activity's ViewModelStore, so a configuration change
     * reuses the same instance.
     */
    private val viewModel: AccountViewModel by lazy {
        ViewModelProvider(this)[AccountViewModel::class.java]
    }

    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityPushRecordBinding {
        return ActivityPushRecordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.mRecyclerView.adapter = adapter


    }

    override fun initEvent() {
        super.initEvent()
        binding.mSmartRefreshLayout.setOnRefreshListener {
            viewModel.getMyPublishList()
        }
        viewModel.topicPushRecord.observe(this) {
            binding.mSmartRefreshLayout.finishRefresh()
            // A null articles field clears the list rather than leaving old rows on screen.
            adapter.submitList(it.articles ?: listOf())
        }
        adapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let {
                val intent = Intent(this@PushRecordActivity, TopicDetailActivity::class.java)
                intent.putExtra("itemInfo", it)
                startActivity(intent)
            }
        }
        adapter.addOnItemChildClickListener(R.id.tv_del) { adapter, view, position ->
            val id = adapter.getItem(position)?.id
            // The row disappears before the server answers. A failed delete reloads the whole
            // list, which brings the row back.
            adapter.removeAt(position)
            id?.let {
                viewModel.moveMyPush(it) { deleted ->
                    if (!deleted) {
                        viewModel.getMyPublishList()
                    } else {
                        ToastUtils.showShort("删除成功")
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.getMyPublishList()
    }
}
