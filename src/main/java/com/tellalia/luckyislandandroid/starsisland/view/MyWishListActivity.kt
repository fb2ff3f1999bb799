/*
 * Lists the user's wishes, removes a wish when its delete icon is tapped, and opens a wish's
 * detail on tap. initData asks MakeWishViewModel for the wishes, and the myWishData observer in
 * initEvent hands them to the adapter. A delete is shown at once and undone only when the view
 * model reports failure. Long press and tapping an item in edit state only refresh that row with a
 * payload, leaving the redraw to WishesAdapter.
 */
package com.tellalia.luckyislandandroid.starsisland.view

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.tellalia.core.base.BaseActivity
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.databinding.ActivityMyWishsListBinding
import com.tellalia.luckyislandandroid.starsisland.adapter.WishesAdapter
import com.tellalia.luckyislandandroid.starsisland.viewmodel.MakeWishViewModel

class MyWishListActivity : BaseActivity<ActivityMyWishsListBinding>(){


    private val viewModel : MakeWishViewModel by lazy { 
        ViewModelProvider(this)[MakeWishViewModel::class.java]
    }
    private var isEdit = false
    private val adapter : WishesAdapter by lazy { 
        WishesAdapter().apply { 
            // The item's own isEdit flag is passed as the payload (null if there is no item), and
            // the flag is not changed here; returning true marks the long press as handled.
            setOnItemLongClickListener { adapter, view, position ->
                val item = adapter.getItem(position)
                adapter.notifyItemChanged(position, item?.isEdit)
                true
            }
            addOnItemChildClickListener(R.id.delectIv){ adapter, view, position ->
                val item = adapter.getItem(position)
                // The row is removed before the server answers so it disappears at once. The
                // callback below re-inserts it at the same position on failure, or at the end when
                // the list has shrunk below it.
                adapter.removeAt(position)
                // When getItem gives null, the row is still removed but no delete request is sent.
                item?.let {
                    // Put the item back if the server-side delete failed
                    viewModel.delectWishes(item.id) {delect->
                        if (!delect) adapter.add(minOf(position, adapter.items.size), item)
                    }
                }
            }
        }
    }

    override fun initView() {
        binding.wishRv.adapter = adapter

    }

    override fun initEvent() {
        super.initEvent()
        // Each emission is added to the rows already shown instead of replacing them, so a second
        // emission of the same data would list those wishes twice.
        viewModel.myWishData.observe(this){
            it.wishes?.let {
                adapter.addAll(it)
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            item?.let {
                // In edit state a tap only redraws the row with payload true and does not open the
                // detail.
                if (it.isEdit){
                    adapter.notifyItemChanged(position, true)
                }else{
                    StartsIsLandHelper.showWishDetail(this, it)
                }
            }

        }
    }

    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityMyWishsListBinding {
        return ActivityMyWishsListBinding.inflate(layoutInflater)

    }

    override fun initData() {
        super.initData()
        // The answer comes back through myWishData, which initEvent observes.
        viewModel.gainMyWishes()
    }
}
