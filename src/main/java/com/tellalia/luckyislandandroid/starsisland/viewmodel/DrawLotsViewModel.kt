/*
 * Fetches draw-lots info and opens a chosen lot through DrawLotsApi, posting each response's data
 * into its own LiveData for the UI to observe. Both calls run through launchs with the loading
 * indicator requested. A response whose data is null posts nothing, so observers get no update for
 * it.
 */
package com.tellalia.luckyislandandroid.starsisland.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSONObject
import com.tellalia.core.refrofit.RetrofitManager
import com.tellalia.core.utils.launchs
import com.tellalia.core.utils.printI
import com.tellalia.luckyislandandroid.starsisland.model.DrawLotsApi
import com.tellalia.luckyislandandroid.starsisland.model.DrawLotsInfo
import com.tellalia.luckyislandandroid.starsisland.model.DrawLotsOpenInfo

class DrawLotsViewModel : ViewModel() {
    public val drawLotsInfo = MutableLiveData<DrawLotsInfo>()
    public val drawLotsOpenInfo = MutableLiveData<DrawLotsOpenInfo>()
    private val api: DrawLotsApi = RetrofitManager.createService(DrawLotsApi::class.java)

    /**
     * 获取抽签信息
     */
    fun drawLots() {
        launchs({
            api.drawLots().data?.let {
                drawLotsInfo.postValue(it)
            }
        }, {
            printI("onError", it.message ?: "")
        }, isShowLoading = true)
    }

    /**
     * 开签
     */
    fun openDrawLots(number: Int) {
        launchs({
            val jsonObject = JSONObject().also {
                // The lot number is sent as the only field, "number", in the JSON request body.
                it["number"] = number
            }
            api.openDrawLots(jsonObject).data?.let {
                drawLotsOpenInfo.postValue(it)
            }
        }, { }, isShowLoading = true)
    }
}
