/*
 * Loads the data behind the purchase and pet screens through PurchaseApi and hands it back in one
 * of two ways. Release-life, my-pet and ranking data are posted to LiveData fields that screens
 * read through the getters at the end of the class. Orders, payment queries, products and new pets
 * go straight to the caller's callback instead. Every request runs through launchs, and an
 * optional catchBlock turns failures into a callback value. gainText depends on gainReleseList
 * having posted its data first.
 */
package com.tellalia.luckyislandandroid.starsisland.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSONObject
import com.tellalia.core.refrofit.LLException
import com.tellalia.core.refrofit.RetrofitManager
import com.tellalia.core.utils.launchs
import com.tellalia.luckyislandandroid.starsisland.PrayHelper
import com.tellalia.luckyislandandroid.starsisland.model.AddPrayRes
import com.tellalia.luckyislandandroid.starsisland.model.MyPrayAnimalsListData
import com.tellalia.luckyislandandroid.starsisland.model.OrderData
import com.tellalia.luckyislandandroid.starsisland.model.OrderQueryRes
import com.tellalia.luckyislandandroid.starsisland.model.PrayRankListData
import com.tellalia.luckyislandandroid.starsisland.model.ProductItem
import com.tellalia.luckyislandandroid.starsisland.model.PurchaseApi
import com.tellalia.luckyislandandroid.starsisland.model.ReleaseLifeData
import kotlin.random.Random

class PurchaseViewModel : ViewModel() {

    /**
     * Each LiveData field is filled only by postValue from its matching loader and is handed out
     * by its getter below.
     */
    private val myPrayData = MutableLiveData<MyPrayAnimalsListData>()
    private val prayRankData = MutableLiveData<PrayRankListData>()
    private val releaseLifeData = MutableLiveData<ReleaseLifeData>()
    /**
     * Built by RetrofitManager on first use and then reused for every call this ViewModel makes.
     */
    private val api: PurchaseApi by lazy {
        RetrofitManager.createService(PurchaseApi::class.java)
    }

    fun gainText():String?{

        // Returns null until gainReleseList has posted data or when prays is null or empty.
        return releaseLifeData.value?.prays?.ifEmpty { null }?.run {
            // Picks a random entry. For a list of 4, seq is 0 to 3.
            val seq = Random.nextInt(size)
            this[seq].content
        }

    }

    /**
     * 发布生命
     */
    fun gainReleseList(){
        launchs({

            val data = api.gainReleseList()
            // postValue hands the update to the main thread, so gainText sees the new list only
            // after that update has been applied.
            releaseLifeData.postValue(data)

        }, isShowLoading = false)
    }


    /**
     * 创建订单
     */
    fun createOrder(paymentType:String,sku:String,block:(OrderData?)->Unit) {
        // On failure, block gets the failing LLException's model when that model is an OrderData,
        // and null otherwise, so callers must handle null.
        launchs ({
            val jsbody = JSONObject()
            jsbody.put("productSku",sku)
            jsbody.put("paymentType",paymentType)
            val data = api.createOrder(jsbody)
            block(data)
        },catchBlock = {
            val exception = it as? LLException
            block.invoke(exception?.model as? OrderData)
        }, isShowLoading = true)
    }





    fun queryPayResult(paymentType:String,orderNo:String,block: (OrderQueryRes) -> Unit){

        launchs({
            val jsbody = JSONObject()
            jsbody.put("tradeNo",orderNo)
            // The query endpoint depends on paymentType, which must be exactly "alipay" or
            // "wechat", with matching case.
            val queryResult = if(paymentType == "alipay"){
                api.alipayOrderQuery(jsbody)
            }else if(paymentType == "wechat"){
                api.wechatOrderQuery(jsbody)
            }else{
                // Any other payment type gets a -3005 result built here, without a network call.
                OrderQueryRes().apply {
                    message = "无效的支付方式"
                    code = -3005
                }
            }
            block(queryResult)
        },catchBlock = {
            val res = OrderQueryRes()
            res.code = -3005
            res.message = "商品购买失败"
            if(it is LLException){
                // The -3005 defaults stay only for failures that are not LLException; for an
                // LLException its own code and message replace them.
                res.code = it.code
                res.message = it.message
            }
            block(res)

        }, isShowLoading = true)


    }

    /**
     * 获取产品数据
     */
    fun getProductsData(kind:String,block: (List<ProductItem>) -> Unit) {
        if(PrayHelper.productData.containsKey(kind)){
            // When the key exists but maps to null, the method returns and block is never called.
            block(PrayHelper.productData[kind]?:return)
        }else {
            launchs({
                val jsbody = JSONObject()
                jsbody.put("kind", kind)
                val pData = api.getProductsData(jsbody)
                // When the response has no product list, block is not called and the caller gets
                // no reply.
                pData.products?.apply {
                    PrayHelper.productData.getOrDefault(kind, this)
                    block(this)
                }
            }, catchBlock = {

            }, isShowLoading = true)
        }
    }

    /**
     * 领取生命接口
     */
    fun addPrayAnimal(param:JSONObject,block: (AddPrayRes) -> Unit){

        // The param JSON is sent exactly as the caller built it, and no catchBlock is given here.
        launchs({
            val data = api.addPrayAnimal(param)
            block.invoke(data)
        }, isShowLoading = true)
    }

    /**
     * 我的宠物
     */
    fun myPrayDataList(){
        launchs({
            val data = api.myPrayDataList()
            myPrayData.postValue(data)
        }, isShowLoading = true)

    }

    /**
     * 排行榜
     */
    fun prayAnimalRankList(){
        launchs({
            val data = api.prayAnimalRankList()
            prayRankData.postValue(data)
        }, isShowLoading = true)

    }

    /**
     * These getters return the same MutableLiveData instances that the loaders post to.
     */
    fun getReleaseLifeData(): MutableLiveData<ReleaseLifeData> {
        return releaseLifeData
    }

    fun getMyPrayData(): MutableLiveData<MyPrayAnimalsListData> {
        return myPrayData
    }

    fun getPrayRankData(): MutableLiveData<PrayRankListData> {
        return prayRankData
    }

}
