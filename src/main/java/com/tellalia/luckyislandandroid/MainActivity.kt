/*
 * Runs a bottom-tab shell: a ViewPager2 with swiping turned off shows the pages from
 * getFragments(), and a BottomBar gets tabs from rebuildTabs() in the same order. Teen mode
 * (AppConfig.isTeenager) drops the stars-island page and its tab, so both shrink from four to
 * three together. onCreate builds the tabs once, and a listener on AppConfig sets a flag so
 * onResume rebuilds them after teen mode changes. The last two pages need login: picking their
 * tabs opens PhoneInputActivity instead, and onResume sends a logged-out user back to page 0.
 */
package com.tellalia.luckyislandandroid

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellalia.core.base.BaseFragment
import com.tellalia.core.utils.AppConfig
import com.tellalia.luckyislandandroid.account.vm.AccountViewModel
import com.tellalia.luckyislandandroid.databinding.ActivityMainBinding
import com.tellalia.luckyislandandroid.home.view.HomeFragment
import com.tellalia.luckyislandandroid.login.PhoneInputActivity
import com.tellalia.luckyislandandroid.mine.view.MineFragment
import com.tellalia.luckyislandandroid.mine.viewmodel.MineViewModel
import com.tellalia.luckyislandandroid.notifications.NotificationsFragment
import com.tellalia.luckyislandandroid.starsisland.view.StarsIsLandFragment
import com.tellalia.luckyislandandroid.utils.ViewPager2Helper
import com.tellalia.luckyislandandroid.view.BottomBar
import com.tellalia.luckyislandandroid.view.BottomBarTab
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Both view models are made on first use in onCreate or onResume, and ViewModelProvider hands
     * back the same instance to anything asking with this activity as owner.
     */
    private val viewModel: MineViewModel by lazy {
        ViewModelProvider(this)[MineViewModel::class.java]
    }
    private val accountViewModel: AccountViewModel by lazy {
        ViewModelProvider(this)[AccountViewModel::class.java]
    }
    /**
     * Set by the AppConfig teen-mode listener and cleared in onResume, so the tabs are rebuilt
     * once, when the activity is shown again.
     */
    private var teenagerChanged = false

    private var tabIcons: List<Int> = listOf(
        R.drawable.select_tab_home,
        R.drawable.select_tab_starsisland,
        R.drawable.select_tab_notification,
        R.drawable.select_tab_mine,
    )

    /**
     * Teen mode hides the stars-island tab
     */
    internal fun getFragments(): List<BaseFragment<out ViewBinding>> =
        if (AppConfig.isTeenager) {
            // Each call makes new fragment instances, and callers also use it just for its size,
            // so this order must match the tabs that rebuildTabs adds.
            listOf(
                HomeFragment(),
                NotificationsFragment(),
                MineFragment(),
            )
        } else {
            listOf(
                HomeFragment(),
                StarsIsLandFragment(),
                NotificationsFragment(),
                MineFragment(),
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TheRouter.inject(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(false) // Use a light font under a dark statusBar
            .flymeOSStatusBarFontColor(R.color.white) // Status bar font color on Flyme OS
            .navigationBarColor(R.color.mainthemecolor) // Set navigation color
            .transparentStatusBar() // Transparent status bar
            .init()
        // Needs binding, so it must run after the layout is inflated.
        rebuildTabs()
        viewModel.gainApolloConfig()
        // Only flags the change, and the rebuild waits for onResume.
        AppConfig.onTeenagerChangeListener = {
            teenagerChanged = true
        }
    }
    override fun onResume() {
        super.onResume()
        if (teenagerChanged) {
            teenagerChanged = false
            rebuildTabs()
        }
        if (AppConfig.isLogin) {
            viewModel.gainUserInfoV2()
            accountViewModel.getMyFavorIDs()
        } else {
            // A logged-out user on one of the last two pages (Notifications, Mine), which need
            // login, is sent back to home.
            if (binding.navHostFragmentActivityMain.currentItem >= getFragments().size - 2) {
                // With four pages, size - 2 is 2, so items 2 and 3 are reset; in teen mode, with
                // three pages, items 1 and 2 are reset. The change is posted to run after the
                // current frame's work.
                binding.navHostFragmentActivityMain.post {
                    binding.navHostFragmentActivityMain.currentItem = 0
                }
            }
        }
    }

    private fun rebuildTabs() {
        // Clears old tabs so a rebuild after a teen-mode change adds no duplicates.
        binding.bottomBar.removeAllItems()
        binding.bottomBar.addItem(
            BottomBarTab(
                this,
                R.drawable.tab_home_unselect,
                R.drawable.tab_home_select,
                "",
                24,
                24,
                true
            )
        )
        // Keeps tab positions in step with getFragments(), which leaves out the same page.
        if (!AppConfig.isTeenager) {
            binding.bottomBar.addItem(
                BottomBarTab(
                    this,
                    R.drawable.tab_starsisland_unselect,
                    R.drawable.tab_starsisland_select,
                    "",
                    24,
                    24,
                )
            )
        }
        binding.bottomBar.addItem(
            BottomBarTab(
                this,
                R.drawable.tab_notification_unselect,
                R.drawable.tab_notification_select,
                "",
                24,
                24,
            )
        )
        binding.bottomBar.addItem(
            BottomBarTab(
                this,
                R.drawable.tab_mine_unselect,
                R.drawable.tab_mine_select,
                "",
                24,
                24,
            )
        )
        binding.bottomBar.setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int, prePosition: Int): Boolean {
                // With four tabs, positions 2 and 3 are gated; with three, positions 1 and 2. A
                // logged-out pick opens login and returns false without moving the pager.
                if ((position == getFragments().size - 1 || position == getFragments().size - 2) && !AppConfig.isLogin) {
                    val intent = Intent(this@MainActivity, PhoneInputActivity::class.java)
                    this@MainActivity.startActivity(intent)
                    return false
                } else {
                    binding.navHostFragmentActivityMain.post {
                        binding.navHostFragmentActivityMain.currentItem = position
                    }
                    return true
                }
            }

            override fun onTabUnselected(position: Int) {}
            override fun onTabReselected(position: Int) {}
        })
        // One less than the page count keeps every other page alive offscreen, for example 3 for
        // four pages.
        binding.navHostFragmentActivityMain.offscreenPageLimit =getFragments().size - 1
        // Swiping is off, so pages change only through the bar, and a swipe can't get past the
        // login check in onTabSelected.
        binding.navHostFragmentActivityMain.setUserInputEnabled(false)
        binding.navHostFragmentActivityMain.adapter =
            object : FragmentStateAdapter(this@MainActivity) {
                // Each createFragment call builds a fresh list and keeps only the entry at that
                // position.
                override fun getItemCount() = getFragments().size
                override fun createFragment(position: Int): BaseFragment<out ViewBinding>
                    = getFragments()[position]
            }
        binding.navHostFragmentActivityMain.adapter?.notifyDataSetChanged()
        val viewPager2Helper = ViewPager2Helper()
        // Ties the pager and the bar together again after each rebuild.
        viewPager2Helper.bind(binding.navHostFragmentActivityMain, binding.bottomBar)
    }

}
