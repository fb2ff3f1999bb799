package com.tellalia.luckyislandandroid.account.view

import android.view.View
import com.tellalia.core.utils.DialogUtils
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.account.adapter.RelactionAdapter
import com.tellalia.luckyislandandroid.account.model.RelactionItem
import com.tellalia.luckyislandandroid.account.vm.AccountViewModel
import com.tellalia.luckyislandandroid.databinding.DialogReleactionSelectLayoutBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object AccountProvider {

    /**
     * 关系选择; block gets the tapped relation.
     */
    fun showRelactionListDialog(block: (RelactionItem) -> Unit) {
        DialogUtils.showBottom(
            object : OnBindView<CustomDialog>(R.layout.dialog_releaction_select_layout) {
                override fun onBind(dialog: CustomDialog?, v: View) {
                    val binding = DialogReleactionSelectLayoutBinding.bind(v)
                    val mAdapter = RelactionAdapter()
                    binding.mRecyclerView.adapter = mAdapter
                    mAdapter.addAll(
                        listOf("self", "lover", "colleague", "friend", "relative", "parents", "children", "customer", "other")
                            .map { RelactionItem(it, AccountViewModel.relationType(it)) }
                    )
                    mAdapter.setOnItemClickListener { adapter, _, position ->
                        dialog?.dismiss()
                        adapter.getItem(position)?.let(block)
                    }
                }
            }
        )
    }
}
