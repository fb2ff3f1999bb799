/*
 * Fetches message-centre data and exposes it as LiveData: gainMessageData runs the suspend request
 * through launchs and posts the resulting HomeMsgRes into data for observers.
 */
package com.tellalia.luckyislandandroid.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tellalia.core.refrofit.RetrofitManager
import com.tellalia.core.utils.launchs
import com.tellalia.luckyislandandroid.home.model.HomeMsgRes
import com.tellalia.luckyislandandroid.notifications.model.NotigicationApi

class NotificationsViewModel : ViewModel() {

    /**
     * The Retrofit service is built lazily, on the first request rather than when the ViewModel is
     * created.
     */
    private val api:NotigicationApi by lazy {
        RetrofitManager.createService(NotigicationApi::class.java)
    }
    val  data  = MutableLiveData<HomeMsgRes>()

    fun gainMessageData(){
        launchs({
            val res = api.gainMsgData()
            data.postValue(res)
        })
    }
}
