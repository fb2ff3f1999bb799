/*
 * Shows the mine screen: a header with avatar, nickname and username, an image banner, a
 * three-column menu grid, and settings and purchase buttons. Data flows from MineViewModel's
 * minePageInfo LiveData into the header and banner. gainUserInfo is called on each resume while
 * logged in and again after a login success. The fragment listens to LoginStatusManager only
 * between onViewCreated and onDestroyView. The settings, purchase and banner clicks each pass
 * through their own 500 ms throttle.
 */
package com.tellalia.luckyislandandroid.mine.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.tellalia.core.base.BaseFragment
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.ImageLoadUtils
import com.tellalia.core.utils.JumpUtils
import com.tellalia.core.utils.LoginStatusManager
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.databinding.FragmentMineBinding
import com.tellalia.luckyislandandroid.home.model.BannerItem
import com.tellalia.luckyislandandroid.mine.Binder.MineServiceBinder
import com.tellalia.luckyislandandroid.mine.model.MineMenuItem
import com.tellalia.luckyislandandroid.mine.viewmodel.MineViewModel
import com.tellalia.luckyislandandroid.setting.UserSettingActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.therouter.TheRouter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import java.util.concurrent.TimeUnit

class MineFragment : BaseFragment<FragmentMineBinding>(), LoginStatusManager.LoginStatusListener {

    /**
     * Scoped to this fragment, so every access returns the same MineViewModel, which survives
     * configuration changes.
     */
    private val viewMode : MineViewModel by lazy {
        ViewModelProvider(this)[MineViewModel::class.java]
    }

    private val adapter : MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }

    override fun viewBindingInflate(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    override fun initEvent() {
        super.initEvent()

        // Header fields update only when userInfo is present; a null userInfo leaves the previous
        // name and avatar on screen.
        viewMode.minePageInfo.observe(this) {

            it.userInfo?.apply {
                ImageLoadUtils.loadImag(avatarUrl ?: "", binding.avatarIv, R.drawable.shape_default_avtara)
                binding.userName.text = this.nickname
                binding.userId.text = this.username
            }

            // A null or empty banner list is ignored, so earlier banners stay visible rather than
            // being cleared.
            it.banner?.apply {
                if (this.isNotEmpty()) {
                    this@MineFragment.refreshBannerData(this)
                }
            }
        }

        // 500ms 内的重复点击会被忽略
        val settingThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        binding.settingIv.setOnClickListener {
            if (settingThrottle.needSkip()) return@setOnClickListener
            startActivity(Intent(requireActivity(), UserSettingActivity::class.java))
        }

        // This throttle is separate from the settings one, so a tap on one button does not
        // suppress a tap on the other within the same 500 ms.
        val purchaseThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        binding.purchase.setOnClickListener {
            if (purchaseThrottle.needSkip()) return@setOnClickListener
            TheRouter.build("app/page/purchase").navigation()
        }

    }

    override fun initView() {
        super.initView()

        // The binder for MineMenuItem is registered before items are set. The grid then lays items
        // out three per row, so six items fill two rows.
        adapter.register(MineMenuItem::class.java, MineServiceBinder())
        binding.mRecyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.mRecyclerView.adapter = adapter

        // Menu items are set once here and are not refreshed by later page data.
        adapter.items = viewMode.mineClickItemData()


        // Tied to the view lifecycle, so the purchase button's visibility is recomputed on every
        // resume; INVISIBLE hides the button but keeps its layout space.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                Log.d("MineFragmentVisible", "MineFragmentVisible")
                binding.purchase.visibility = if (AppConfig.isTeenager) View.INVISIBLE else View.VISIBLE
            }

            override fun onPause(owner: LifecycleOwner) {
                Log.d("MineFragmentInVisible", "MineFragmentInVisible")
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // Refetches user info on every resume, and skips the request entirely when not logged in.
        if (AppConfig.isLogin) {
            viewMode.gainUserInfo()
        }

    }

    /**
     * The list is cleared and refilled in place, so the list object handed to the adapter on first
     * setup is the same one updated later.
     */
    private val banners = mutableListOf<BannerItem>()
    private fun refreshBannerData(data: MutableList<BannerItem>) {

        banners.clear()
        banners.addAll(data)
        // The first non-empty data builds the adapter and indicator; later calls only notify the
        // existing adapter.
        if (binding.mBanner.adapter == null) {
            binding.mBanner
                .setAdapter(object : BannerImageAdapter<BannerItem>(banners) {
                    override fun onBindView(
                        holder: BannerImageHolder, data: BannerItem,
                        position: Int, size: Int
                    ) {
                        ImageLoadUtils.loadImag(data.img_url ?: "", holder.imageView)
                        // 点击事件
                        val throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)
                        holder.imageView.setOnClickListener {
                            if (throttle.needSkip()) return@setOnClickListener
                            JumpUtils.jump(
                                data.jump_url,
                                data.title,
                                data.create_time,
                                data.content
                            )
                        }
                    }
                })
                .setIndicator(CircleIndicator(context))
        } else {
            binding.mBanner.adapter.notifyDataSetChanged()
        }
    }


    override fun loginSuccess() {
        viewMode.gainUserInfo()
    }

    override fun loginOut() {

        // Logout resets only the name and id text; the avatar and banners stay as they were.
        binding.userName.text = "请登录"
        binding.userId.text = ""

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration here is paired with removal in onDestroyView, so login callbacks that write
        // to binding arrive only while the view exists.
        LoginStatusManager.registerLoginStatus(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LoginStatusManager.unRegisterLoginStatus(this)
    }

}
