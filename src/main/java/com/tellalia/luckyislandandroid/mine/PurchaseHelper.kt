/*
 * Handles in-app payment through Alipay or WeChat Pay for a chosen product and reports the outcome
 * as a (code, message) callback. purchase registers both SDKs once, asks PurchaseViewModel to
 * create an order, Base64-decodes the returned prepayId into three "||"-separated parts, reports
 * the trade number, and then starts the chosen payment. Alipay answers on a background thread.
 * WeChat answers later through handleWXPayResult, which must be given the result intent and uses
 * the callback stored in this singleton. Codes built here are 0 for success, -3006 for an Alipay
 * cancel and -3005 for other failures, while the WeChat path passes its own errCode through.
 */
package com.tellalia.luckyislandandroid.mine

import android.app.Activity
import android.content.Intent
import android.util.Base64

import com.alipay.sdk.app.AlipayApi
import com.alipay.sdk.app.PayTask
import com.tellalia.luckyislandandroid.starsisland.model.OrderData
import com.tellalia.luckyislandandroid.starsisland.model.OrderQueryRes
import com.tellalia.luckyislandandroid.starsisland.viewmodel.PurchaseViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

typealias AlipayResultBlock = (code: Int, message: String) -> Unit

object PurchaseHelper {

    private val viewModel: PurchaseViewModel = PurchaseViewModel()
    /**
     * This flag makes registerApp do its work only on the first purchase. Nothing resets it.
     */
    private var executed = false
    /**
     * This holds the WeChat callback between sendReq and handleWXPayResult. Only one can be
     * pending, so a second WeChat purchase overwrites the first.
     */
    private var payResultBlock: ((Int, String) -> Unit)? = null

    private fun registerApp(context: Activity) {
        if (!executed) {
            AlipayApi.registerApp(context, "YOUR_ALIPAY_APP_ID")
            wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            wxApi.registerApp("YOUR_WECHAT_APP_ID")

            executed = true
        }
    }

    fun purchase(
        payType: String,
        sku: String? = null,
        activity: Activity,
        orderCreateSuccess: (orderNo: String) -> Unit,
        block: (code: Int, message: String) -> Unit
    ) {
        registerApp(activity)
        // A missing sku fails before any order request, but the SDKs have already been registered
        // by this point.
        if (sku.isNullOrEmpty()) {
            block(-3005, "请选择要购买的商品")
            return
        }
        viewModel.createOrder(payType, sku) {
            if (it == null || it.prepayId.isNullOrEmpty()) {
                block(-3005, "创建订单失败")
                return@createOrder
            }
            // prepayId is known to be non-empty here because of the check just above.
            val result = decodeAndSplit(it.prepayId!!)

            // For example, decoded text "A||B||C" gives three usable parts. "A||B" gives only two
            // and fails, "A||||C" has an empty middle part and fails, and a Base64 error gives an
            // empty list, which also fails.
            if (result.size != 3 || result[0].isEmpty() || result[1].isEmpty() || result[2].isEmpty()) {
                block(-3005, "订单解码失败")
                return@createOrder
            }

            val (orderInfo, outTradeNo, prepayId) = result
            // The trade number is reported before the response code is checked, so the caller
            // receives it even if the order then fails or is treated as already paid.
            orderCreateSuccess(outTradeNo)
            when {
                it.code == 0 -> {
                    // Alipay passes the third decoded part to payV2. WeChat builds its request
                    // from the response's wxPayInfo instead.
                    when (payType) {
                        "alipay" -> startAlipay(outTradeNo, prepayId, activity, block)
                        "wechat" -> startWechatPay(outTradeNo, it, block)
                        else -> block(-3005, "无效的支付方式")
                    }
                }
                // This code is reported to the caller as success without starting any payment.
                it.code == -3008 -> {
                    //购买成功
                    block(0, "支付成功")
                }
                else -> block(-3005, "创建订单失败")
            }
        }
    }

    fun startQueryPayResult(
        payType: String,
        orderNo: String,
        block: (orderRes: OrderQueryRes) -> Unit
    ) {
        viewModel.queryPayResult(payType, orderNo, block)
    }

    private fun decodeAndSplit(encoded: String): List<String> {
        // Any decoding error ends up as an empty list instead of an exception. The caller's size
        // check then rejects it.
        return runCatching {
            // 先移除可能的空格和回车，再解码
            val cleanString = encoded.trim()
            val decodedBytes = Base64.decode(cleanString, Base64.DEFAULT)
            val decodedString = String(decodedBytes, Charsets.UTF_8)
            // The split is on the literal "||" and keeps empty fields, so "a||||c" becomes ["a",
            // "", "c"].
            decodedString.split("||")
        }.getOrDefault(emptyList())
    }

    private fun startWechatPay(outTradeNo: String, info: OrderData, block: AlipayResultBlock) {
        //判断是否安装微信
        if (!wxApi.isWXAppInstalled) {
            // This fails early, before the callback is stored, so a later result intent will not
            // reach this caller.
            block.invoke(-3005, "请安装微信后重试")
            return
        }
        // The callback is stored before sendReq so that the result intent can find it.
        payResultBlock = block
        val req = PayReq()
        // Each field is read null-safely, so a response without wxPayInfo still sends a request,
        // with all fields null.
        req.appId = info.wxPayInfo?.appId
        req.partnerId = info.wxPayInfo?.partnerId
        req.prepayId = info.wxPayInfo?.prepayId
        req.packageValue = info.wxPayInfo?.signPackage
        req.nonceStr = info.wxPayInfo?.nonceStr
        req.timeStamp = info.wxPayInfo?.payTimestamp
        req.sign = info.wxPayInfo?.sign
        wxApi.sendReq(req)
    }

    /**
     * 微信支付结果回调
     */
    fun handleWXPayResult(intent: Intent) {
        // A missing errCode becomes -3005, and a missing message becomes an empty string.
        val errorCode = intent.getIntExtra("errCode", -3005)
        val errorMessage = intent.getStringExtra("errMsg")
        payResultBlock?.invoke(errorCode, errorMessage ?: "")
        // The callback is cleared after one use, so a repeated intent does not invoke it again.
        payResultBlock = null
    }

    private fun startAlipay(
        outTradeNo: String,
        info: String,
        context: Activity,
        block: AlipayResultBlock
    ) {
        // payV2 blocks until payment ends, so it runs on a new thread. The callback is therefore
        // invoked off the main thread.
        val payRunnable = Runnable {
            val alipay = PayTask(context)
            val result = alipay.payV2(info, true)
            handleAliPayResult(outTradeNo, result, block)
        }
        Thread(payRunnable).start()
    }

    private fun handleAliPayResult(
        outTradeNo: String,
        result: MutableMap<String, String>,
        block: AlipayResultBlock
    ) {
        // "9000" maps to (0), "6001" maps to (-3006), and any other status, including a missing
        // one, maps to (-3005).
        val resultStatus = result["resultStatus"]
        when {
            "9000" == resultStatus -> block.invoke(0, "支付成功")
            "6001" == resultStatus -> block.invoke(-3006, "用户取消")
            else -> block.invoke(-3005, "支付失败")
        }
    }

}
