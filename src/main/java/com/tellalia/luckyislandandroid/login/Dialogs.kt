/*
 * Shows two centred input dialogs. The phone one shows a resend countdown, passes a finished SMS
 * code to LoginViewModel.checkPhoneCodeAndLogin and asks for new codes through gainPhoneCode. Its
 * timer variable is shared by the bind and dismiss callbacks. The teenager one checks
 * AppConfig.isTeenager to decide whether the four-digit entry sets or verifies the password kept
 * in AppConfig.userInfo.teenagerMode. It then saves userInfo, notifies onTeenagerChangeListener,
 * dismisses and runs the optional block. Both dialogs focus the code view and open the keyboard
 * 300 ms after binding.
 */
package com.tellalia.luckyislandandroid.login

import android.view.View
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.CommonCountDownToTimer
import com.tellalia.core.utils.DialogUtils
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.databinding.DialogPhoneCodeCheckLayoutBinding
import com.tellalia.luckyislandandroid.databinding.DialogTeenagerModeVerifyLayoutBinding
import com.tellalia.luckyislandandroid.view.VerificationCodeView
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.therouter.TheRouter
import java.util.concurrent.TimeUnit

fun phoneCodeCheckDialog(phoneNo: String, viewModel: LoginViewModel, block: (() -> Unit)? = null) {
    // Declared outside onBind so onDismiss can cancel the same countdown and null it, which stops
    // ticks from writing to the binding after the dialog closes.
    var timer: CommonCountDownToTimer? = null
    DialogUtils.showCenterWithDiss(object : OnBindView<CustomDialog>(R.layout.dialog_phone_code_check_layout) {
        override fun onBind(dialog: CustomDialog?, v: View) {
            val binding = DialogPhoneCodeCheckLayoutBinding.bind(v)
            // 60-second countdown with 1-second ticks; e.g. millisUntilFinished = 42000 shows "(42s)". While seconds
            // remain, resend is disabled and the dialog can't be cancelled.
            timer = CommonCountDownToTimer(60 * 1000L, 1000L) { millisUntilFinished ->
                val second = (millisUntilFinished / 1000).toInt()
                if (second > 0) {
                    binding.btnResend.text = "重新获取(${second}s)"
                    binding.btnResend.isEnabled = false
                    dialog?.setCancelable(false)
                } else {
                    binding.btnResend.text = "重新获取"
                    binding.btnResend.isEnabled = true
                    dialog?.setCancelable(true)
                }
            }
            timer?.start()
            binding.tvPhoneNumber.text = "验证码已发送至 +86 $phoneNo"
            binding.verifyCodeView.editText.requestFocus()
            binding.verifyCodeView.inputCompleteListener = object : VerificationCodeView.InputCompleteListener {
                override fun inputComplete() {
                    // Submits only once the typed content reaches etNumber characters, and
                    // forwards block so the caller's callback runs from the login flow.
                    binding.verifyCodeView.inputContent?.takeIf { it.length >= binding.verifyCodeView.etNumber }
                        ?.let { viewModel.checkPhoneCodeAndLogin(it, phoneNo, block) }
                }

                override fun deleteContent() {}
            }
            binding.verifyCodeView.postDelayed({ binding.verifyCodeView.showKeyBoard() }, 300)
            val throttle = UUThrottle(500, TimeUnit.MILLISECONDS)
            // Clicks the throttle reports as skippable are dropped. The countdown restarts only
            // from the gainPhoneCode callback, not on the click itself.
            binding.btnResend.setOnClickListener {
                if (throttle.needSkip()) return@setOnClickListener
                dialog?.setCancelable(false)
                viewModel.gainPhoneCode(phoneNo) {
                    timer?.start()
                }
            }
        }
    }, object : DialogLifecycleCallback<CustomDialog>() {
        override fun onDismiss(dialog: CustomDialog) {
            super.onDismiss(dialog)
            timer?.cancel()
            timer = null
        }
    })
}

/**
 * Opening the dialog does not change any state; all changes happen on the confirm button.
 */
fun teenagerModeCheckDialog(block: (() -> Unit)? = null) {
    DialogUtils.showCenterWithDiss(object : OnBindView<CustomDialog>(R.layout.dialog_teenager_mode_verify_layout) {
        override fun onBind(dialog: CustomDialog?, v: View) {
            val binding = DialogTeenagerModeVerifyLayoutBinding.bind(v)
            // The texts are chosen once at bind time. When the mode is on, the entry verifies the
            // existing password to turn it off; otherwise it sets a new password.
            if (AppConfig.isTeenager) {
                binding.title.text = "密码验证"
                binding.tvTips.text = "关闭青少年与隐私模式，需先通过密码验证"
                binding.teenageModeBtn.text = "确认关闭青少年与隐私模式"
            } else {
                binding.title.text = "设置密码"
                binding.tvTips.text = "启动青少年与隐私模式，需先设置4位数字独立密码"
                binding.teenageModeBtn.text = "确认开启青少年与隐私模式"
            }
            val throttle = UUThrottle(500, TimeUnit.MILLISECONDS)
            binding.teenageModeBtn.setOnClickListener {
                if (throttle.needSkip()) return@setOnClickListener
                // Without a login, the click opens the login route and leaves the dialog open.
                if (!AppConfig.isLogin) {
                    TheRouter.build("app/page/login").navigation()
                    return@setOnClickListener
                }
                // The length must be exactly 4; for example, 3 or 5 digits only show the toast.
                if (binding.verifyCodeView.inputContent.length != 4) {
                    ToastUtils.showShort("请输入4位密码")
                    return@setOnClickListener
                }
                // 已开启青少年模式 验证密码
                if (AppConfig.isTeenager) {
                    // This is a plain string comparison with the stored teenagerMode value. On a
                    // match, teenagerMode is set to null and userInfo is saved before the listener
                    // runs and the dialog closes.
                    if (AppConfig.userInfo?.teenagerMode == binding.verifyCodeView.inputContent) {
                        AppConfig.userInfo?.teenagerMode = null
                        AppConfig.userInfo?.let { AppConfig.saveUserInfo(it) }
                        ToastUtils.showShort("青少年模式已关闭")
                        AppConfig.onTeenagerChangeListener?.invoke()
                        dialog?.dismiss()
                        block?.invoke()
                    } else {
                        ToastUtils.showShort("请输入正确的密码，如果忘记密码，请联系客服")
                    }
                } else {
                    // The typed digits become the stored password and are saved. The listener is
                    // notified before the dismiss and before block.
                    AppConfig.userInfo?.teenagerMode = binding.verifyCodeView.inputContent
                    AppConfig.userInfo?.let { AppConfig.saveUserInfo(it) }
                    ToastUtils.showShort("青少年模式已开启，请妥善保存密码")
                    AppConfig.onTeenagerChangeListener?.invoke()
                    dialog?.dismiss()
                    block?.invoke()
                }
            }
            binding.verifyCodeView.editText.requestFocus()
            binding.verifyCodeView.inputCompleteListener = object : VerificationCodeView.InputCompleteListener {
                // Finishing the input does nothing here; the password is checked only on the
                // button click.
                override fun inputComplete() {

                }

                override fun deleteContent() {}
            }
            binding.verifyCodeView.postDelayed({ binding.verifyCodeView.showKeyBoard() }, 300)
        }
    }, object : DialogLifecycleCallback<CustomDialog>() {
        override fun onDismiss(dialog: CustomDialog) {
            super.onDismiss(dialog)
        }
    })
}
