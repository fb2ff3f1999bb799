/*
 * Shows the palm reading held by the activity-scoped PalmistryViewModel. Whenever its resolution
 * LiveData emits, the fragment loads the palm image and joins the four line readings and the
 * analysis report into one labelled text block. PalmistryActivity adds it only after a successful
 * scan.
 */
package com.tellalia.luckyislandandroid.home.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.tellalia.core.base.BaseFragment
import com.tellalia.core.utils.loadImag
import com.tellalia.luckyislandandroid.databinding.FragmentPalmistryResultLayoutBinding
import com.tellalia.luckyislandandroid.home.viewmodel.PalmistryViewModel

class PalmistryResultFragment : BaseFragment<FragmentPalmistryResultLayoutBinding>() {
    private val sharedViewModel: PalmistryViewModel by activityViewModels()

    override fun initEvent() {
        super.initEvent()
        // Each emission rebuilds the whole text. A null summary or field becomes an empty section,
        // and a null imgUrl leaves the image untouched.
        sharedViewModel.resolution.observe(this) {
            it.summary?.imgUrl?.let {
                it.loadImag(binding.palmistry)
            }
            binding.result.text = "手相解析结果：\n\n" + "感情线：\n\n" + (it.summary?.emotionalLine ?: "") + "\n\n\n" +
                    "事业线：\n\n" + (it.summary?.careerLine ?: "") + "\n\n\n" +
                    "智慧线：\n\n" + (it.summary?.wisdomLine ?: "") + "\n\n\n" +
                    "生命线：\n\n" + (it.summary?.lifeLine ?: "") + "\n\n\n" +
                    "分析报告：\n\n" + (it.summary?.summaryAnalysisReport ?: "")
        }
    }

    override fun initView() {

    }

    override fun viewBindingInflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPalmistryResultLayoutBinding {
        return FragmentPalmistryResultLayoutBinding.inflate(inflater, container, false);
    }
}
