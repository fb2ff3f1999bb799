/*
 * Requests an SMS code for a phone number, then logs in with the number and the entered code, each
 * through a lazily created Retrofit LoginApi call inside launchs. A successful call runs the
 * caller's optional callback, and a failure shows the error message as a short toast.
 */
package com.tellalia.luckyislandandroid.login

import android.app.Application
import com.alibaba.fastjson.JSONObject
import com.tellalia.core.base.BaseViewModel
import com.tellalia.core.refrofit.RetrofitManager
import com.tellalia.core.utils.launchs
import com.tellalia.core.utils.printI
import com.blankj.utilcode.util.ToastUtils

class LoginViewModel(application: Application) : BaseViewModel() {

    /**
     * Created by RetrofitManager on first use, then shared by both requests.
     */
    private val api: LoginApi by lazy {
        RetrofitManager.createService(LoginApi::class.java)
    }

    fun gainPhoneCode(
        mobile: String,
        block: (() -> Unit)? = null
    ) {
        launchs(
            {
                val bean = api.gainPhoneCode(
                    JSONObject().apply {
                        put("mobile", mobile)
                    }
                )
                // The callback runs only after the request returns without throwing, so a failed
                // send never opens the code dialog.
                block?.invoke()
                "gainPhoneCode".printI("结果->$bean")
            },
            {
                "gainPhoneCode".printI("结果 error->${it.message}")
                ToastUtils.showShort(it.message)
            }
        )
    }

    fun checkPhoneCodeAndLogin(
        code: String,
        phoneNo: String,
        block: (() -> Unit)? = null
    ) {
        launchs(
            {
                // The body carries the number under mobile and the typed code under code.
                val bean = api.login(
                    JSONObject().apply {
                        put("mobile", phoneNo)
                        put("code", code)
                    }
                )
                "checkPhoneCodeAndLogin".printI("结果成功->$bean")
                block?.invoke()
            },
            {
                "checkPhoneCodeAndLogin".printI("结果异常->${it.message}")
                // Both failure paths log the message and toast it, and neither runs the callback.
                ToastUtils.showShort(it.message)
            }
        )
    }
}
