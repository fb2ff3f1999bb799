/*
 * Sells product packs: the user picks one item from a list, pays through alipay or wechat, and the
 * activity then polls for the payment result and refreshes the displayed balance. initView loads
 * the balance and the product list, and tapping a list item stores its sku. A tap on a payment
 * button calls startPurchase, which hands the sku to PurchaseHelper.purchase. When that reports
 * code 0, queryPurchaseResult polls until it gets a final answer. The sku and queryCount fields
 * carry state between these steps.
 */
package com.tellalia.luckyislandandroid.mine

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.tellalia.core.base.BaseActivity
import com.tellalia.core.utils.LoadingDialog
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.account.vm.AccountViewModel
import com.tellalia.luckyislandandroid.databinding.ActivityProductPurchaseLayoutBinding
import com.tellalia.luckyislandandroid.starsisland.PrayHelper
import com.tellalia.luckyislandandroid.starsisland.viewmodel.PurchaseViewModel
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class ProductPurchaseActivity : BaseActivity<ActivityProductPurchaseLayoutBinding>() {

    private var orderNo: String? = null
    private val retryQueryMaxCount = 12
    /**
     * Starts at 1 and is reset to 1 on every final outcome, so each payment gets at most 12
     * queries: the first one plus 11 retries spaced 5 s apart, about 55 s of waiting.
     */
    private var queryCount = 1
    private val viewModel: PurchaseViewModel by lazy {
        ViewModelProvider(this).get(PurchaseViewModel::class.java)
    }
    private val accountViewModel: AccountViewModel by lazy {
        ViewModelProvider(this).get(AccountViewModel::class.java)
    }
    private var sku: String = ""

    override fun initView() {
        accountViewModel.getUserBalance { balance ->
            binding.balance.text = "剩余次数：${balance}"
        }

        viewModel.getProductsData("count") {
            val adapter = PrayHelper.ProductDisplayAdapter(it)
                .apply {
                    setOnItemClickListener { adapter, _, position ->
                        it.firstOrNull { it.isSelected }?.isSelected = false
                        it[position].isSelected = true
                        // A null sku becomes empty, and startPurchase treats an empty sku as no
                        // selection.
                        sku = it[position].sku ?: ""
                        adapter.notifyDataSetChanged()
                    }
                }
            binding.freeCountRv.adapter = adapter
        }

    }

    override fun initEvent() {
        super.initEvent()
        // Each button has its own throttle instance, so throttling a tap on one button never
        // affects the other.
        val alipayThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        binding.alipay.setOnClickListener {
            if (alipayThrottle.needSkip()) return@setOnClickListener
            startPurchase("alipay")
        }

        val wechatThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        binding.wechat.setOnClickListener {
            if (wechatThrottle.needSkip()) return@setOnClickListener
            startPurchase("wechat")
        }
    }

    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityProductPurchaseLayoutBinding {
        return ActivityProductPurchaseLayoutBinding.inflate(layoutInflater)
    }

    private fun startPurchase(pay: String) {
        if (sku.isEmpty()) {
            ToastUtils.showShort("请选择要购买的商品")
            return
        }

        LoadingDialog.show("支付中...")
        // Local value shared by both callbacks: the first one stores the order number and the
        // second one reads it. If the second callback reports code 0 before the first has run, the
        // value is still empty and queryPurchaseResult stops with the invalid-parameters toast.
        var orderNo: String = ""
        PurchaseHelper.purchase(
            pay,
            sku,
            this,
            {
                orderNo = it
            },
            { code, msg ->
                LoadingDialog.dismiss()
                if (code == 0) {
                    LoadingDialog.show("支付结果查询中...")
                    queryPurchaseResult(pay, orderNo)
                } else {
                    ToastUtils.showShort(if (msg.isEmpty()) "支付失败" else msg)
                }
            }
        )
    }

    private fun queryPurchaseResult(pay: String, orderNo: String) {
        if (pay.isEmpty() || orderNo.isEmpty()) {
            LoadingDialog.dismiss()
            ToastUtils.showShort("查询支付结果失败，参数无效")
            return
        }

        PurchaseHelper.startQueryPayResult(
            pay,
            orderNo
        ) {
            // A success only counts when it is for this order. A code 0 result for a different
            // order number falls through to the last branch and is shown as a failure.
            if (it.code == 0 && it.orderNo == orderNo) {
                LoadingDialog.dismiss()
                queryCount = 1
                accountViewModel.getUserBalance { balance ->
                    binding.balance.text = "剩余次数：${balance}"
                    ToastUtils.showShort("余额更新成功")
                }
            } else if (it.code == -3007) {
                // query again after a delay until the retry limit is reached
                if (queryCount < retryQueryMaxCount) {
                    queryCount++
                    lifecycleScope.launch {
                        delay(5 * 1000L)
                        queryPurchaseResult(pay, orderNo)
                    }
                } else {
                    LoadingDialog.dismiss()
                    queryCount = 1
                    ToastUtils.showShort("商品购买失败")
                }
            } else {
                LoadingDialog.dismiss()
                queryCount = 1
                ToastUtils.showShort(it.message ?: "商品购买失败")
            }
        }
    }
}

/**
 * Top-level lateinit property: reading it before it has been assigned throws
 * UninitializedPropertyAccessException.
 */
lateinit var wxApi: IWXAPI
