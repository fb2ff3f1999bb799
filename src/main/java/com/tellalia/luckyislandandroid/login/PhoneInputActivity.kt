/*
 * Phone-number entry screen for SMS login. The send-code button is enabled only while the trimmed
 * input is 11 characters. A click passes a 500 ms throttle and a terms-consent check, which shows
 * a dialog with clickable terms links if the box is unticked, before gainSMSCode asks
 * LoginViewModel for a code. On success it opens the code dialog, and when that dialog calls back
 * the screen leaves through toMain if AppConfig.isLogin is true. toMain goes to the main route
 * first only when the pageFormSplash extra was set.
 */
package com.tellalia.luckyislandandroid.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.tellalia.core.R
import com.tellalia.core.base.BaseActivity
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.ColorUtils
import com.tellalia.core.utils.CommonDialog
import com.tellalia.core.utils.DILAOG_CLICK_TYPE_LEFT
import com.tellalia.core.utils.DILAOG_CLICK_TYPE_RIGHT
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.databinding.ActivityPhoneInputBinding
import com.tellalia.luckyislandandroid.web.WebH5Activity
import com.therouter.TheRouter
import java.util.concurrent.TimeUnit

class PhoneInputActivity : BaseActivity<ActivityPhoneInputBinding>() {

    /**
     * Read from the intent in onCreate and false when the extra is absent; only toMain uses it.
     */
    private var pageFormSplash : Boolean = false

    /**
     * Fetched through ViewModelProvider on first access, so it belongs to this activity's
     * ViewModel store and outlives configuration changes.
     */
    internal val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        pageFormSplash = intent.getBooleanExtra("pageFormSplash",false)
    }

    override fun initEvent() {
        binding.phoneInputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // 去掉首尾空格后为 11 位才可获取验证码
                p0?.toString()?.trim()?.takeIf { it.length == 11 }?.let {
                    binding.gainPhoneCode.isEnabled = true
                } ?: run {
                    binding.gainPhoneCode.isEnabled = false
                }
            }

        })

        // 500ms 内的重复点击被忽略
        val visitorThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        // The visitor path leaves without any login.
        binding.visitorTv.setOnClickListener {
            if (visitorThrottle.needSkip()) return@setOnClickListener
            toMain()
        }
    }

    override fun initView() {
        binding.ruleTv.let {
            // LinkMovementMethod is what delivers taps to the ClickableSpans, and the transparent
            // highlight hides the tap flash.
            it.text = createPrivacyAndTermsSpannablestring("我已阅读并同意 《用户服务协议》和 《隐私保护政策》")
            it.movementMethod = LinkMovementMethod.getInstance()
            it.highlightColor = Color.TRANSPARENT
        }

        // Built once and reused as the content of every consent dialog this button shows.
        val sp = createPrivacyAndTermsSpannablestring("《用户服务协议》和《隐私保护政策》")
        // 500ms 内的重复点击被忽略
        val gainCodeThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        binding.gainPhoneCode.setOnClickListener {
            if (gainCodeThrottle.needSkip()) return@setOnClickListener
            //检查是否勾选协议
            if (!binding.checkbox.isChecked) {
                //弹出勾选协议的弹框
                CommonDialog.showCommonAlertDialog(
                    CommonDialog.DialogParam().apply {
                        title = "请阅读并同意以下条款"
                        content = sp
                        leftBtn = "同意并登录"
                        rightBtn = "不同意，进入游客模式"
                        isCancel = false
                        contentAlign = View.TEXT_ALIGNMENT_CENTER
                    }
                ) {
                    // The right button leaves as a visitor. The left button ticks the checkbox as
                    // consent and continues the request, so later clicks skip the dialog.
                    when (it) {
                        DILAOG_CLICK_TYPE_RIGHT -> {
                            //进入游客情况下
                            toMain()
                        }

                        DILAOG_CLICK_TYPE_LEFT -> {
                            //进行下一步
                            binding.checkbox.isChecked = true
                            gainSMSCode()
                        }
                    }
                }
                // Without this return an unticked box would still send the request under the
                // dialog.
                return@setOnClickListener
            }

            gainSMSCode()
        }
    }

    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityPhoneInputBinding =
        ActivityPhoneInputBinding.inflate(layoutInflater)

    private fun gainSMSCode() {
        // Trimmed the same way as the length check, so the number sent is the one that enabled the
        // button.
        val phone = binding.phoneInputEt.text.toString().trim()
        // phoneCodeCheckDialog gets the same number and view model, and the screen closes only if
        // AppConfig.isLogin is true when its callback fires.
        viewModel.gainPhoneCode(phone){
            //进入验证码弹窗
            phoneCodeCheckDialog(phone,viewModel){
                if (AppConfig.isLogin){
                    toMain()
                }
            }
        }
    }

    /**
     * 创建可点击的隐私与条款 SpannableString
     */
    private fun createPrivacyAndTermsSpannablestring(fullText: String): SpannableString {
        val spannableString = SpannableString(fullText)
        val userAgreementText = "《用户服务协议》"
        // 设置“用户服务协议”的点击事件
        val userAgreementStart = fullText.indexOf(userAgreementText)
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The page address reaches WebH5Activity under the extra key url.
                    startActivity(
                        Intent(widget.context, WebH5Activity::class.java).apply {
                            putExtra("url", "https://h5.terms.example/terms/serviceagreement.html")
                        })
                }

                // Overrides the default link look with a fixed color and no underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.color_832ecd) // 明确设置颜色
                    ds.isUnderlineText = false
                }
            },
            userAgreementStart,
            userAgreementStart + userAgreementText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val privacyPolicyText = "《隐私保护政策》"
        // 设置“隐私保护政策”的点击事件
        val privacyPolicyStart = fullText.indexOf(privacyPolicyText)
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(
                        Intent(widget.context, WebH5Activity::class.java).apply {
                            putExtra("url", "https://h5.terms.example/terms/privacypolicy.html")
                        })
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.color_832ecd) // 明确设置颜色
                    ds.isUnderlineText = false
                }
            },
            privacyPolicyStart,
            privacyPolicyStart + privacyPolicyText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    /**
     * When opened from splash it navigates to the main route before finishing; otherwise it only
     * finishes and returns to the screen that started it.
     */
    private fun toMain() {
        if (pageFormSplash){
            TheRouter.build("app/page/main").navigation()
            finish()
        }else{
            finish()
        }
    }
}
