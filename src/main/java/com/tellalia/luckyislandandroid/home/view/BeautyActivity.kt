/*
 * Drives a face-scoring scan screen: the start button sends a user who is not logged in to
 * PhoneInputActivity, and otherwise shows a sheet offering camera or photo. Picking an option
 * calls startWith, which hides the sheet and hands the choice to BeautyViewModel.startResolution
 * along with two callbacks. The first callback swaps the button label to a progress text. The
 * second restores the label, then either shows BeautyResultFragment in the result container or
 * toasts an error.
 */
package com.tellalia.luckyislandandroid.home.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.tellalia.core.base.BaseActivity
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.Success
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.databinding.ActivityBeautyLayoutBinding
import com.tellalia.luckyislandandroid.home.viewmodel.BeautyViewModel
import com.tellalia.luckyislandandroid.login.PhoneInputActivity
import com.blankj.utilcode.util.ToastUtils
import androidx.lifecycle.ViewModelProvider
import java.util.concurrent.TimeUnit

class BeautyActivity : BaseActivity<ActivityBeautyLayoutBinding>() {
    /**
     * ViewModelProvider(this) scopes the model to this activity, so BeautyResultFragment's
     * activityViewModels() gets the same instance and reads the scan result from it.
     */
    private val viewModel: BeautyViewModel by lazy { ViewModelProvider(this).get(BeautyViewModel::class.java) }
    override fun initView() {

    }

    override fun initEvent() {
        super.initEvent()
        // Each button gets its own throttle, so a tap is dropped only when needSkip() reports true
        // for that same button.
        val throttle1 = UUThrottle(500, TimeUnit.MILLISECONDS)
        // Tapping the sheet itself dismisses it without starting a scan.
        binding.sheet.setOnClickListener {
            if (throttle1.needSkip()) {
                return@setOnClickListener
            }
            binding.sheet.visibility = View.GONE
        }
        val throttle2 = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.start.setOnClickListener {
            if (throttle2.needSkip()) {
                return@setOnClickListener
            }
            // The camera/photo sheet is only ever shown to logged-in users.
            if (!AppConfig.isLogin){
                startActivity(Intent(this, PhoneInputActivity::class.java))
            }else{
                binding.sheet.visibility = View.VISIBLE
            }
        }
        val throttle3 = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.mediaActions.camera.setOnClickListener {
            if (throttle3.needSkip()) {
                return@setOnClickListener
            }
            startWith("camera")
        }
        val throttle4 = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.mediaActions.photo.setOnClickListener {
            if (throttle4.needSkip()) {
                return@setOnClickListener
            }
            startWith("photo")
        }
    }

    /**
     * The type string ("camera" or "photo") is passed to the view model unchanged.
     */
    fun startWith(type: String) {
        binding.sheet.visibility = View.GONE
         viewModel.startResolution(this, type, {
             binding.start.text = "颜值识别中..."
         }) { data, errorMsg ->
             binding.start.text = "开始扫描颜值"
             // Only a code equal to Success shows the result; a null data also lands in the toast
             // branch, which falls back to a default message when errorMsg is null.
             if (data?.code == Success) {
                binding.result.visibility = View.VISIBLE
                 // replace keeps a single result fragment in the container across repeated scans.
                 supportFragmentManager.beginTransaction()
                     .replace(R.id.result, BeautyResultFragment())
                     .commit()
             }else{
                 ToastUtils.showShort(errorMsg?:"检测失败")
             }

         }
    }

    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityBeautyLayoutBinding {
        return ActivityBeautyLayoutBinding.inflate(layoutInflater)
    }
}
