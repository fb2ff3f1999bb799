/*
 * Holds the three pages of the stars island screen and their tab entries, created once with the
 * view model. The lists are matched by index, so reordering one means reordering the other.
 */
package com.tellalia.luckyislandandroid.starsisland.viewmodel

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.tellalia.core.base.BaseFragment
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.starsisland.adapter.StartIsLandTab
import com.tellalia.luckyislandandroid.starsisland.view.DrawLotsFragment
import com.tellalia.luckyislandandroid.starsisland.view.MakeWishFragment
import com.tellalia.luckyislandandroid.starsisland.view.PrayFragment

class StarsIsLandViewModel : ViewModel() {

    /**
     * The fragments are created eagerly and kept for the view model's lifetime, so the same
     * instances are handed out on every access.
     */
    val fragemnts: List<BaseFragment<out ViewBinding>> = listOf<BaseFragment<out ViewBinding>>(
        MakeWishFragment.newInstance(),
        PrayFragment.newInstance(),
        DrawLotsFragment.newInstance()
    )

    /**
     * Only the first entry is built with the flag true; the other two start false.
     */
    val tabs: List<StartIsLandTab> = listOf(
        StartIsLandTab(R.drawable.icon_make_wish_tab , true),
        StartIsLandTab(R.drawable.icon_pray_tab , false),
        StartIsLandTab(R.drawable.icon_draw_lots_tab , false)
    )

    fun initTabAndFragment() {

    }
}
