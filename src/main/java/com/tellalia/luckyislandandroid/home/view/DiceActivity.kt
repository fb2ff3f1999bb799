/*
 * Runs a three-dice roll screen. A tap that passes the throttle, login and question checks sets
 * the shared rolling flag and starts three face-cycling loops; a main-thread task 1000 ms later
 * clears the flag, which ends the loops, then shows DiceRollResolutionFragment and posts the
 * question and the three faces to the view model's resolution LiveData. Later, onResolutionClick
 * asks the view model to resolve the dice. On a Success code it shows DiceResultFragment and posts
 * the filled result to that same LiveData; otherwise it shows a toast.
 */
package com.tellalia.luckyislandandroid.home.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.tellalia.core.base.BaseActivity
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.Success
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.databinding.ActivityDiceLayoutBinding
import com.tellalia.luckyislandandroid.home.model.DiceResolutionRes
import com.tellalia.luckyislandandroid.home.model.getDice1
import com.tellalia.luckyislandandroid.home.model.getDice2
import com.tellalia.luckyislandandroid.home.model.getDice3
import com.tellalia.luckyislandandroid.home.viewmodel.DiceViewModel
import com.tellalia.luckyislandandroid.login.PhoneInputActivity
import com.blankj.utilcode.util.ToastUtils
import java.util.concurrent.TimeUnit

class DiceActivity : BaseActivity<ActivityDiceLayoutBinding>() , OnDiceRollResolutionListener {

    override fun initView() {

    }

    /**
     * ViewModelProvider(this) returns the same DiceViewModel across configuration changes; lazy
     * defers the lookup to first use.
     */
    private val viewModel: DiceViewModel by lazy { ViewModelProvider(this).get(DiceViewModel::class.java)}
    // True from a roll's start until its faces are read; taps in between are ignored.
    private var rolling = false

    override fun initEvent() {
        super.initEvent()
        // Ignore repeated taps within 500 ms
        val throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        binding.startDice.setOnClickListener {
            // A tap while rolling is ignored, so two sets of loops never run at once.
            if (throttle.needSkip() || rolling) {
                return@setOnClickListener
            }
            // A user who is not logged in is sent to phone input and no roll starts.
            if (!AppConfig.isLogin) {
                startActivity(Intent(this, PhoneInputActivity::class.java))
                return@setOnClickListener
            }
            val questionText: CharSequence? = binding.question.text
            if (questionText.isNullOrBlank()) {
                ToastUtils.showShort("请先填写疑惑的问题")
                return@setOnClickListener
            }
            // Set before the loops start, because scrollNext returns at once while this is false.
            rolling = true
            startScrollLoop(getDice1(), binding.diceOneG1, binding.diceTwoG1, binding.diceGroup1, 1000)
            startScrollLoop(getDice2(), binding.diceOneG2, binding.diceTwoG2, binding.diceGroup2, 1000)
            startScrollLoop(getDice3(), binding.diceOneG3, binding.diceTwoG3, binding.diceGroup3, 1000)
            // After the 1000 ms delay the loops stop, and the dice values are the faces they show,
            // kept in each group's tag.
            Handler(Looper.getMainLooper()).postDelayed({
                rolling = false
                supportFragmentManager.beginTransaction().replace(R.id.container,
                    DiceRollResolutionFragment()
                ).commit()
                val diceReq = DiceResolutionRes()
                diceReq.question = binding.question.text.toString()
                diceReq.dices = listOf(binding.diceGroup1.tag.toString(), binding.diceGroup2.tag.toString(), binding.diceGroup3.tag.toString())

                viewModel.resolution.postValue(diceReq)
            }, 1000)
        }
    }

    /**
     * Cycles textList through two stacked TextViews: every 30 ms on the main thread one slides out
     * and the other slides in with the next face. It stops when rolling turns false or the step
     * cap is reached.
     */
    private fun startScrollLoop(textList: List<String>, tv1: TextView, tv2: TextView, container: View, time: Long) {
        val handler = Handler(Looper.getMainLooper())
        var index = 0
        var isView1Showing = true
        var duration = 0L

        fun scrollNext() {
            // The roll's faces have been read; the dice stay as shown.
            if (!rolling) return
            // Wraps around, e.g. with six faces index 5 gives 0; an empty list would throw on the
            // modulo.
            val nextIndex = (index + 1) % textList.size
            val nextText = textList[nextIndex]

            val outView = if (isView1Showing) tv1 else tv2
            val inView = if (isView1Showing) tv2 else tv1

            // The incoming view starts one container height below and ends at 0 while the outgoing
            // one goes to minus that height; with duration 0 the swap lands in one frame.
            inView.translationY = container.height.toFloat()
            inView.text = nextText
            // The tag is set in the same step as the text, so the value read at 1000 ms matches
            // the visible face.
            container.tag = nextText

            val outAnimator = ObjectAnimator.ofFloat(outView, "translationY", 0f,-container.height.toFloat())
            val inAnimator = ObjectAnimator.ofFloat(inView, "translationY", container.height.toFloat(), 0f)

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(outAnimator, inAnimator)
            animatorSet.duration = 0
            animatorSet.start()

            // The two views trade roles so the next step reuses the one that just left.
            isView1Showing = !isView1Showing
            index = (index + 1) % textList.size
            // Caps the loop even if rolling stays true: duration runs 0, 30, …, 990 and still
            // passes, then 1020 fails, so at most 35 steps run.
            if (duration <= time) {
                handler.postDelayed({
                    scrollNext()
                }, 30)
                duration += 30
            }
        }

        handler.postDelayed({ scrollNext() }, 30)
    }

    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityDiceLayoutBinding {
        return ActivityDiceLayoutBinding.inflate(layoutInflater)
    }

    override fun onResolutionClick(dices: List<String>, question: String, block: ((Boolean, String?) -> Unit)?) {
        // dices and question are copied onto any non-null result, even one whose code is not
        // Success.
        viewModel.resolution(dices, question) { result, msg ->
            result?.let {
                it.dices = dices
            }
            result?.let {
                it.question = question
            }
            if (result != null && result.code == Success) {
                supportFragmentManager.beginTransaction().replace(
                    R.id.container,
                    DiceResultFragment()
                ).commit()
                block?.invoke(true, null)
                viewModel.resolution.postValue(result)
            } else {
                // The toast shows the view model's message when present, but block always gets the
                // fixed failure text.
                ToastUtils.showShort(msg ?: "解惑失败")
                block?.invoke(false, "解惑失败")
            }
        }

    }
}
