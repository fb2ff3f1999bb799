/*
 * Plays a card-reading flow. On start it stacks ten card views and plays a three-second
 * scatter-and-return animation once. It then runs a chain of fragments in R.id.container. When
 * selection completes, the resolution screen replaces the current one. A resolution click sends
 * the chosen cards and question to the view model, and only a successful result brings in the
 * result screen and posts that result. The top-level cardStates list is refilled together with
 * cardViews, so their indexes match.
 */
package com.tellalia.luckyislandandroid.home.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.content.res.Resources
import android.widget.FrameLayout
import androidx.core.util.TypedValueCompat
import androidx.lifecycle.ViewModelProvider
import com.tellalia.core.base.BaseActivity
import com.tellalia.core.utils.Success
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.databinding.ActivityTaroLayoutBinding
import com.tellalia.luckyislandandroid.home.viewmodel.TaroViewModel
import com.blankj.utilcode.util.ToastUtils
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

class TaroActivity : BaseActivity<ActivityTaroLayoutBinding>(),
    OnTaroSelectListener,
    OnTaroResolutionListener {

    /**
     * Assigned in initEvent before initCards uses it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardContainer: FrameLayout
    /**
     * Holds the card views in creation order; playShuffleOnce3s animates every entry and counts
     * finishes against this size.
     */
    private val cardViews = mutableListOf<View>()
    private val numCards = 10
    // Set by the first start; the start button then does nothing while and after the cards shuffle.
    private var shuffled = false
    /**
     * Created on first access and scoped to this activity, so each resolution request goes through
     * the same instance.
     */
    private val viewModel: TaroViewModel by lazy {
        ViewModelProvider(this).get(TaroViewModel::class.java)
    }

    override fun initView() {}

    override fun initEvent() {
        super.initEvent()
        cardContainer = binding.taro
        // The cards must exist before the start button is clicked, since the shuffle animates
        // whatever cardViews holds.
        initCards()
        // 500ms内的重复点击会被忽略
        val throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        binding.startTaro.setOnClickListener {
            // Only the first click that gets past the throttle shuffles, so the end block runs once.
            if (throttle.needSkip() || shuffled) return@setOnClickListener
            shuffled = true
            // onEnd runs when the last card finishes, about 3000ms later; it shows the selection
            // fragment and hides the start container.
            playShuffleOnce3s {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, TaroSelectFragment())
                    .commit()
                binding.taroStartContainer.visibility = View.GONE
            }
        }
    }

    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityTaroLayoutBinding {
        return ActivityTaroLayoutBinding.inflate(layoutInflater)
    }

    override fun onResolutionClick(
        taros: List<String>,
        question: String,
        block: ((Boolean, String?) -> Unit)?
    ) {
        viewModel.resolution(taros, question) { result, errorMsg ->
            result?.taros = taros
            result?.question = question
            // A null result makes this comparison false, so a missing result takes the failure
            // branch with the fallback toast text.
            if (result?.code == Success) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, TaroResultFragment())
                    .commit()
                block?.invoke(true, null)
                viewModel.resolution.postValue(result)
            } else {
                ToastUtils.showShort(errorMsg ?: "解惑失败")
                // The callback always gets the fixed failure text, even when errorMsg held a more
                // specific message.
                block?.invoke(false, "解惑失败")
            }
        }
    }

    override fun onSelectCompletion(block: ((Boolean, String?) -> Unit)?) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, TaroResolutionFragment())
            .commit()
        // Success is reported right after commit; commit is asynchronous, so the new fragment may
        // not be attached yet.
        block?.invoke(true, null)
    }

    private fun initCards() {
        // Clearing both lists first keeps cardViews and cardStates the same length and aligned by
        // index.
        cardViews.clear()
        cardStates.clear()
        for (i in 0 until numCards) {
            val zOrder = i.toFloat()
            val card = View(this).apply {
                layoutParams = FrameLayout.LayoutParams(
                    TypedValueCompat.dpToPx(87f, Resources.getSystem().displayMetrics).toInt(),
                    TypedValueCompat.dpToPx(132f, Resources.getSystem().displayMetrics).toInt()
                ).apply {
                    gravity = Gravity.CENTER
                }
                setBackgroundResource(R.drawable.taro)
                // Z equals the index, so card 9 draws above card 0 and the last card added lies on
                // top.
                translationZ = zOrder
                rotation = 0f
            }
            cardContainer.addView(card)
            cardViews.add(card)
            cardStates.add(CardState(0f, zOrder))
        }
    }

    /**
     * 播放一次洗牌动画。
     * 总时长3秒，洗牌动画2700ms，恢复动画300ms。
     * 动画结束后调用[onEnd]回调
     */
    private fun playShuffleOnce3s(onEnd: () -> Unit) {
        val shuffleDuration = 2700L
        val restoreDuration = 300L
        // Counts finished cards across the separate per-card sets; the increment that reaches
        // cardCount (10) fires onEnd exactly once.
        val finishedCount = AtomicInteger(0)
        val cardCount = cardViews.size
        cardViews.forEach { card ->
            //随机目标位置
            val dx = Random.nextInt(-100, 100).toFloat()
            val dy = Random.nextInt(-80, 80).toFloat()
            // Rotation lies in [0, 800) degrees, so a card can spin more than two turns.
            val rot = Random.nextFloat() * 800f
            //恢复途中的中间位置（目标位置的一半加随机偏移）
            val shuffleOffsetX = dx / 2 + Random.nextInt(-80, 80)
            val shuffleOffsetY = dy / 2 + Random.nextInt(-80, 80)
            //随机散开
            val toRandom = AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(card, View.TRANSLATION_X, 0f, dx),
                    ObjectAnimator.ofFloat(card, View.TRANSLATION_Y, 0f, dy),
                    ObjectAnimator.ofFloat(card, View.ROTATION, 0f, rot)
                )
                duration = shuffleDuration
                // The scatter accelerates to its end, then the return decelerates into rest.
                interpolator = AccelerateInterpolator()
            }
            //恢复到初始位置
            val backToOrigin = AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(card, View.TRANSLATION_X, dx, shuffleOffsetX, 0f),
                    ObjectAnimator.ofFloat(card, View.TRANSLATION_Y, dy, shuffleOffsetY, 0f),
                    ObjectAnimator.ofFloat(card, View.ROTATION, rot, 0f)
                )
                duration = restoreDuration
                interpolator = DecelerateInterpolator()
            }
            //拼接动画，所有卡牌都结束后回调
            AnimatorSet().apply {
                // Each card runs a 2700ms scatter then a 300ms return, 3000ms in all; every card
                // starts at once, so they finish together.
                playSequentially(toRandom, backToOrigin)
                addListener(object : android.animation.AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        if (finishedCount.incrementAndGet() == cardCount) {
                            onEnd()
                        }
                    }
                })
                start()
            }
        }
    }
}

/**
 * Module-wide list that initCards refills with one CardState(0f, zOrder) per card, at the same
 * index as its view.
 */
internal val cardStates: MutableList<CardState> = mutableListOf()
