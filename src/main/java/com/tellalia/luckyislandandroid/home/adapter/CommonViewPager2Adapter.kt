/*
 * Hands ViewPager2 the prebuilt fragments in data by index, so the page count and each page's
 * fragment come straight from that list.
 */
package com.tellalia.luckyislandandroid.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2的适配器
 */
class CommonViewPager2Adapter(var data : List<Fragment>, fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun createFragment(position: Int): Fragment {
        return data[position]
    }
}
