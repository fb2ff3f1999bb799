/*
 * Shows the blocked users kept in the locally stored AppConfig.userInfo and lets the user remove
 * them, with no network call here. initData posts the stored block list into blockListData, and
 * its observer hands each value to the adapter. A delete drops the row, rebuilds the stored block
 * list without that user id and saves the user info again.
 */
package com.tellalia.luckyislandandroid.account

import android.view.LayoutInflater
import androidx.lifecycle.MutableLiveData
import com.tellalia.core.base.BaseActivity
import com.tellalia.core.mode.BlockUserInfo
import com.tellalia.core.utils.AppConfig
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.account.adapter.BlockItemAdapter
import com.tellalia.luckyislandandroid.databinding.ActivityBlackListBinding
import com.blankj.utilcode.util.ToastUtils

class BlackListActivity : BaseActivity<ActivityBlackListBinding>() {
    private val adapter = BlockItemAdapter()
    /**
     * LiveData keeps the latest value, so the observer still receives it if it registers after
     * initData posts.
     */
    private val blockListData = MutableLiveData<List<BlockUserInfo>>()
    override fun initView() {
        binding.mRecyclerView.adapter = adapter
    }

    override fun initData() {
        super.initData()
        // Posts null when there is no user info or no block list.
        blockListData.postValue(AppConfig.userInfo?.blockList)
    }

    override fun initEvent() {
        super.initEvent()
        blockListData.observe(this){
            adapter.submitList(it)
        }
        adapter.addOnItemChildClickListener(R.id.tv_del){ adapter,view,position ->
            val item = adapter.getItem(position)
            val userId = item?.userId
            adapter.removeAt(position)
            if (userId != null){
                val userInfo = AppConfig.userInfo
                val blockList = userInfo?.blockList
                if (blockList != null) {
                    // Keeps every entry whose userId differs, so all duplicates of the removed id
                    // go; for example [A, B, A] minus A gives [B].
                    val newList = mutableListOf<BlockUserInfo>()
                    blockList.forEach {
                        if (it.userId != userId){
                            newList.add(it)
                        }
                    }
                    AppConfig.userInfo?.blockList = newList
                    // Saving makes later reads of AppConfig.userInfo see the shortened list.
                    AppConfig.userInfo?.let { AppConfig.saveUserInfo(it) }
                }
                // Shown whenever the row had a userId, even when no stored block list existed to
                // update.
                ToastUtils.showShort("删除成功")
            }
        }
    }

    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityBlackListBinding {
        return ActivityBlackListBinding.inflate(layoutInflater)
    }
}
