/*
 * Shows a fan of face-down cards and lets the user pick three, each flying into one of three
 * bottom slots; the third arrival asks the host activity to finish. The card count is fixed at
 * construction from the system display width, and initView spreads out the slots. initEvent must
 * run initCards before dealCardsHorizontally, because the dealing loop animates whatever is in
 * cardViews. selectedCount is the shared state: taps raise it, it picks the slot, and it blocks
 * further picks at three.
 */
package com.tellalia.luckyislandandroid.home.view

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.util.TypedValueCompat
import com.tellalia.core.base.BaseFragment
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.databinding.FragmentTaroSelectLayoutBinding
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

class TaroSelectFragment: BaseFragment<FragmentTaroSelectLayoutBinding>() {
    // 父 Activity 回调
    var listener: OnTaroSelectListener? = null

    private lateinit var cardContainer: FrameLayout

    // 记录当前选择的牌位
    var selectedCount = 0

    // 记录每张牌对应的 View
    private val cardViews = mutableListOf<View>()

    // 屏幕信息
    private val sysMetrics = Resources.getSystem().displayMetrics
    /**
     * This is read once from the system display metrics, so later size changes are not picked up.
     */
    private val screenWidth = sysMetrics.widthPixels

    // 根据布局计算的牌数
    private val numCards = ceil((screenWidth - TypedValueCompat.dpToPx(116f, sysMetrics))/ TypedValueCompat.dpToPx(16f,sysMetrics)).toInt() + 2

    override fun viewBindingInflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTaroSelectLayoutBinding = FragmentTaroSelectLayoutBinding.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that doesn't implement the interface leaves listener null, so the third card's
        // completion call is skipped.
        listener = context as? OnTaroSelectListener
        if (listener == null) {
            Log.w("TaroSelectFragment", "宿主Activity未实现OnTaroSelectListener")
        }
    }

    override fun initView() {
        // 定位三个底部占位牌
        val taro1 = binding.taro1
        val taro2 = binding.taro2
        val taro3 = binding.taro3

        // The 258dp total is subtracted and the rest is split into four equal gaps. Example at
        // density 1 and 360px: (360 − 258) / 4 = 25.5, so the slots sit at x 25.5, 137 and 248.5.
        val step1 = (sysMetrics.widthPixels - TypedValueCompat.dpToPx(56f + 86f + 116f, sysMetrics)) / 4f
        val step2 = step1 * 2
        val step3 = step1 * 3

        taro1.x = step1
        taro2.x = step2 + TypedValueCompat.dpToPx(86f, sysMetrics)
        taro3.x = step3 + TypedValueCompat.dpToPx(86f * 2, sysMetrics)
    }

    override fun initEvent() {
        super.initEvent()

        cardContainer = binding.taroSelectContainer

        // 1) 初始化所有牌（背面朝上），并设置点击事件为选择
        initCards()

        // 2) 自动依次发牌（横排）
        dealCardsHorizontally()
    }

    /**
     * 初始化牌，并为每张牌设置点击选择逻辑
     */
    private fun initCards(){
        cardViews.clear()
        for (i in 0 until numCards) {
            val card = View(requireContext())
            val params = FrameLayout.LayoutParams(
                TypedValueCompat.dpToPx(57f, Resources.getSystem().displayMetrics).toInt(),
                TypedValueCompat.dpToPx(86f, Resources.getSystem().displayMetrics).toInt()
            ).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }
            card.layoutParams = params
            card.setBackgroundResource(R.drawable.taro)
            // Setting translationZ to the index stacks later cards above earlier ones.
            card.translationZ = i.toFloat()
            card.rotation = 0f

            // 点击 -> 选择该牌并飞向底部占位位置
            val throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)

            card.setOnClickListener {
                // A chosen card, or any card once three are chosen, is not chosen again.
                if(throttle.needSkip() || card.isSelected || selectedCount >= 3){
                    return@setOnClickListener
                }
                card.isSelected = true
                // The count rises at tap time, before the flight ends.
                selectedCount++
                val targetView = when (selectedCount) {
                    1 -> binding.taro1
                    2 -> binding.taro2
                    3 -> binding.taro3
                    else -> binding.taro1
                }

                // The centers are matched. The slot's center minus half the card's unscaled size
                // gives the card's x and y, and the scale factors stretch the card to the slot's
                // size.
                val targetX = targetView.x + targetView.width / 2f
                val targetY = targetView.y + targetView.height / 2f

                card.animate()
                    .x(targetX - card.width / 2f)
                    .y(targetY - card.height / 2f)
                    .rotation(0f)
                    .scaleX(targetView.width.toFloat() / card.width)
                    .scaleY(targetView.height.toFloat() / card.height)
                    .setStartDelay(0)
                    .setDuration(400)
                    .setInterpolator(DecelerateInterpolator())
                    .withEndAction {
                        // Only the third card's flight calls onSelectCompletion, once.
                        if (targetView == binding.taro3) {
                            // Only a success result acts, showing the card container again 100 ms
                            // later; a failure leaves the screen as it is.
                            listener?.onSelectCompletion { success, _ ->
                                if(success) {
                                    binding.taroSelectContainer.postDelayed({
                                        binding.taroSelectContainer.visibility = View.VISIBLE
                                    }, 100)
                                }
                            }
                        }
                    }
                    .start()
            }

            cardContainer.addView(card)
            cardViews.add(card)
        }
    }

    /**
     * 横排发牌动画
     */
    private fun dealCardsHorizontally(delayPerCard: Long = 100L, spacingDp: Float = 16f) {
        val spacingPx = TypedValueCompat.dpToPx(spacingDp, sysMetrics)
        for ((index, view) in cardViews.withIndex()) {
            // 起始位置（居中）
            view.translationX = 0f
            view.translationY = 0f

            // 目标 X：以屏幕中心为基准横向展开
            val targetX = index * spacingPx - (sysMetrics.widthPixels / 2f - TypedValueCompat.dpToPx(23f * 2, sysMetrics))
            // Lifting by 86dp, the card height, raises the row above its starting spot.
            val targetY = -TypedValueCompat.dpToPx(86f, sysMetrics)

            view.animate()
                .translationX(targetX)
                .translationY(targetY)
                .rotation(0f)
                .setStartDelay(index * delayPerCard)
                .setDuration(300)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }
    }

}
