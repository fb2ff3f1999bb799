/*
 * Shows the user's archive profiles in a pull-to-refresh list and opens ArchivesEditActivity to
 * add or edit one. The list comes from AccountViewModel.gainArchivesInfo, which runs on every
 * onResume and on each pull-to-refresh. The archivesInfo observer ends the refresh and replaces
 * the adapter contents with the returned profiles. A delete removes the row at once and then asks
 * the view model to delete it on its side.
 */
package com.tellalia.luckyislandandroid.account

import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.tellalia.core.base.BaseActivity
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.account.adapter.UserArchivesAdapter
import com.tellalia.luckyislandandroid.account.vm.AccountViewModel
import com.tellalia.luckyislandandroid.databinding.ActivityArchivesBinding

class ArchivesActivity : BaseActivity<ActivityArchivesBinding>() {
    /**
     * Built on first use; ViewModelProvider returns the same AccountViewModel for this activity
     * across configuration changes.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[AccountViewModel::class.java]
    }
    private val adapter = UserArchivesAdapter()
    override fun initView() {
        binding.mRecyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means the list shows changes saved in ArchivesEditActivity
        // after returning from it.
        viewModel.gainArchivesInfo()
    }

    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityArchivesBinding {
        return ActivityArchivesBinding.inflate(layoutInflater)
    }

    override fun initEvent() {
        super.initEvent()
        val activity = this
        binding.mSmartRefreshLayout.setOnRefreshListener {
            viewModel.gainArchivesInfo()
        }
        binding.titleView.setOnRightClickListener {
            // Opens the edit screen with no extra, unlike the row edit button, which passes the
            // tapped profile under "archivesInfo".
            startActivity(Intent(this,ArchivesEditActivity::class.java))
        }
        viewModel.archivesInfo.observe(this){
            binding.mSmartRefreshLayout.finishRefresh()
            // Clearing before addAll makes each emission replace the list instead of appending to
            // it; null profiles leave it empty.
            adapter.items = emptyList()
            adapter.notifyDataSetChanged()
            adapter.addAll(it.profiles ?: emptyList())
        }
        adapter.addOnItemChildClickListener(R.id.editIv){ adapter,view,position ->
            val item = adapter.getItem(position)
            if (item != null) {
                val intent = Intent(activity,ArchivesEditActivity::class.java)
                intent.putExtra("archivesInfo",item)
                activity.startActivity(intent)
            }
        }
        adapter.addOnItemChildClickListener(R.id.tv_del){ adapter,view,position ->
            val item = adapter.getItem(position)
            val profileId = item?.profile_id
            // The row goes before any reply comes back; if profile_id is null it disappears
            // locally and no delete request is sent.
            adapter.removeAt(position)
            if (profileId != null) {
                viewModel.deleteArchivesItem(profileId){ success ->
                    // reload the list when the delete did not go through
                    if (!success){
                        viewModel.gainArchivesInfo()
                    }
                }
            }
        }
    }
}
