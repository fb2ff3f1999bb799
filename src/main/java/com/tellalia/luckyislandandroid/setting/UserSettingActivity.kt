/*
 * Builds the user settings screen. initView fills the version and cache-size labels and wires the
 * account item. initEvent attaches a throttled click handler to each remaining row, which opens
 * another screen or a web page, sends the user to the app market, clears caches or logs out. Cache
 * size is measured off the main thread in a lifecycle coroutine and written back to the cacheClear
 * row. Logout goes through a confirmation dialog and then the view model, whose callback resets
 * the login state, closes this screen and routes to the main page.
 */
package com.tellalia.luckyislandandroid.setting

import android.content.Intent
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.tellalia.core.base.BaseActivity
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.AppMarketHelper
import com.tellalia.core.utils.CacheCleaner
import com.tellalia.core.utils.CacheInspector
import com.tellalia.core.utils.CommonDialog
import com.tellalia.core.utils.DILAOG_CLICK_TYPE_RIGHT
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.account.BlackListActivity
import com.tellalia.luckyislandandroid.databinding.ActivityUserSettingBinding
import com.tellalia.luckyislandandroid.setting.vm.SettingViewModel
import com.tellalia.luckyislandandroid.web.WebH5Activity
import com.blankj.utilcode.util.ToastUtils
import com.therouter.TheRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.text.SpannableString
import java.util.concurrent.TimeUnit

class UserSettingActivity : BaseActivity<ActivityUserSettingBinding>() {

    /**
     * Resolved lazily, so the view model is first created only when logout is confirmed;
     * ViewModelProvider scopes it to this activity.
     */
    private val viewModel: SettingViewModel by lazy {
        ViewModelProvider(this).get(SettingViewModel::class.java)
    }

    override fun initView() {
        binding.aboutMe.setRightText(AppConfig.version)
        binding.accountAndSecurity.setOnItemClickListener {
            startActivity(
                Intent(
                    this@UserSettingActivity,
                    UserAccountSecurityActivity::class.java
                )
            )
        }
        // Runs once per initView, so the size label shows the cache as measured at page entry.
        refreshCacheSize()
    }

    /**
     * 跳至应用市场进行更新
     */
    private fun goToMarketForUpdate() {
        // The success toast appears only when goToMarket returns normally; any Exception thrown
        // there skips it and shows the manual-update message instead.
        try {
            AppMarketHelper.goToMarket(this)
            ToastUtils.showShort("正在跳转到应用市场...")
        } catch (e: Exception) {
            ToastUtils.showShort("跳转失败，请手动前往应用市场更新")
        }
    }

    override fun initEvent() {
        super.initEvent()
        // 每个按钮 500ms 内的重复点击会被忽略
        val versionUpgradeThrottle = UUThrottle(500, TimeUnit.MILLISECONDS)
        // Each row gets its own UUThrottle instance captured by its listener, so a tap on one row
        // never suppresses a tap on another.
        binding.versionUpgrade.setOnClickListener {
            if (versionUpgradeThrottle.needSkip()) return@setOnClickListener
            // 跳转
            goToMarketForUpdate()
        }
        val teenageModeThrottle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.teenageMode.setOnClickListener {
            if (teenageModeThrottle.needSkip()) return@setOnClickListener
            startActivity(
                Intent(
                    this@UserSettingActivity,
                    TeenageModeActivity::class.java
                )
            )
        }
        val privacyThrottle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.privacy.setOnClickListener {
            if (privacyThrottle.needSkip()) return@setOnClickListener
            // The three web rows differ only in the "url" extra handed to WebH5Activity.
            var intent = Intent(this@UserSettingActivity, WebH5Activity::class.java)
            intent.putExtra("url", "https://h5.app-host.example/terms/privacypolicy.html")
            startActivity(intent)
        }
        val termsThrottle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.terms.setOnClickListener {
            if (termsThrottle.needSkip()) return@setOnClickListener
            var intent = Intent(this@UserSettingActivity, WebH5Activity::class.java)
            intent.putExtra("url", "https://h5.app-host.example/terms/serviceagreement.html")
            startActivity(intent)
        }
        val qtIVThrottle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.qtIV.setOnClickListener {
            if (qtIVThrottle.needSkip()) return@setOnClickListener
            var intent = Intent(this@UserSettingActivity, WebH5Activity::class.java)
            intent.putExtra("url", "https://h5.app-host.example/feedback.html")
            startActivity(intent)
        }
        val cacheClearThrottle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.cacheClear.setOnClickListener {
            if (cacheClearThrottle.needSkip()) return@setOnClickListener
            // Clearing runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // before it finishes; afterwards the label is set to a fixed "0M" rather than
            // re-measured through refreshCacheSize.
            lifecycleScope.launch {
                CacheCleaner.clearAll(this@UserSettingActivity, null)
                binding.cacheClear.setRightText("0M")
                Toast.makeText(this@UserSettingActivity, "缓存已清理完毕 ✓", Toast.LENGTH_SHORT).show()
            }

        }
        val blackListThrottle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.blackList.setOnClickListener {
            if (blackListThrottle.needSkip()) return@setOnClickListener
            startActivity(Intent(this@UserSettingActivity, BlackListActivity::class.java))
        }
        val aboutMeThrottle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.aboutMe.setOnClickListener {
            if (aboutMeThrottle.needSkip()) return@setOnClickListener
            startActivity(Intent(this@UserSettingActivity, UserAboutIslandActivity::class.java))
        }
        val loginOutThrottle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.loginOut.setOnClickListener {
            if (loginOutThrottle.needSkip()) return@setOnClickListener

            CommonDialog.showCommonDialog(
                CommonDialog.DialogParam().apply {
                    content = SpannableString("确认退出登录？")
                    leftBtn = "取消"
                    rightBtn = "确定"
                }
            ) {
                // Only the right-button result proceeds; any other click type does nothing here,
                // so the user stays logged in.
                if (it == DILAOG_CLICK_TYPE_RIGHT) {

                    // Resetting the local login state, finishing this screen and opening the main
                    // route all happen only inside the callback given to logOut, in that order.
                    viewModel.logOut {
                        AppConfig.loginOut()
                        finish()
                        TheRouter.build("app/page/main").navigation()
                    }

                }
            }

        }
    }

    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityUserSettingBinding {
        return ActivityUserSettingBinding.inflate(layoutInflater)
    }

    private fun refreshCacheSize() {  // 进入页面时刷新
        lifecycleScope.launch {
            // inspect runs on the IO dispatcher so the inspection stays off the main thread; for a
            // report with totalMB 12 the row then reads "12M 点击清除".
            val report = withContext(Dispatchers.IO) {
                CacheInspector.inspect(this@UserSettingActivity)
            }
            withContext(Dispatchers.Main) {
                binding.cacheClear.setRightText("${report.totalMB}M 点击清除")
            }
        }
    }

}
