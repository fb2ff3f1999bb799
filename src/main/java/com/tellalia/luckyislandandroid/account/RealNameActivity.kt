/*
 * Collects a real name and ID card number, requires the user to accept a linked agreement, and
 * submits both through AccountViewModel.userVerify. initView turns the agreement title in the
 * checkbox label into a link that opens WebH5Activity. initEvent wires the submit button, which
 * validates input before calling the view model and closes the screen from the callback.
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
import com.tellalia.core.utils.ColorUtils
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.account.model.UserVerifyReq
import com.tellalia.luckyislandandroid.account.vm.AccountViewModel
import com.tellalia.luckyislandandroid.databinding.ActivityRealNameBinding
import com.tellalia.luckyislandandroid.web.WebH5Activity
import com.blankj.utilcode.util.ToastUtils
import java.util.concurrent.TimeUnit

class RealNameActivity : BaseActivity<ActivityRealNameBinding>() {
    private val viewModel: AccountViewModel by lazy {
        ViewModelProvider(this)[AccountViewModel::class.java]
    }

    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityRealNameBinding {
        return ActivityRealNameBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val textString="我已知悉并同意《敏感个人信息授权协议》"
        val spannableString = SpannableString(textString)
        // The text before the title is 7 characters long, so startIndex is 7. Adding 12, the
        // length of the bracketed title, ends the span at 19, the full text length, so only the
        // title and its brackets are clickable.
        val startIndex = textString.indexOf("《敏感个人信息授权协议》")
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(widget.context, WebH5Activity::class.java)
                intent.putExtra("url", "https://h5.app.example/terms/personal-security_info.html")
                startActivity(intent)
            }

            // Draws the link in the color_832ecd resource with no underline instead of the default
            // link look.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ColorUtils.getColor(com.tellalia.core.R.color.color_832ecd)
                ds.isUnderlineText = false
            }
        }, startIndex, startIndex + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.ruleTv.text = spannableString
        // LinkMovementMethod lets the TextView pass taps to the ClickableSpan, and the transparent
        // highlight hides the tap flash.
        binding.ruleTv.movementMethod=LinkMovementMethod.getInstance()
        binding.ruleTv.highlightColor=Color.TRANSPARENT
    }

    override fun initEvent() {
        super.initEvent()
        // The click is dropped whenever needSkip reports true, and the throttle is built on a 500
        // ms window.
        val throttle = UUThrottle(500,TimeUnit.MILLISECONDS)
        binding.doRealName.setOnClickListener {
            if (throttle.needSkip()) return@setOnClickListener
            val realName = binding.nameEt.text.toString()
            val idCardNo = binding.icCard.text.toString()
            // The agreement check runs before field validation, so an unchecked box is reported
            // even when the fields are empty. Input made only of spaces passes the isEmpty test.
            if (!binding.ruleCB.isChecked){
                ToastUtils.showShort("请阅读并同意个人信息授权协议")
                return@setOnClickListener
            }
            if (realName.isEmpty() || idCardNo.isEmpty()){
                ToastUtils.showShort("请填写姓名/身份证号")
            }else{
                viewModel.userVerify(UserVerifyReq(idCardNo, realName)){
                    finish()
                }
            }

        }
    }
}
