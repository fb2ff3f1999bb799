/*
 * Shows one message's details by copying the title, time and content intent extras into the
 * layout, each through filterEmptyOrBlank, whose block sets the text.
 */
package com.tellalia.luckyislandandroid.notifications

import android.view.LayoutInflater
import com.tellalia.core.base.BaseActivity
import com.tellalia.core.utils.filterEmptyOrBlank
import com.tellalia.luckyislandandroid.databinding.ActivityMessageInfoBinding

class MessageInfoActivity :BaseActivity<ActivityMessageInfoBinding>(){
    override fun inflaterBinding(layoutInflater: LayoutInflater) =
        ActivityMessageInfoBinding.inflate(layoutInflater)

    override fun initView() {
        intent.run {
            // The title feeds both the title bar and the heading text view.
            filterEmptyOrBlank(getStringExtra("title")) {
                binding.titleView.setTitle(it)
                binding.titleTv.text = it
            }

            filterEmptyOrBlank(getStringExtra("time")) {
                binding.timeTv.text = it
            }

            filterEmptyOrBlank(getStringExtra("content")) {
                binding.contentTv.text = it
            }
        }
    }
}
