/*
 * Renders a finished face-scoring scan by observing the resolution value on the activity-scoped
 * BeautyViewModel shared with BeautyActivity. Each emission refills the photo, age, gender, score,
 * a percentile tip and a four-section advice text from its summary. The fragment does not start
 * scans itself and relies on the activity adding it after a successful result.
 */
package com.tellalia.luckyislandandroid.home.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.tellalia.core.base.BaseFragment
import com.tellalia.core.utils.ImageLoadUtils
import com.tellalia.luckyislandandroid.databinding.FragmentBeautyResultLayoutBinding
import com.tellalia.luckyislandandroid.home.viewmodel.BeautyViewModel

class BeautyResultFragment : BaseFragment<FragmentBeautyResultLayoutBinding>() {
    private val sharedViewModel: BeautyViewModel by activityViewModels()
    override fun initView() {

    }

    override fun initEvent() {
        super.initEvent()
        sharedViewModel.resolution.observe(this) {
            // The image is loaded only when imgUrl is non-null; otherwise the previous image
            // stays.
            it.summary?.imgUrl?.apply {
                ImageLoadUtils.loadImag(this,binding.beauty)
            }
            // With a null summary or field, toString() yields the text "null" for age and score.
            binding.age.text = it.summary?.age.toString()
            binding.gender.text = it.summary?.gender
            binding.score.text = it.summary?.beauty_score.toString()
            // The score is shown directly as a percentile, e.g. beauty_score 85 gives a tip saying
            // 85%.
            binding.tips.text = "“ 你的颜值超过${it.summary?.beauty_score}%的人 ”"
            val analysis_suggestions = it.summary?.analysis_suggestions
            // Any null suggestion field is concatenated as the literal "null" in its section.
            binding.result.text = "颜值分析建议：\n\n" +
                    "\n" +
                    "妆容：\n\n" +
                    analysis_suggestions?.makeup + "\n\n" +
                    "\n" +
                    "头发：\n" +
                    "\n" +
                    analysis_suggestions?.hair+ "\n\n" +
                    "\n" +
                    "皮肤保养：\n" +
                    "\n" +
                    analysis_suggestions?.skin_care+ "\n\n" +
                    "\n" +
                    "穿衣：\n" +
                    "\n" +
                    analysis_suggestions?.clothing

        }
    }

    override fun viewBindingInflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBeautyResultLayoutBinding {
        return FragmentBeautyResultLayoutBinding.inflate(inflater, container, false)
    }
}
