/*
 * About screen that shows the app version and opens the ICP filing page in WebH5Activity when its
 * tip is tapped.
 */
package com.tellalia.luckyislandandroid.setting

import android.content.Intent
import android.view.LayoutInflater
import com.tellalia.core.base.BaseActivity
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.databinding.ActivityUserAboutIslandLayoutBinding
import com.tellalia.luckyislandandroid.web.WebH5Activity
import java.util.concurrent.TimeUnit

class UserAboutIslandActivity : BaseActivity<ActivityUserAboutIslandLayoutBinding>(){

    override fun initView() {
        // The version name and code are joined as name(code); for example, version 1.2.0 and code
        // 12 give 1.2.0(12).
        binding.version.setText(AppConfig.version + "(" + AppConfig.versionCode + ")")
    }

    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityUserAboutIslandLayoutBinding {

       return  ActivityUserAboutIslandLayoutBinding.inflate(layoutInflater)
    }

    override fun initEvent() {
        super.initEvent()

        // ignore repeated clicks within 500 ms
        val throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        binding.icpTip.setOnClickListener {
            if (throttle.needSkip()) return@setOnClickListener

            // The page address is passed as the url extra, and a tap inside the 500 ms window
            // opens nothing.
            this.startActivity(Intent(this,WebH5Activity::class.java).apply {
                putExtra("url","https://beian.miit.gov.cn/?refer_page_name=certifications#/home")
            })
        }

    }


}
