package com.tellalia.luckyislandandroid.starsisland

import androidx.viewpager2.widget.ViewPager2
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.databinding.DialogFreeAnimalRankLayoutBinding
import kotlin.jvm.internal.Ref

class MyPrayOrRankDialogPageCallback(
    private val lock: Ref.BooleanRef,
    private val binding: DialogFreeAnimalRankLayoutBinding
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Skipped while the tab listener is moving the pager; locked while checking so the tab
        // listener does not move it back.
        if (!lock.element) {
            lock.element = true
            binding.tabLayout.check(if (position == 0) R.id.tab_Free else R.id.tab_rank)
            lock.element = false
        }
    }
}
