/*
 * Runs a prayer screen with two jobs: rotating tip cards that show text from PurchaseViewModel,
 * and a pay-then-release flow for four animal buttons. Once the release list loads, a main-thread
 * Handler shows a random card for 2 s every 3 s, and a tapped card restarts that cycle. Each
 * animal tap checks login, loads products, collects the prayer text and SKU in a PrayHelper
 * dialog, then asks for a payment method and starts the purchase. After the purchase it polls the
 * payment result, then records the animal through the view model and plays its animation.
 */
package com.tellalia.luckyislandandroid.starsisland.view

import android.content.Intent
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.tellalia.core.base.BaseFragment
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.CommonDialog
import com.tellalia.core.utils.LoadingDialog
import com.tellalia.core.utils.PaymentDialog
import com.tellalia.core.utils.UUThrottle
import com.tellalia.core.utils.hide
import com.tellalia.core.utils.show
import com.tellalia.luckyislandandroid.databinding.FragmentPrayBinding
import com.tellalia.luckyislandandroid.login.PhoneInputActivity
import com.tellalia.luckyislandandroid.mine.PurchaseHelper
import com.tellalia.luckyislandandroid.starsisland.FREE_ANIMALS_TYPE_FISH
import com.tellalia.luckyislandandroid.starsisland.FREE_ANIMALS_TYPE_FROG
import com.tellalia.luckyislandandroid.starsisland.FREE_ANIMALS_TYPE_PIGEON
import com.tellalia.luckyislandandroid.starsisland.FREE_ANIMALS_TYPE_TURTLE
import com.tellalia.luckyislandandroid.starsisland.PURCHASE_TYPE_FISH
import com.tellalia.luckyislandandroid.starsisland.PURCHASE_TYPE_FROG
import com.tellalia.luckyislandandroid.starsisland.PURCHASE_TYPE_PIGEON
import com.tellalia.luckyislandandroid.starsisland.PURCHASE_TYPE_TURTLE
import com.tellalia.luckyislandandroid.starsisland.PrayHelper
import com.tellalia.luckyislandandroid.starsisland.viewmodel.PurchaseViewModel
import com.blankj.utilcode.util.ToastUtils
import com.therouter.TheRouter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PrayFragment :BaseFragment<FragmentPrayBinding>() {
    companion object {
        fun newInstance(): PrayFragment {
            return PrayFragment()
        }
    }
    /**
     * Bound to the main looper, so the card show and hide runnables run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val switchRunnable = Runnable { showNextTip() }
    /**
     * Lazy because binding is only ready after the view is inflated; the list order must match
     * viewLayouts so that index i pairs a tap area with its card.
     */
    private val viewTips by lazy {
        listOf(binding.tip1, binding.tip2, binding.tip3, binding.tip4)
    }
    private var currentTipView: LinearLayout? = null // 当前显示的提示卡片
    private var isUserInteracted = false // 标记用户是否手动点击

    private val viewLayouts by lazy {
        listOf(
            binding.tip1Layout, binding.tip2Layout, binding.tip3Layout, binding.tip4Layout
        )
    }

    /**
     * Asks the view model for the release list first; its LiveData answer, observed in initEvent,
     * is what starts the automatic card rotation.
     */
    override fun initView() {
        super.initView()
        viewModel.gainReleseList()
        // Tied to the view lifecycle, so this observer goes away with the view; both callbacks
        // only log.
        this.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                Log.d("MineFragmentVisible", "MineFragmentVisible")


            }

            override fun onPause(owner: LifecycleOwner) {

                Log.d("MineFragmentInVisible", "MineFragmentInVisible")
            }

        })
        setupTipsClick()

    }

    /**
     * Each tap area reveals the card at the same index, fills its first child TextView with the
     * next text from the view model, and falls back to the fixed notice when gainText() returns
     * null.
     */
    private fun setupTipsClick() {
        for (tipLayout in viewLayouts) {
            // indexOf finds the slot of this layout in viewLayouts, and viewTips[index] is the
            // card paired with that slot.
            val index = viewLayouts.indexOf(tipLayout)
            tipLayout.setOnClickListener {
                isUserInteracted = true // 标记用户手动交互
                hide(currentTipView)
                // 显示当前卡片
                currentTipView = viewTips[index]
                show(currentTipView)
                // The safe cast leaves the text unchanged if the card's first child is not a
                // TextView.
                val textView = currentTipView?.getChildAt(0) as? TextView
                textView?.let { it.text =viewModel.gainText() ?: "用户设置了暂停公开" }
                // 重置自动轮播定时器
                resetAutoSwitch()
            }
        }
    }

    /**
     * Posts one showNextTip 3 s later. Each showNextTip calls this again, so the rotation keeps
     * going by itself.
     */
    private fun startAutoSwitch() {
        isUserInteracted = false
        handler.postDelayed(switchRunnable, 3000) // 3秒后开始自动轮播
    }

    private fun resetAutoSwitch() {
        // Removing the pending switch and hide before reposting keeps only one rotation timer, so a
        // card picked by hand stays up for at least 3 s.
        handler.removeCallbacksAndMessages(null)
        startAutoSwitch()
    }

    /**
     * Traced cycle: the card appears at t, the delayed hide removes it at t+2 s, and the next card
     * appears at t+3 s. That leaves a 1 s gap with no card showing.
     */
    private fun showNextTip() {
        if (isUserInteracted) return // 如果用户交互，跳过自动轮播
        // 随机选择一个卡片（排除上一个显示的）
        val availableTips = viewTips.filter { it != currentTipView }
        val nextTip = availableTips.random()

        // 隐藏旧卡片并显示新卡片
        hide(currentTipView)
        currentTipView = nextTip
        // 更新内容
        val textView = currentTipView?.getChildAt(0) as? TextView
        textView?.let { it.text =viewModel.gainText() ?: "用户设置了暂停公开" }
        // 显示卡片
        show(currentTipView)
            // 自动隐藏当前卡片
            handler.postDelayed({
                hide(currentTipView)
            }, 2000)
            // 设置下一次轮播
        startAutoSwitch()
    }
    override fun initEvent() {
        super.initEvent()
        // Each emission of the release data calls startAutoSwitch, so rotation starts only after
        // the list from initView has arrived.
        viewModel.getReleaseLifeData().observe(this){
            startAutoSwitch()
        }
        // 每个按钮 500 毫秒内只响应一次点击
        val qtThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        binding.qtIV.setOnClickListener {
            if (qtThrottle.needSkip()) return@setOnClickListener
            val dialogParam = CommonDialog.DialogParam()
            dialogParam.title="放生池"
            val text = "规则说明：     \n" +
                    "\n" +
                    "      放生池，源于佛教“戒杀护生”的慈悲思想，是信众行善积德、祈福解厄的重要方式。早在隋唐时期，许多寺庙便设有“放生池”，用于安置被救下的鱼、龟、鸟等生命，使其重获自由。\n" +
                    "\n" +
                    "放生步骤：\n" +
                    "1、发愿祈心：合掌礼佛，发心慈悲，愿所放众生得生净土、脱离苦难。默念所求之事（健康、平安、姻缘、事业等）；\n" +
                    "2、准备放生物命：选择适合自然生态、不破坏环境的物种（如锦鲤、玄武、祈福蛙、和平鸽等）；\n" +
                    "3、放生时回向功德，祈愿众生离苦得乐；\n" +
                    "4、回向祈福：放生后，合掌回向所愿，例如：“愿以此放生功德，回向某某，祈愿身心安泰，所求皆得。\n" +
                    "\n" +
                    "\n" +
                    "小贴士：放生贵在“慈悲心”，不在形式。不可盲目放生或破坏生态。"
            dialogParam.content=SpannableString(text)
            CommonDialog.showCommonTipsDialog(dialogParam)
        }
        val fishThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        binding.iconfish.setOnClickListener {
            if (fishThrottle.needSkip()) return@setOnClickListener
            showPrayDialog(PURCHASE_TYPE_FISH, FREE_ANIMALS_TYPE_FISH)
        }
        val turtleThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        binding.iconTurtle.setOnClickListener {
            if (turtleThrottle.needSkip()) return@setOnClickListener
            showPrayDialog(PURCHASE_TYPE_TURTLE, FREE_ANIMALS_TYPE_TURTLE)
        }
        val pigeonThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        binding.iconPigeon.setOnClickListener {
            if (pigeonThrottle.needSkip()) return@setOnClickListener
            showPrayDialog(PURCHASE_TYPE_PIGEON, FREE_ANIMALS_TYPE_PIGEON)
        }
        val frogThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        binding.iconFrog.setOnClickListener {
            if (frogThrottle.needSkip()) return@setOnClickListener
            showPrayDialog(PURCHASE_TYPE_FROG, FREE_ANIMALS_TYPE_FROG)
        }
        val sendLifeThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        binding.sendLife.setOnClickListener {
            if (sendLifeThrottle.needSkip()) return@setOnClickListener
            showMyPrayOrRank(0)
        }
        val rankListThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        binding.rankList.setOnClickListener {
            if (rankListThrottle.needSkip()) return@setOnClickListener
            showMyPrayOrRank(1)
        }

    }

    /**
     * Needs a logged-in user; otherwise it routes to the login page and shows no dialog. kind
     * selects the product list and type selects the dialog layout and animal.
     */
    private fun showPrayDialog(kind:String,type:Int){
        if (!AppConfig.isLogin) {
            TheRouter.build("app/page/login").navigation()
        } else {

            viewModel.getProductsData(kind) {
                // The dialog hands back a JSON params map; a missing "content" or "sku" key leaves
                // the matching string empty, which the checks below reject with a toast.
                PrayHelper.prayDialog(type,it){params->
                    var content = ""
                    var goodsSKU=""
                    if (params.containsKey("content")){
                        content= params["content"] as String
                    }
                    if (params.containsKey("sku")){
                        goodsSKU=params["sku"] as String
                    }

                    if (content.isEmpty()){
                        ToastUtils.showShort("请填写祈福语")
                    } else if (goodsSKU.isEmpty()){
                        ToastUtils.showShort("请选择要购买的商品")
                    } else {
                        // paymentType and prayParam are kept in fields because the later result
                        // query reads prayParam once payment is confirmed.
                        showPaymentType {pay->
                            paymentType=pay
                            prayParam=params
                            LoadingDialog.show("支付中...")
                            var outTradeNo=""
                            // outTradeNo is filled by orderCreateSuccess, and the same order
                            // number goes into prayParam as "orderNo". If block reports success
                            // before an order was created, outTradeNo is still empty and
                            // queryPurchaseResult stops with its invalid-parameters toast.
                            PurchaseHelper.purchase(
                                payType = pay,
                                sku = goodsSKU,
                                activity = requireActivity(),
                                orderCreateSuccess = { tradeNo->
                                    outTradeNo=tradeNo
                                    prayParam?.put("orderNo",tradeNo)
                                },
                                block = { errorCode,errorMsg ->
                                    LoadingDialog.dismiss()
                                    if (errorCode==0){//后台确认交易
                                        LoadingDialog.show("支付结果查询中...")
                                        queryPurchaseResult(pay,outTradeNo)
                                    } else {
                                        ToastUtils.showShort(errorMsg.ifEmpty { "支付失败" })
                                    }
                                }
                            )
                        }

                    }


                }
            }
        }
    }


    /**
     * Counts result queries for the current order, starting at 1. Every final outcome sets it back
     * to 1 so the next purchase starts its count fresh.
     */
    private var queryCount=1
    private val retryQueryMaxCount=12
    internal var prayParam:JSONObject?=null
    internal var paymentType=""
    /**
     * Code 0 means paid, -3007 means still pending, and any other code ends as a failure; each
     * branch that ends the flow dismisses the loading dialog.
     */
    private fun queryPurchaseResult(pay: String,outTradeNo:String){
        if (pay.isEmpty()||outTradeNo.isEmpty()){
            LoadingDialog.dismiss()
            ToastUtils.showShort("查询支付结果失败，参数无效")
            return
        } else {
            PurchaseHelper.startQueryPayResult(
                payType = pay,
                orderNo = outTradeNo,
                block = {
                    if (it.code==0){//支付成功
                        LoadingDialog.dismiss()
                        queryCount=1
                        // The animal is recorded only when the confirmed order number matches the
                        // one this purchase created, so a result for another order is refused.
                        if (prayParam!=null&&it.orderNo==outTradeNo){
                            viewModel.addPrayAnimal(prayParam?:JSONObject()){ res->
                                ToastUtils.showShort(res.message)
                                //关窗
                                PrayHelper.prayDialog?.dismiss()
                                if(res.kind=="wa"){
                                    // The Wa animation targets a point offset from imgLog's size;
                                    // for a 300×400 px imgLog the point is (270, 300).
                                    PrayHelper.playFreeAnimalWa(binding.Wa,PointF((binding.imgLog.width-30).toFloat(),(binding.imgLog.height-100).toFloat()),res.count)
                                }else{
                                    // "ge" plays on gifGe, and every other non-"wa" kind plays on
                                    // gifGuiJinLi.
                                    val gifView=if (res.kind=="ge"){binding.gifGe}else{binding.gifGuiJinLi}
                                    PrayHelper.playFreeAnimalGif(type = PrayHelper.convertToType(res.kind.orEmpty()), count = res.count, gifView = gifView)
                                }
                            }
                        } else {
                            ToastUtils.showShort("商品无效，放生失败")
                        }
                    }
                    else if (it.code==-3007) {//支付结果待确认
                        // Trace: queries 1 through 11 each schedule a retry, and query 12 fails
                        // because 12 < 12 is false. That is 12 queries with 11 waits of 5 s, about
                        // 55 s in all.
                        if (queryCount<retryQueryMaxCount){
                            queryCount++
                            lifecycleScope.launch {

                                delay(5000)
                                queryPurchaseResult(pay,outTradeNo)
                            }
                        } else {
                            LoadingDialog.dismiss()
                            queryCount=1
                            ToastUtils.showShort("商品购买失败")
                        }
                    } else {//购买失败
                        LoadingDialog.dismiss()
                        queryCount=1
                        ToastUtils.showShort(it.message?:"商品购买失败")
                    }
                }
            )
        }
    }
    /**
     * Maps the dialog index to a pay-type string: 0 is "wechat" and 1 is "alipay". Any other index
     * gives an empty string, so block is not called and the flow stops quietly.
     */
    private fun showPaymentType(block: (String) -> Unit){
            PaymentDialog.showDialog(CommonDialog.DialogParam().apply {
                this.title="请选择支付方式"
                this.isCancel=true
            }){payType->
                val pay=when(payType){
                    0->"wechat"
                    1->"alipay"
                    else->""
                }
                if (pay.isNotEmpty()){

                block(pay)
            }
        }
    }
    /**
     * showType 0 comes from the sendLife button and 1 from the rankList button. When logged out
     * this opens PhoneInputActivity directly, not the router path used in showPrayDialog.
     */
    private fun showMyPrayOrRank(showType:Int){
        if (!AppConfig.isLogin) {
            startActivity(Intent(requireActivity(), PhoneInputActivity::class.java))
        }else{
            PrayHelper.myPrayOrRankDialog(showType,this@PrayFragment)
        }
    }

    /**
     * Scoped to this fragment, so the tip texts, products and release list are kept for as long as
     * the fragment's ViewModelStore lives. The lazy delegate is created during construction, so
     * initView can use it even though it is declared further down.
     */
    private val viewModel:PurchaseViewModel by lazy {
        ViewModelProvider(this)[PurchaseViewModel::class.java]
    }



    override fun viewBindingInflate(inflater: LayoutInflater, container: ViewGroup?): FragmentPrayBinding {
        // attachToParent is false, so container only supplies layout params and is not given the
        // inflated view here.
        return FragmentPrayBinding.inflate(inflater,container,false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes pending rotation steps once the fragment is destroyed, so showNextTip does not
        // run after that.
        handler.removeCallbacks(switchRunnable)
    }


}
