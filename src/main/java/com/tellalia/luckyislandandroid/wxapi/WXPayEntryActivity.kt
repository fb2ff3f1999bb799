/*
 * Receives the result of a WeChat Pay request through the shared wxApi, which dispatches this
 * activity's launching intent to onReq or onResp. For pay responses, the error code is mapped into
 * the app's own codes. The values are then written back onto this activity's intent and handed to
 * PurchaseHelper, and the activity closes. Other response types leave it open.
 */
package com.tellalia.luckyislandandroid.wxapi

import android.app.Activity
import android.os.Bundle
import com.tellalia.luckyislandandroid.mine.PurchaseHelper
import com.tellalia.luckyislandandroid.mine.wxApi
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi.handleIntent(intent, this)
    }

    /**
     * Incoming requests are ignored; only responses are handled.
     */
    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val payResp = resp as PayResp
            var code = payResp.errCode
            val transaction = payResp.transaction
            val prepayId = payResp.prepayId
            val extData = payResp.extData
            val openId = payResp.openId
            var msgStr = ""
            // Code 0 stays 0 with a success message. Code -1 becomes -3005 with a failure message,
            // and -2 becomes -3006 with a cancel message. Any other code becomes -3005 with an
            // empty message.
            when (code) {
                0 -> {
                    msgStr = "支付成功"
                }

                -1 -> {
                    msgStr = "支付失败"
                    code = -3005
                }

                -2 -> {
                    msgStr = "支付取消"
                    code = -3006
                }

                else -> {
                    code = -3005
                }
            }
            intent.apply {
                // outTradeNo is always sent empty, so only prepayId, the mapped code and the
                // message carry data.
                putExtra("outTradeNo", "")
                putExtra("prepayId", prepayId)

                putExtra("errCode", code)
                putExtra("errMsg", msgStr)

            }
            //发送回调结果
            PurchaseHelper.handleWXPayResult(intent)
            // Closes only after PurchaseHelper has read the result from this intent.
            finish()
        }
    }

}
