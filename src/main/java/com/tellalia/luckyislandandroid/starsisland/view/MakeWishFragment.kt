/*
 * Shows a wish tree screen where twenty sign TextViews display wish entries from
 * MakeWishViewModel, and three random signs wobble after each redraw. Data flows from gainWishList
 * through the wishsData observer, which pulls a batch with gainData and passes it to
 * refreshWishesUi. Each button has its own 500 ms throttle. Making a wish and opening the user's
 * own list both send logged-out users to PhoneInputActivity. A submitted wish dismisses its dialog
 * and re-fetches the list, which redraws the tree.
 */
package com.tellalia.luckyislandandroid.starsisland.view

import android.content.Intent
import android.text.SpannableString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.tellalia.core.base.BaseFragment
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.CommonDialog
import com.tellalia.core.utils.UUThrottle
import com.tellalia.core.utils.startWobble
import com.tellalia.core.utils.stopWobble
import com.tellalia.luckyislandandroid.databinding.FragmentMakeWishBinding
import com.tellalia.luckyislandandroid.login.PhoneInputActivity
import com.tellalia.luckyislandandroid.starsisland.model.WishSign
import com.tellalia.luckyislandandroid.starsisland.model.wishsTypes
import com.tellalia.luckyislandandroid.starsisland.viewmodel.MakeWishViewModel
import com.blankj.utilcode.util.SizeUtils
import java.util.concurrent.TimeUnit

/**
 * 许愿
 */
class MakeWishFragment : BaseFragment<FragmentMakeWishBinding>() {
    companion object {
        fun newInstance() = MakeWishFragment()
    }

    //许愿树 characters
    private val wishSigns:List<TextView> by lazy {
        // List order is the mapping used by refreshWishesUi: sign i shows wishSignContents[i], so
        // that list must hold at least twenty entries. Being lazy, this reads binding on first
        // use, which must happen after the view is inflated.
        listOf(
            binding.wishSign1,
            binding.wishSign2,
            binding.wishSign3,
            binding.wishSign4,
            binding.wishSign5,
            binding.wishSign6,
            binding.wishSign7,
            binding.wishSign8,
            binding.wishSign9,
            binding.wishSign10,
            binding.wishSign11,
            binding.wishSign12,
            binding.wishSign13,
            binding.wishSign14,
            binding.wishSign15,
            binding.wishSign16,
            binding.wishSign17,
            binding.wishSign18,
            binding.wishSign19,
            binding.wishSign20
        )
    }

    internal val viewModel: MakeWishViewModel by lazy {
        ViewModelProvider(this).get(MakeWishViewModel::class.java)
    }

    override fun initView() {
        super.initView()
    }

