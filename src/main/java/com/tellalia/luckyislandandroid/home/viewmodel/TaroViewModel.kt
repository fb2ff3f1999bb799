/*
 * Sends the chosen tarot card names and the user's question to the reading API and reports the
 * outcome through an optional callback.
 */
package com.tellalia.luckyislandandroid.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tellalia.core.refrofit.RetrofitManager
import com.tellalia.core.utils.launchs
import com.tellalia.core.utils.printI
import com.tellalia.luckyislandandroid.home.model.TaroApi
import com.tellalia.luckyislandandroid.home.model.TaroResolutionRes
import com.blankj.utilcode.util.ToastUtils

class TaroViewModel : ViewModel() {
    val api: TaroApi by lazy { RetrofitManager.createService(TaroApi::class.java) }
    val resolution = MutableLiveData<TaroResolutionRes>()

    fun resolution(
        taros: List<String>,
        question: String,
        block: ((TaroResolutionRes?, String?) -> Unit)? = null,
    ) {
        launchs({
            val json = com.alibaba.fastjson.JSONObject()
            // The list goes into the fastjson body under "taros", next to the question text.
            json.put("taros", taros)
            json.put("question", question)
            val resolution = api.resolution(json)
            // On success block gets the response with a null error message.
            block?.invoke(resolution, null)
            printI("taro resolution", "结果->" + resolution)
        }, {
            printI("taro resolution", "结果 error->" + it.message)
            // A failure is shown as a toast and passed to block with a null response.
            ToastUtils.showShort(it.message)
            block?.invoke(null, it.message)
        })
    }
}
