/*
 * Sends a list of dice values and a question to the dice resolution endpoint, then hands the
 * response, or the failure message with a null result, to an optional callback. The failure
 * message is also shown as a short toast.
 */
package com.tellalia.luckyislandandroid.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSONObject
import com.tellalia.core.refrofit.RetrofitManager
import com.tellalia.core.utils.launchs
import com.tellalia.core.utils.printI
import com.tellalia.luckyislandandroid.home.model.DiceApi
import com.tellalia.luckyislandandroid.home.model.DiceResolutionRes
import com.blankj.utilcode.util.ToastUtils

class DiceViewModel: ViewModel() {

    val api by lazy { RetrofitManager.createService(DiceApi::class.java) }

    val resolution = MutableLiveData<DiceResolutionRes>()

    fun resolution(dices: List<String>, question: String, block: ((res: DiceResolutionRes?, err: String?) -> Unit)? = null) {
        launchs({
            val data = JSONObject()
            // Both the dice list and the question go into one JSON object, sent as the request
            // body.
            data["dices"] = dices
            data["question"] = question
            val res = api.resolution(data)
            block?.invoke(res, null)
            printI("dice resolution", "结果->$res")
        }, {
            printI("dice resolution", "结果 error->${it.message}")
            ToastUtils.showShort(it.message)
            // On failure block gets a null result paired with the error message.
            block?.invoke(null, it.message)
        })
    }
}
