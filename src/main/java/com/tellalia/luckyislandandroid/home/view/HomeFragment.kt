/*
 * Hosts two tab pages in a ViewPager2 and keeps a two-button radio group in step with them.
 * initView builds the page list and the button list in the same order, so index 0 and 1 mean the
 * same tab in both lists. initEvent links them both ways: checking a button moves the pager, and
 * selecting a page clicks the matching button.
 */
package com.tellalia.luckyislandandroid.home.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.viewpager2.widget.ViewPager2

import com.tellalia.core.base.BaseFragment
import com.tellalia.luckyislandandroid.databinding.FragmentHomeBinding
import com.tellalia.luckyislandandroid.home.adapter.CommonViewPager2Adapter

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    private lateinit var adapter : CommonViewPager2Adapter
    /**
     * Null until initView runs; its order must match the fragments list because onPageSelected
     * indexes it by page position.
     */
    private var tabs: List<RadioButton>? = null

    override fun viewBindingInflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        tabs = listOf(binding.tabOne, binding.tabTwo)

        val fragments = listOf(HomeTabOneFragment(), HomeTabTwoFragment())
        adapter = CommonViewPager2Adapter(fragments, this)
        // With only two pages, a limit of 1 keeps the page next to the current one built as well.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = adapter
    }

    override fun initEvent() {
        super.initEvent()
        binding.tabLayout.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                binding.tabOne.id -> {
                    binding.viewPager.setCurrentItem(0)
                }

                binding.tabTwo.id -> {
                    binding.viewPager.setCurrentItem(1)
                }
            }
        }

        binding.viewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Clicking the button fires the checked listener above, which then asks for the
                // page that is already selected.
                tabs?.get(position)?.performClick()
            }
        })
    }

}
