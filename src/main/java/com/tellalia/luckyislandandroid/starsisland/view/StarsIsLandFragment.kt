/*
 * Shows a horizontal strip of tabs over a ViewPager2 whose pages are fragments, with both lists
 * taken from StarsIsLandViewModel. Tab i is paired with page i, so tabs and fragemnts need the
 * same order and length. A tab click moves the pager, and a page change sets the selected flag on
 * the matching tab, so the two stay in step whichever the user touches. A button opens
 * TreeHoleActivity and ignores repeat taps.
 */
package com.tellalia.luckyislandandroid.starsisland.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.tellalia.core.base.BaseFragment
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.databinding.FragmentStarsIsLandBinding
import com.tellalia.luckyislandandroid.home.adapter.CommonViewPager2Adapter
import com.tellalia.luckyislandandroid.starsisland.adapter.StartIsLandAdapter
import com.tellalia.luckyislandandroid.starsisland.viewmodel.StarsIsLandViewModel
import java.util.concurrent.TimeUnit

class StarsIsLandFragment : BaseFragment<FragmentStarsIsLandBinding>(){

    private val tabAdapter = StartIsLandAdapter()

    /**
     * Lazy like viewModel, so declaring it before viewModel is fine; it is first read in initView,
     * after the view model exists.
     */
    private val pageAdapter : CommonViewPager2Adapter by lazy {
        CommonViewPager2Adapter(viewModel.fragemnts, this)
    }
    
    private val viewModel : StarsIsLandViewModel by lazy {
        ViewModelProvider(this)[StarsIsLandViewModel::class.java]
    }

    override fun initView() {
        super.initView()
        binding.tbRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.tbRv.adapter = tabAdapter
        tabAdapter.items = viewModel.tabs
        binding.viewPager.adapter = pageAdapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            // Clearing every flag before setting one leaves exactly one tab selected; an index
            // past the last tab would throw here.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabAdapter.items.forEach {
                    it.isSelected = false
                }
                tabAdapter.items[position].isSelected = true
                tabAdapter.notifyDataSetChanged()
            }
        })


    }

    override fun initEvent() {
        super.initEvent()
        // Setting currentItem below also fires onPageSelected, which sets the same flags again, so
        // a tab click and a swipe end in the same state.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.items.forEach {
                it.isSelected = false
            }
            adapter.items[position].isSelected = true
            adapter.notifyDataSetChanged()
            binding.viewPager.currentItem = position
        }
        // Ignore repeated taps within 500 ms
        val throttle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.treeHoleIB.setOnClickListener {
            if (throttle.needSkip()) return@setOnClickListener
            startActivity(Intent(requireActivity(), TreeHoleActivity::class.java))
        }

    }

    /**
     * Nothing is loaded here; tabs and pages are read from the view model's fields in initView.
     */
    override fun initData() {
        super.initData()
    }

    override fun viewBindingInflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStarsIsLandBinding = FragmentStarsIsLandBinding.inflate(inflater, container, false)
}
