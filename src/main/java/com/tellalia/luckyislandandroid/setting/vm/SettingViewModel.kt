/*
 * View model that sends the logout request through a lazily built Retrofit service and reports
 * success to a caller-supplied callback.
 */
package com.tellalia.luckyislandandroid.setting.vm

import android.app.Application

import com.tellalia.core.base.BaseViewModel
import com.tellalia.core.refrofit.RetrofitManager
import com.tellalia.core.utils.launchs
import com.tellalia.core.utils.printI
import com.tellalia.luckyislandandroid.setting.model.UserSettingApi

class SettingViewModel(application: Application): BaseViewModel(){

    /**
     * Built on the first logOut call, not when the view model is constructed.
     */
    private val settingApi:UserSettingApi by lazy {
        RetrofitManager.createService(UserSettingApi::class.java)
    }

    fun logOut(block:()->Unit){
        launchs({
            // block runs only after loginOut() returns normally; if the call throws, the second
            // lambda logs the exception message and block is not run.
            settingApi.loginOut().also { block() }
        },{
            printI("logOut",it.message.toString())
        }, isShowLoading = true)
    }
}
