/*
 * Screen for teenage mode. initView picks the tip and button wording from AppConfig.isTeenager. A
 * throttled tap on the button opens teenagerModeCheckDialog for logged-in users and routes
 * everyone else to the login page.
 */
package com.tellalia.luckyislandandroid.setting

import android.view.LayoutInflater
import com.tellalia.core.base.BaseActivity
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.databinding.ActivityTeenageModeLayoutBinding
import com.tellalia.luckyislandandroid.login.teenagerModeCheckDialog
import com.therouter.TheRouter
import java.util.concurrent.TimeUnit

class TeenageModeActivity : BaseActivity<ActivityTeenageModeLayoutBinding>(){

    override fun initEvent() {
        super.initEvent()
        // ignore repeated clicks within 500 ms
        val throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        binding.teenageModeBtn.setOnClickListener {
            if (throttle.needSkip()) return@setOnClickListener
            // A logged-out user is sent to login while this screen stays open; for a logged-in
            // user, this activity finishes once the dialog's callback runs.
            if(AppConfig.isLogin){
                teenagerModeCheckDialog(){
                    finish()
                }
            }else{
                TheRouter.build("app/page/login")
                    .navigation()
            }

        }
    }

    override fun initView() {

        // The text is set only here, from the flag's value at that moment, so the wording shows
        // the enabled or disabled state that AppConfig.isTeenager held then.
        if(AppConfig.isTeenager){
            binding.tips.setText("青少年与私密模式已开启")
            binding.teenageModeBtn.setText("关闭青少年模式")
        }else{
            binding.tips.setText("青少年与私密模式未开启")
            binding.teenageModeBtn.setText("开启青少年模式")
        }

    }

    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityTeenageModeLayoutBinding {

       return ActivityTeenageModeLayoutBinding.inflate(layoutInflater)
    }
}
