/*
 * Shows the result of a dice reading. It observes the activity-scoped DiceViewModel's resolution
 * LiveData and, on each new value, copies the three dice faces, the question and the resolution
 * text into the bound views.
 */
package com.tellalia.luckyislandandroid.home.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.tellalia.core.base.BaseFragment
import com.tellalia.luckyislandandroid.databinding.FragmentDiceResultLayoutBinding
import com.tellalia.luckyislandandroid.home.viewmodel.DiceViewModel

class DiceResultFragment : BaseFragment<FragmentDiceResultLayoutBinding>() {
    /**
     * This is the activity-scoped instance, so it holds whatever resolution other fragments of the
     * same activity posted.
     */
    private val sharedViewModel: DiceViewModel by activityViewModels()

    override fun viewBindingInflate(inflater: LayoutInflater, container: ViewGroup?): FragmentDiceResultLayoutBinding {
        return FragmentDiceResultLayoutBinding.inflate(inflater, container, false)
    }

    override fun initView() {
    }

    override fun initEvent() {
        super.initEvent()
        sharedViewModel.resolution.observe(this) {
            // When the dice list is null, each face shows "-" instead.
            binding.dice1.text = it.dices?.get(0) ?: "-"
            binding.dice2.text = it.dices?.get(1) ?: "-"
            binding.dice3.text = it.dices?.get(2) ?: "-"
            binding.question.text = it.question
            // A fixed heading and a blank line are placed before the resolution text.
            binding.results.text = "分析结果:\n\n" + it.resolution
        }
    }

}
