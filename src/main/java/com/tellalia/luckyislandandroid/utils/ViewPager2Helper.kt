/*
 * Keeps a BottomBar in step with a ViewPager2 by passing each selected page position to the bar;
 * each bind call registers one more callback.
 */
package com.tellalia.luckyislandandroid.utils

import androidx.viewpager2.widget.ViewPager2
import com.tellalia.luckyislandandroid.view.BottomBar

class ViewPager2Helper {


    fun bind(viewPage: ViewPager2, bottomBar: BottomBar) {
        viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                bottomBar.setCurrentItem(position)
            }
        })
    }
}
