/*
 * Lists the topics carried in an ExploreArticleTopicItem passed as the "topicInfo" extra and
 * returns the one the user taps. If the extra is missing or of another type, it shows a short
 * toast and finishes. A tap puts "topicName" and "topicId" in the result with RESULT_OK and
 * finishes. HomeTabTwoFragment filters its articles by that id.
 */
package com.tellalia.luckyislandandroid.home.view

import android.content.Intent
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.tellalia.core.base.BaseActivity
import com.tellalia.luckyislandandroid.databinding.ActivityHotTopicBinding
import com.tellalia.luckyislandandroid.home.adapter.HotTopicAdapter
import com.tellalia.luckyislandandroid.home.model.ExploreArticleTopicItem
import com.blankj.utilcode.util.ToastUtils

class HotTopicActivity : BaseActivity<ActivityHotTopicBinding>() {
    private var isSelect = false
    private val adapter:HotTopicAdapter by lazy {
        HotTopicAdapter()
    }

    override fun initView() {
        isSelect = intent.getBooleanExtra("isSelect", false)
        (intent.getSerializableExtra("topicInfo") as? ExploreArticleTopicItem)?.let {
            binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
            binding.mRecyclerView.adapter = adapter
            // A null topics list shows an empty list.
            adapter.items = it.topics ?: emptyList()
        } ?: run {
            ToastUtils.showShort("系统异常，稍后再试")
            finish()
        }
    }

    override fun initEvent() {
        super.initEvent()
        adapter.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.let {
                val intent = Intent()
                // The title is prefixed with "#", for example "#travel" for a topic titled travel.
                intent.putExtra("topicName", "#${it.title}")
                intent.putExtra("topicId", it.id)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityHotTopicBinding {
        return ActivityHotTopicBinding.inflate(layoutInflater)
    }

}
