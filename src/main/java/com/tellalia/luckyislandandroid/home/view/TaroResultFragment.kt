package com.tellalia.luckyislandandroid.home.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.tellalia.core.base.BaseFragment
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.databinding.FragmentTaroResultLayoutBinding
import com.tellalia.luckyislandandroid.home.viewmodel.TaroViewModel

class TaroResultFragment: BaseFragment<FragmentTaroResultLayoutBinding>() {
    private val sharedViewModel: TaroViewModel by activityViewModels()
    override fun viewBindingInflate(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentTaroResultLayoutBinding = FragmentTaroResultLayoutBinding.inflate(inflater, container, false)

    override fun initView() {

    }

    override fun initEvent() {
        super.initEvent()
        // Every emission redraws all fields, and the three card faces are always the same fixed
        // drawables, whatever res holds.
        sharedViewModel.resolution.observe(this) { res ->
            binding.taro1bg.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.taro_00_fool
            )
            binding.taro2bg.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.taro_01_magician
            )
            binding.taro3bg.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.taro_02_high_priestess
            )
            // Slots map to indices 0 to 2. The dash covers only a null list or a null entry; a
            // list shorter than three makes get throw.
            binding.taro1.text = res.taros?.get(0) ?: "-"
            binding.taro2.text = res.taros?.get(1) ?: "-"
            binding.taro3.text = res.taros?.get(2) ?: "-"
            binding.question.text = res.question
            binding.results.text = "分析结果:\n\n${res.resolution}"
        }
    }


}
