/*
 * Shows the home tab: banner carousel, a daily fortune summary and buttons that open feature
 * screens. HomeViewModel is asked for data on first load, on pull-to-refresh and on every login or
 * logout event. Each result reaches the homeLuckyRes observer in initEvent, which stops the
 * refresh spinner and then calls refreshBannerData and refreshUi. The fragment registers with
 * LoginStatusManager in initView and unregisters in onDestroyView, so those two calls must stay
 * paired. Each feature button has its own throttle.
 */
package com.tellalia.luckyislandandroid.home.view

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.tellalia.core.base.BaseFragment
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.ImageLoadUtils
import com.tellalia.core.utils.JumpUtils
import com.tellalia.core.utils.LoginStatusManager
import com.tellalia.core.utils.Success
import com.tellalia.core.utils.UUThrottle
import com.tellalia.core.utils.show
import com.tellalia.luckyislandandroid.account.ArchivesActivity
import com.tellalia.luckyislandandroid.databinding.FragmentHomeTabOneLayoutBinding
import com.tellalia.luckyislandandroid.home.model.BannerItem
import com.tellalia.luckyislandandroid.home.model.HomeLuckyRes
import com.tellalia.luckyislandandroid.home.viewmodel.HomeViewModel
import com.blankj.utilcode.util.SpanUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.therouter.TheRouter
import java.util.concurrent.TimeUnit