    override fun initEvent() {
        super.initEvent()
        // The emitted value is ignored; a fresh batch is pulled through gainData instead.
        viewModel.wishsData.observe(this){
            refreshWishesUi(viewModel.gainData())
        }
        wishSigns.forEach {
            // Every sign gets its own throttle, so quick taps on two different signs are not
            // blocked by each other.
            val throttle =UUThrottle(500, TimeUnit.MILLISECONDS)
            it.setOnClickListener {
                if(throttle.needSkip())return@setOnClickListener
                // The tag is set only by refreshWishesUi, so a tap before the first refresh finds
                // no WishSign and does nothing.
                val wishSign = it.tag as? WishSign
                wishSign?.run {
                    StartsIsLandHelper.showWishDetail(requireContext(),wishSign)
                }

            }
        }

        // Shows a fixed rules text in a common tips dialog.
        val qtThrottle =UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.qtIV.setOnClickListener {
            if(qtThrottle.needSkip())return@setOnClickListener
            val commonParam = CommonDialog.DialogParam()
            commonParam.title = "许愿"
            commonParam.content = SpannableString("规则说明：     " +
                    "\n\n      许愿树，又称“祈愿树”或“心愿树”，起源于中国民间的传统祈福文化。相传在古代，人们会将写有心愿的红绳或祈福牌系在树枝上，祈求神明庇佑、心愿达成。特别是在节日或吉日，人们会成群结队来到灵树下许愿，祈盼姻缘、美满、平安与顺遂。" +
                    "\n\n许愿步骤：" +
                    "\n1、靠近许愿树，感受树下宁静祥和的氛围；" +
                    "\n2、写下愿望在许愿牌中，写下你的愿望。可选择分类（如健康、事业、爱情、财富等）；" +
                    "\n3、将祈愿牌将悬挂在树上；" +
                    "\n4、闭上眼睛，心中默念愿望三遍，心诚则灵；" +
                    "\n5、祈愿完成，许愿后，请保持积极行动与正念，相信愿望终会实现（愿望要真实、善良，不得带有恶意或违反伦理）。" +
                    "\n\n" +
                    "\n小贴士：许愿后记得“回访”许愿树，看看愿望的进展或留下祈愿日记。")
            CommonDialog.showCommonTipsDialog(commonParam)
        }

        val switchThrottle =UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.switchTV.setOnClickListener {
            if(switchThrottle.needSkip())return@setOnClickListener
            // If gainData returns an empty list, ifEmpty returns from the listener and the signs
            // already on screen stay as they are.
            refreshWishesUi(viewModel.gainData().ifEmpty { return@setOnClickListener })
        }

        val makeWishThrottle =UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.actionMakeWish.setOnClickListener {
            if(makeWishThrottle.needSkip())return@setOnClickListener
            if (!AppConfig.isLogin) {
                startActivity(Intent(requireActivity(), PhoneInputActivity::class.java))
                return@setOnClickListener
            }

            // The callback receives the entered wish and its dialog. The dialog is nullable, so
            // dismiss is null-safe.
            StartsIsLandHelper.makeWishDialog { wishData, customDialog ->
                viewModel.makeWish(wishData) {
                    customDialog?.dismiss()
                    // Re-fetching emits on wishsData, so the observer above redraws the tree with
                    // the new wish included.
                    viewModel.gainWishList()
                }
            }
        }
        val myWishListThrottle =UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.myWishList.setOnClickListener {
            if(myWishListThrottle.needSkip())return@setOnClickListener
            if (!AppConfig.isLogin) {
                startActivity(Intent(requireActivity(), PhoneInputActivity::class.java))
                return@setOnClickListener
            }
            startActivity(Intent(requireContext(),MyWishListActivity::class.java))
        }
    }

    /**
     * Holds the signs that are currently wobbling so the next refresh can stop them first. It is
     * null until the first refresh.
     */
    private var wobblingSigns: List<TextView>? = null

    /**
     * 刷新许愿签，并随机选择3个晃动
     */
    internal fun refreshWishesUi(wishSignContents: List<WishSign>) {
        wobblingSigns?.forEach {
            it.stopWobble()
        }
        // shuffled returns a new list, so take(3) picks three distinct signs without changing the
        // order of wishSigns.
        wobblingSigns = wishSigns.shuffled().take(3)
        wobblingSigns?.forEach {
            it.startWobble()
        }
        for (i in wishSigns.indices) {
            // The display name is looked up in wishsTypes by type. If there is no match, the raw
            // type is shown, or an empty string when that is null.
            val data = wishsTypes.firstOrNull {
                it.type == wishSignContents[i].type
            }
            var content = data?.name ?: wishSignContents[i].type ?: ""
            // A four-character name gets 10dp text with 2dp side and 65dp top padding. A
            // two-character name gets 14dp text with 3dp sides and 60dp top.
            if (content.length > 2) {
                wishSigns[i].setPadding(
                    SizeUtils.dp2px(2f),
                    SizeUtils.dp2px(65f),
                    SizeUtils.dp2px(2f),
                    0
                )
                wishSigns[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            } else {
                wishSigns[i].setPadding(
                    SizeUtils.dp2px(3f),
                    SizeUtils.dp2px(60f),
                    SizeUtils.dp2px(3f),
                    0
                )
                wishSigns[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            }
            wishSigns[i].text = content
            // The tag stores the entry so the click handler can open its detail.
            wishSigns[i].tag = wishSignContents[i]
        }
    }

    override fun initData() {
        super.initData()
        // Starts the first fetch. The result reaches the screen only through the wishsData
        // observer registered in initEvent.
        viewModel.gainWishList()
    }

    override fun viewBindingInflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMakeWishBinding {
        return FragmentMakeWishBinding.inflate(inflater, container, false)
    }

}
