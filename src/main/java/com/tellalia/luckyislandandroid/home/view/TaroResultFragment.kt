/*
 * Shows the outcome of a reading kept in the activity-scoped TaroViewModel. Each resolution
 * emission sets three card faces, their labels, the question and the analysis text. A face image
 * comes from matching the part of the label before "•" against the values of the taros map. A
 * label ending in "逆位" flips its face vertically.
 */
package com.tellalia.luckyislandandroid.home.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.tellalia.core.base.BaseFragment
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.databinding.FragmentTaroResultLayoutBinding
import com.tellalia.luckyislandandroid.home.model.taros
import com.tellalia.luckyislandandroid.home.viewmodel.TaroViewModel

class TaroResultFragment: BaseFragment<FragmentTaroResultLayoutBinding>() {
    /**
     * activityViewModels returns the instance owned by the host activity, so this fragment sees
     * the same resolution data as any other screen of that activity.
     */
    private val sharedViewModel: TaroViewModel by activityViewModels()
    override fun viewBindingInflate(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentTaroResultLayoutBinding = FragmentTaroResultLayoutBinding.inflate(inflater, container, false)

    override fun initView() {

    }

    override fun initEvent() {
        super.initEvent()
        // Every emission redraws all fields; each face is the drawn card of its label, turned when reversed.
        sharedViewModel.resolution.observe(this) { res ->
            listOf(binding.taro1bg, binding.taro2bg, binding.taro3bg).forEachIndexed { i, face ->
                val label = res.taros?.getOrNull(i) ?: return@forEachIndexed
                // first throws if no taros value equals the prefix; a label with no "•" is
                // compared whole.
                val key = taros.entries.first { it.value == label.substringBefore("•") }.key
                face.background = ContextCompat.getDrawable(requireContext(), getDrawableReflect(key))
                face.scaleY = if (label.endsWith("逆位")) -1f else 1f
            }
            // Only a null list yields "-"; get throws when the list has fewer than three entries,
            // unlike getOrNull in the loop above.
            binding.taro1.text = res.taros?.get(0) ?: "-"
            binding.taro2.text = res.taros?.get(1) ?: "-"
            binding.taro3.text = res.taros?.get(2) ?: "-"
            binding.question.text = res.question
            binding.results.text = "分析结果:\n\n${res.resolution}"
        }
    }


}
