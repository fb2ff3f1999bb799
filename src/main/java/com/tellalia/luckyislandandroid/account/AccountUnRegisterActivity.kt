/*
 * Shows the account-cancellation screen: an agreement line whose bracketed title links to a web
 * page, and a cancel button. A tap on the button, once throttled, either asks AccountViewModel to
 * start cancellation (if logged in) or routes to the login page. The view model's unRegisterRes
 * LiveData carries the result: success opens the verification screen with the returned mobile, and
 * any other code shows a toast.
 */
package com.tellalia.luckyislandandroid.account

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.tellalia.core.base.BaseActivity
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.ColorUtils
import com.tellalia.core.utils.Success
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.account.vm.AccountViewModel
import com.tellalia.luckyislandandroid.databinding.ActivityAccountUnRegisterBinding
import com.tellalia.luckyislandandroid.web.WebH5Activity
import com.blankj.utilcode.util.ToastUtils
import com.therouter.TheRouter
import java.util.concurrent.TimeUnit

class AccountUnRegisterActivity : BaseActivity<ActivityAccountUnRegisterBinding>() {

    /**
     * Lazy, so the ViewModel is fetched on first use; ViewModelProvider(this) scopes it to this
     * activity.
     */
    private val viewModel: AccountViewModel by lazy {
        ViewModelProvider(this).get(AccountViewModel::class.java)
    }

    override fun initView() {
        val text = "申请注销即代表已阅读并同意《用户注销协议》"
        val spannable = SpannableString(text)

        // The span runs from the title's index for the title's length, so only the bracketed title
        // is clickable.
        val start = text.indexOf("《用户注销协议》")
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(widget.context, WebH5Activity::class.java).apply {
                    putExtra("url", "https://h5.terms-site.example/terms/account-security.html")
                })
            }

            // Draws the link in the app's purple with no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ColorUtils.getColor(com.tellalia.core.R.color.color_832ecd)
                ds.isUnderlineText = false
            }
        }, start, start + "《用户注销协议》".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.terms.text = spannable
        // Without LinkMovementMethod the ClickableSpan gets no taps; the transparent highlight
        // hides the press background.
        binding.terms.movementMethod = LinkMovementMethod.getInstance()
        binding.terms.highlightColor = Color.TRANSPARENT
    }

    override fun initEvent() {
        super.initEvent()
        // Ignore repeated taps within 500 ms
        val throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        binding.unRegister.setOnClickListener {
            if (throttle.needSkip()) return@setOnClickListener
            if (AppConfig.isLogin) {
                // The callback is empty; the result arrives through unRegisterRes, observed below.
                viewModel.accountUnRegister {}
            } else {
                TheRouter.build("app/page/login").navigation()
            }
        }
        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.unRegisterRes.observe(this) {
            if (it.code == Success) {
                startActivity(Intent(this, AccountUnRegisterVerifyActivity::class.java).apply {
                    // A null mobile is passed as an empty string.
                    putExtra("mobile", it.mobile.orEmpty())
                })
            } else {
                ToastUtils.showShort(it.message ?: "服务异常，请稍后再试")
            }
        }
    }

    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityAccountUnRegisterBinding {
        return ActivityAccountUnRegisterBinding.inflate(layoutInflater)
    }
}
