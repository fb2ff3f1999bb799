/*
 * Screen where the user types the verification code to confirm deleting their account. initEvent
 * starts the resend countdown, wires the resend and submit buttons, and observes the view model's
 * verify result. On a Success code it logs out, opens the login page and finishes; otherwise it
 * shows the returned message. The timer field links showVerifyCode, which stores each new
 * countdown, with onDestroy, which cancels it.
 */
package com.tellalia.luckyislandandroid.account

import android.os.CountDownTimer
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.tellalia.core.base.BaseActivity
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.CommonCountDownToTimer
import com.tellalia.core.utils.Success
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.account.model.AccountUnRegisterVerify
import com.tellalia.luckyislandandroid.account.vm.AccountViewModel
import com.tellalia.luckyislandandroid.databinding.ActivityAccountUnRegisterVerifyLayoutBinding
import com.blankj.utilcode.util.ToastUtils
import com.therouter.TheRouter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountUnRegisterVerifyActivity :
    BaseActivity<ActivityAccountUnRegisterVerifyLayoutBinding>() {

    private val viewModel: AccountViewModel by lazy {
        ViewModelProvider(this).get(AccountViewModel::class.java)
    }
    private var timer: CountDownTimer? = null

    override fun initView() {
        // The number comes only from the "mobile" extra. When it is absent, both labels show an
        // empty number rather than the text "null".
        val phoneNumber = intent.getStringExtra("mobile")

        binding.tvPhoneNumber.text = "验证码已发送至 +86 ${phoneNumber ?: ""}"
        binding.tips.text = "对您的账户${phoneNumber ?: ""}进行验证确保是您本人操作"

        binding.verifyCodeView.editText.requestFocus()
        // The keyboard request is posted 300 ms after the focus request, so it runs later on the
        // view's message queue.
        binding.verifyCodeView.postDelayed({
            binding.verifyCodeView.showKeyBoard()
        }, 300)
    }

    override fun initEvent() {
        super.initEvent()

        // The countdown starts as soon as events are wired, so resend is locked from the moment
        // the screen opens.
        showVerifyCode()
        // Ignore repeated taps within 500 ms
        val retryThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        binding.retry.setOnClickListener {
            if (retryThrottle.needSkip()) return@setOnClickListener
            // Resending calls accountUnRegister again with an empty callback, then starts a fresh
            // countdown stored in timer.
            viewModel.accountUnRegister {}
            showVerifyCode()
        }

        val unRegisterThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        binding.unRegister.setOnClickListener {
            if (unRegisterThrottle.needSkip()) return@setOnClickListener
            // A code is submitted only while logged in; otherwise the login page is opened
            // instead.
            if (AppConfig.isLogin) {
                val verify = binding.verifyCodeView.inputContent

                // Exactly 4 characters are required. Shorter or longer input only shows a toast
                // and sends nothing.
                if (verify.length != 4) {
                    ToastUtils.showShort("请输入4位验证码")
                } else {
                    // The callback is empty because the outcome arrives through the
                    // unRegisterVerifyRes observer below.
                    viewModel.accountUnregisterVerify(
                        AccountUnRegisterVerify(verify)
                    ) {
                    }
                }
            } else {
                TheRouter.build("app/page/login").navigation()
            }
        }

        // The observer is tied to this activity's lifecycle. Login state is cleared before
        // navigating, and finish removes this screen so back does not return to it.
        viewModel.unRegisterVerifyRes.observe(this) { bean ->
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    if (bean.code == Success) {
                        AppConfig.loginOut()
                        ToastUtils.showShort("注销账号成功")
                        TheRouter.build("app/page/login").navigation()
                        finish()
                    } else {
                        ToastUtils.showShort(bean.message)
                    }
                }
            }
        }
    }

    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityAccountUnRegisterVerifyLayoutBinding {
        return ActivityAccountUnRegisterVerifyLayoutBinding.inflate(layoutInflater)
    }

    private fun showVerifyCode() {
        // Both colours are resolved once per call and captured by the tick lambda.
        val disableColor =
            ContextCompat.getColor(this, com.tellalia.core.R.color.color_666666)
        val enableColor =
            ContextCompat.getColor(this, com.tellalia.core.R.color.main_theme_color)

        // Starts a 60 s countdown ticking each second. With 59999 ms left, second = 59, so the
        // label shows 59s. Retry stays disabled until second reaches 0, so taps cannot start
        // overlapping timers. The timer is cancelled when the screen is destroyed.
        timer = CommonCountDownToTimer(
            60 * 1000L,
            1000L
        ) { millisUntilFinished ->
            val second = (millisUntilFinished / 1000).toInt()

            if (second > 0) {
                binding.retry.text = "重新获取(${second}s)"
                binding.retry.isEnabled = false
                binding.retry.setTextColor(disableColor)
            } else {
                binding.retry.text = "重新获取"
                binding.retry.isEnabled = true
                binding.retry.setTextColor(enableColor)
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call covers the case where no countdown was ever created.
        timer?.cancel()
    }
}
