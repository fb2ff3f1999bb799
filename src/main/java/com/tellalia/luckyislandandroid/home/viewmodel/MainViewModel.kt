/*
 * Sends one login request built from fixed values and writes the outcome to the error log: the
 * response message on success, the exception message on failure. Nothing is kept in state.
 */
package com.tellalia.luckyislandandroid.home.viewmodel

import android.app.Application
import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.tellalia.core.base.BaseViewModel
import com.tellalia.core.refrofit.RetrofitManager
import com.tellalia.core.utils.launchs
import com.tellalia.luckyislandandroid.home.model.MainApi

class MainViewModel(app: Application) : BaseViewModel() {

    private val mainApi by lazy { RetrofitManager.createService(MainApi::class.java) }
    fun mainText(){
        launchs({
            val requestParams = JSONObject()
            requestParams.put("code","0000")
            requestParams.put("mobile","13800000000")
            val response = mainApi.login(requestParams)
            Log.e("MainViewModel",response.message.toString())
        }, {
            Log.e("MainViewModel",it.message.toString())
        })
    }
}
