/*
 * Account security screen that shows the stored mobile number and wires two throttled buttons. One
 * routes to the ID verification page through TheRouter, and the other starts
 * AccountUnRegisterActivity.
 */
package com.tellalia.luckyislandandroid.setting

import android.content.Intent
import android.view.LayoutInflater
import com.tellalia.core.base.BaseActivity
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.account.AccountUnRegisterActivity
import com.tellalia.luckyislandandroid.databinding.ActivityUserAccountSecurityBinding
import com.therouter.TheRouter
import java.util.concurrent.TimeUnit

class UserAccountSecurityActivity :BaseActivity<ActivityUserAccountSecurityBinding>(){

    override fun initView() {

        // When AppConfig.userInfo is null, the safe call yields null, and setRightText receives
        // that null.
        binding.tvMobile.setRightText(AppConfig.userInfo?.mobile)

    }

    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityUserAccountSecurityBinding {

        return ActivityUserAccountSecurityBinding.inflate(layoutInflater)
    }


    override fun initEvent() {
        super.initEvent()

        // ignore repeated clicks within 500 ms
        val throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        binding.verifyID.setOnClickListener {
            if (throttle.needSkip()) return@setOnClickListener
            TheRouter.build("app/page/IDVerify").navigation()
        }

        // A separate throttle keeps the two buttons independent, so a tap on verifyID does not
        // block a tap on unRegister within the same 500 ms.
        val unRegisterThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        binding.unRegister.setOnClickListener {
            if (unRegisterThrottle.needSkip()) return@setOnClickListener
            this.startActivity(Intent(this,AccountUnRegisterActivity::class.java))
        }
    }
}