class HomeTabOneFragment : BaseFragment<FragmentHomeTabOneLayoutBinding>(),
    LoginStatusManager.LoginStatusListener {
    /**
     * Created lazily and scoped to this fragment, so the refresh calls and the observer share one
     * instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[HomeViewModel::class.java]
    }

    override fun viewBindingInflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeTabOneLayoutBinding {
        return FragmentHomeTabOneLayoutBinding.inflate(inflater, container, false)
    }

    /**
     * The banner adapter gets this list by reference on first bind. Later refreshes change it in
     * place and notify the adapter, so the list must never be reassigned.
     */
    private val banners = mutableListOf<BannerItem>()
    private fun refreshBannerData(
        data: List<BannerItem>?
    ) {
        banners.clear()
        // A null or empty banner list leaves banners empty, which clears the carousel.
        if (data.isNullOrEmpty().not()) {
            banners.addAll(data)
        }
        // The adapter is built only once. After that, notifyDataSetChanged makes the banner
        // re-read the shared list.
        if (binding.mBanner.adapter != null) {
            binding.mBanner.adapter.notifyDataSetChanged()
        } else {
            binding.mBanner.setAdapter(object : BannerImageAdapter<BannerItem>(banners) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: BannerItem,
                    position: Int,
                    size: Int
                ) {
                    // A missing image URL is passed to the loader as an empty string.
                    val imgUrl = data.img_url ?: ""
                    val imageView = holder.imageView
                    ImageLoadUtils.loadImag(imgUrl, imageView)
                    // Each bind makes a new throttle, so taps are spaced per bound image rather
                    // than across the whole carousel.
                    val throttle = UUThrottle(500, TimeUnit.MILLISECONDS)
                    imageView.setOnClickListener {
                        if (throttle.needSkip()) return@setOnClickListener
                        JumpUtils.jump(data.jump_url, data.title, data.create_time, data.content)
                    }
                }

            }).setIndicator(CircleIndicator(context))
        }


    }

    override fun initView() {
        super.initView()
        LoginStatusManager.registerLoginStatus(this)
        // The observer is tied to the view lifecycle, so it goes away with the view. On every
        // resume the button panel is hidden, still keeping its layout space, while
        // AppConfig.isTeenager is true.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                Log.d("HomeTabOneFragmentVisible", "HomeTabOneFragmentVisible")
                binding.buttonPanel.isInvisible = AppConfig.isTeenager
            }

            override fun onPause(owner: LifecycleOwner) {
                Log.d("HomeTabOneFragmentInVisible", "HomeTabOneFragmentInVisible")
            }

        })
    }

    override fun initEvent() {
        super.initEvent()
        // finishRefresh runs before the null check, so the spinner stops even when the result is
        // null.
        viewModel.homeLuckyRes.observe(this) { res ->
            binding.mSmartRefreshLayout.finishRefresh()
            if (res == null) return@observe
            refreshBannerData(res.banner)
            refreshUi(res)


        }
        binding.mSmartRefreshLayout.setOnRefreshListener {
            viewModel.gainHomeLucky()
        }
        // Each button has its own throttle, so a quick tap on one button does not block another.
        val unLoginThrottle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.unLoginInfo.setOnClickListener {
            if (unLoginThrottle.needSkip()) return@setOnClickListener
            // Logged-in users open ArchivesActivity; everyone else is routed to the login page by
            // its path.
            if (AppConfig.isLogin) {
                startActivity(Intent(requireContext(), ArchivesActivity::class.java))
            } else {
                TheRouter.build("app/page/login").navigation()
            }
        }
        val taroThrottle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.taro.setOnClickListener {
            if (taroThrottle.needSkip()) return@setOnClickListener
            startActivity(Intent(requireActivity(), TaroActivity::class.java))
        }
        val diceThrottle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.dice.setOnClickListener {
            if (diceThrottle.needSkip()) return@setOnClickListener
            startActivity(Intent(requireActivity(), DiceActivity::class.java))
        }
        val palmistryThrottle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.palmistry.setOnClickListener {
            if (palmistryThrottle.needSkip()) return@setOnClickListener
            startActivity(Intent(requireActivity(), PalmistryActivity::class.java))
        }
        val beautyThrottle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.beauty.setOnClickListener {
            if (beautyThrottle.needSkip()) return@setOnClickListener
            startActivity(Intent(requireActivity(), BeautyActivity::class.java))
        }

    }

    private fun refreshUi(res: HomeLuckyRes) {
        // The nickname, at size 15, is added only when AppConfig reports a login. It is followed
        // by a space, a fixed label and today's value, or nothing if that value is missing.
        SpanUtils.with(binding.topLabel)
            .apply {
                if (AppConfig.isLogin) {
                    val nickname = AppConfig.userInfo?.nickname ?: ""
                    append(nickname)
                        .setFontSize(15, true)
                }

            }
            .append(" ")
            .append("今日运势 ")
            .append(res.lucky?.user_info?.today ?: "")
            .create()
        // The panels follow the response code, not AppConfig.isLogin. If lucky is null, its code
        // is null and does not equal Success, so the panels hide and unLoginInfo shows
        // res.lucky?.message, which is also null in that case.
        val isLogin = res.lucky?.code == Success
        binding.infLayout1.show(isLogin)
        binding.infLayout2.show(isLogin)
        binding.suggest.show(isLogin)
        binding.dividLine.show(isLogin)
        binding.loveFortuneLayout.show(isLogin)
        binding.lundertakingLayout.show(isLogin)
        binding.moneyLuckLayout.show(isLogin)
        binding.unLoginInfo.show(!isLogin)
        if (!isLogin) {
            binding.unLoginInfo.text = res.lucky?.message
        } else {

            // A missing nested field appears as the text "null" in these template labels.
            binding.starLabel.text = "您的星座：${res.lucky?.user_info?.zodiac_sign}"

            binding.helpStar.text = "贵人星座：${res.lucky?.user_info?.benefactor_sign}"

            binding.luckNo.text = "星运数字：${res.lucky?.lucky_notes?.number}"

            binding.luckColor.text = "星运颜色：${res.lucky?.lucky_notes?.color}"

            binding.suggest.text = "今日建议：${res.lucky?.lucky_notes?.reminder}"

            // Assessment and suggestion are appended with no separator between them.
            SpanUtils.with(binding.loveFortuneContent)
                .apply {
                    append(res.lucky?.daily_fortune?.love?.assessment ?: "")
                    append(res.lucky?.daily_fortune?.love?.suggestion ?: "")
                }.create()

            SpanUtils.with(binding.lundertakingContent)
                .apply {
                    append(res.lucky?.daily_fortune?.career?.assessment ?: "")
                    append(res.lucky?.daily_fortune?.career?.suggestion ?: "")
                }.create()
            SpanUtils.with(binding.luckMoneyContent)
                .apply {
                    append(res.lucky?.daily_fortune?.wealth?.assessment ?: "")
                    append(res.lucky?.daily_fortune?.wealth?.suggestion ?: "")
                }.create()
            // Scores are on the topics' hot_score scale, halved for the stars.
            binding.loveFortuneStar.setRating((res.lucky?.daily_fortune?.love?.score ?: 0) / 2f)
            // For example, a score of 7 gives 3.5 stars, and a missing score gives 0.
            binding.lundertakingStar.setRating((res.lucky?.daily_fortune?.career?.score ?: 0) / 2f)
            binding.luckMoneyStar.setRating((res.lucky?.daily_fortune?.wealth?.score ?: 0) / 2f)

        }
    }

    /**
     * The first fetch; its result reaches the observer set up in initEvent.
     */
    override fun initData() {
        super.initData()
        viewModel.gainHomeLucky()
    }

    /**
     * Unregistering here stops login callbacks from reaching a fragment whose binding is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LoginStatusManager.unRegisterLoginStatus(this)
    }

    /**
     * Login and logout both fetch again, so the panels switch between the fortune view and the
     * message view.
     */
    override fun loginSuccess() {
        viewModel.gainHomeLucky()
    }

    override fun loginOut() {
        viewModel.gainHomeLucky()
    }


}
