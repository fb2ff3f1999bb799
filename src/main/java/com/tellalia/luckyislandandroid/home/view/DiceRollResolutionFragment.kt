/*
 * Lets the user ask for an interpretation of a dice roll. The shared DiceViewModel fills in the
 * dice faces and question. A throttled button checks the fields and passes them to the host
 * activity through OnDiceRollResolutionListener. The listener is captured in onAttach and cleared
 * in onDetach. The host answers through a callback, which either hides the container or restores
 * the button label.
 */
package com.tellalia.luckyislandandroid.home.view

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.tellalia.core.base.BaseFragment
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.databinding.FragmentDiceRollResolutionLayoutBinding
import com.tellalia.luckyislandandroid.home.viewmodel.DiceViewModel
import com.blankj.utilcode.util.ToastUtils
import java.util.concurrent.TimeUnit

class DiceRollResolutionFragment : BaseFragment<FragmentDiceRollResolutionLayoutBinding>() {

    /**
     * This instance is shared with other fragments of the same activity that use
     * activityViewModels, such as DiceResultFragment.
     */
    private val sharedViewModel: DiceViewModel by activityViewModels()

    override fun viewBindingInflate(inflater: LayoutInflater, container: ViewGroup?): FragmentDiceRollResolutionLayoutBinding {
        return FragmentDiceRollResolutionLayoutBinding.inflate(inflater, container, false)
    }

    override fun initView() {
    }

    override fun initEvent() {
        super.initEvent()
        sharedViewModel.resolution.observe(this) {
            binding.dice1.text = it.dices?.get(0) ?: "-"
            binding.dice2.text = it.dices?.get(1) ?: "-"
            binding.dice3.text = it.dices?.get(2) ?: "-"
            binding.question.text = it.question
        }

        // The throttle is created once, so its state carries across clicks. Taps it reports
        // through needSkip are dropped before any validation.
        val throttle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.startResolution.setOnClickListener {
            if (throttle.needSkip()) return@setOnClickListener

            val question = binding.question.text.toString()
            val dice1 = binding.dice1.text.toString()
            val dice2 = binding.dice2.text.toString()
            val dice3 = binding.dice3.text.toString()

            // The question is checked first. An empty question with empty dice shows only the
            // question toast.
            when {
                question.isEmpty() -> ToastUtils.showShort("请填写疑惑的问题")
                dice1.isEmpty() || dice2.isEmpty() || dice3.isEmpty() -> ToastUtils.showShort("骰子内容异常，请重新开始投掷")
                else -> {
                    val dices = listOf(dice1, dice2, dice3)
                    // The label changes to an in-progress text until the callback reports back. It
                    // is reset only on failure.
                    binding.startResolution.text = "解惑中..."
                    // With no listener attached, nothing is sent and the label stays in-progress.
                    listener?.onResolutionClick(
                        dices = dices,
                        question = question,
                        block = { success, msg ->
                            if (success) {
                                // INVISIBLE hides the container but keeps its layout space.
                                binding.diceResolutionContainer.visibility = View.INVISIBLE
                            }else {
                                binding.startResolution.text = "解惑"
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Set in onAttach and nulled in onDetach, so the fragment keeps no reference to a detached
     * host.
     */
    var listener: OnDiceRollResolutionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast gives null when the host does not implement the interface. A warning is
        // logged in that case.
        this.listener = context as? OnDiceRollResolutionListener
            ?: let {
                Log.w("DiceRollResolutionFragment", "宿主Activity未实现OnDiceRollResolutionListener")
                null
            }
    }

}
