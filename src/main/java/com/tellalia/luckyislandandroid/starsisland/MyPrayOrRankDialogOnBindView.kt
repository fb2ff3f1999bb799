/*
 * Binds a two-page dialog in which a radio-style tab group and a ViewPager2 switch together,
 * opening on the page chosen by listType. One BooleanRef lock is handed to both the tab listener
 * and MyPrayOrRankDialogPageCallback. The tab listener changes the page only while the lock is
 * clear, and it holds the lock during its own change.
 */
package com.tellalia.luckyislandandroid.starsisland

import android.view.View
import androidx.fragment.app.Fragment
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.databinding.DialogFreeAnimalRankLayoutBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlin.jvm.internal.Ref

class MyPrayOrRankDialogOnBindView(
    private val fragment: Fragment,
    private val listType: Int,
    layoutRes: Int,
): OnBindView<CustomDialog>(layoutRes) {
    override fun onBind(dialog: CustomDialog?, v: View) {
        val binding = DialogFreeAnimalRankLayoutBinding.bind(v)
        val lock = Ref.BooleanRef()

        // Configure ViewPager2 and TabLayout
        val viewPage2 = binding.mViewPage2
        viewPage2.adapter = PrayHelper.MyPrayOrRankPagerAdapter(fragment)

        // Initialize TabLayout and ViewPager2
        binding.tabLayout.check(if (listType == 0) R.id.tab_Free else R.id.tab_rank)
        viewPage2.setCurrentItem(listType, false)

        // Listen to tab changes
        binding.tabLayout.setOnCheckedChangeListener { group, checkedId ->
            if (!lock.element) {
                lock.element = true

                if (checkedId == R.id.tab_Free) {
                    binding.mViewPage2.setCurrentItem(0)
                } else {
                    binding.mViewPage2.setCurrentItem(1)
                }

                lock.element = false
            }
        }

        // Listen to ViewPager2 page changes
        binding.mViewPage2.registerOnPageChangeCallback(MyPrayOrRankDialogPageCallback(lock, binding))
    }
}
