/*
 * Drives the palm-scan screen. The start button opens a media sheet for logged-in users and sends
 * everyone else to phone input. Picking camera or photo hides the sheet and passes the choice to
 * PalmistryViewModel, which reports progress through one callback and the outcome through another.
 * On a successful result code the activity reveals the result container and places a
 * PalmistryResultFragment there, which reads the same view model. Any other outcome shows a toast
 * with the error.
 */
package com.tellalia.luckyislandandroid.home.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.tellalia.core.base.BaseActivity
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.Success
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.databinding.ActivityPalmistyLayoutBinding
import com.tellalia.luckyislandandroid.home.viewmodel.PalmistryViewModel
import com.tellalia.luckyislandandroid.login.PhoneInputActivity
import com.blankj.utilcode.util.ToastUtils
import java.util.concurrent.TimeUnit

class PalmistryActivity:BaseActivity<ActivityPalmistyLayoutBinding>() {
    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityPalmistyLayoutBinding {
        return ActivityPalmistyLayoutBinding.inflate(layoutInflater);
    }

    /**
     * The view model is scoped to this activity, so PalmistryResultFragment's activityViewModels()
     * gets this same instance.
     */
    private val viewModel:PalmistryViewModel by lazy {
        ViewModelProvider(this).get(PalmistryViewModel::class.java)
    }

    override fun initEvent() {
        super.initEvent()
        // Each button has its own throttle, so a tap on one never suppresses another within the
        // 500 ms window.
        val throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        binding.sheet.setOnClickListener {
            if (throttle.needSkip()) return@setOnClickListener
            binding.sheet.visibility = View.GONE
        }
        val throttle1 = UUThrottle(500L, TimeUnit.MILLISECONDS)
        binding.start.setOnClickListener {
            if (throttle1.needSkip()) return@setOnClickListener
            // Without a login, the sheet stays hidden and the user goes to phone input instead.
            if(!AppConfig.isLogin){
            startActivity(
                Intent(
                    this@PalmistryActivity,
                    PhoneInputActivity::class.java
                )
            ); return@setOnClickListener
        }
            binding.sheet.visibility = View.VISIBLE
        }

        UUThrottle(500L, TimeUnit.MILLISECONDS).let { throttle ->
            binding.mediaActions.camera.setOnClickListener {
                if (throttle.needSkip()) return@setOnClickListener
                startWith("camera")
            }
        }

        UUThrottle(500L, TimeUnit.MILLISECONDS).let { throttle ->
            binding.mediaActions.photo.setOnClickListener {
                if (throttle.needSkip()) return@setOnClickListener
                startWith("photo")
            }
        }
    }

    override fun initView() {
    }

    fun startWith(type:String){
        binding.sheet.visibility = View.GONE
        // The first lambda sets the in-progress label. The trailing lambda receives the response
        // and error message and restores the label whether the scan succeeded or failed.
        viewModel.startResolution(this,type,{
            binding.start.text = "掌纹识别中..."
        }) { res, errorMsg ->
            binding.start.text = "开始扫描掌纹"
            if(res != null && res.code == Success){
                binding.result.visibility = View.VISIBLE;
                // replace discards any earlier result fragment, so repeated scans keep only one
                // fragment in the container.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.result,PalmistryResultFragment())
                    .commit()
            }else{
                ToastUtils.showShort(errorMsg ?: "检测失败");
            }
        }
    }
}
