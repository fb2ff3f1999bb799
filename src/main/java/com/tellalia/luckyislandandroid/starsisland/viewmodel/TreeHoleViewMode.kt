/*
 * Loads tree hole templates and sends messages through a Retrofit service that is created lazily
 * on first use. Each request runs through launchs. Templates are published through LiveData, while
 * a send result goes straight to the caller's callback: the reply message, or null when the reply
 * is empty or the request fails. Each send job is tracked from when it starts until it completes,
 * so onCleared can cancel those still running.
 */
package com.tellalia.luckyislandandroid.starsisland.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.tellalia.core.base.BaseViewModel
import com.tellalia.core.refrofit.RetrofitManager
import com.tellalia.core.utils.launchs
import com.tellalia.luckyislandandroid.starsisland.model.TreeHoleApi
import com.tellalia.luckyislandandroid.starsisland.model.TreeHoleTemplatesData
import kotlinx.coroutines.Job

class TreeHoleViewMode(application: Application) : BaseViewModel() {

    val treeHoleTemplate = MutableLiveData<TreeHoleTemplatesData>()

    private val api by lazy { RetrofitManager.createService(TreeHoleApi::class.java) }

    // Running send jobs, cancelled when the view model is cleared
    private val jobs = arrayListOf<Job>()

    fun gainTreeHoleTemplate() {
        launchs({
            val data = api.gainTreeHoleTemplate()
            treeHoleTemplate.postValue(data)
        }, {
            // Errors are ignored
        })
    }

    fun sendMsg(msg: String, block: (String?) -> Unit) {
        val job = launchs({
            val body = JSONObject()
            body["message"] = msg
            val data = api.sendMsg(body)
            if(data.message.isNullOrEmpty()){
                block(null)
            }else{
                block(data.message)
            }
        }, {
            block(null)
        })

        // Removing each job here keeps the list limited to unfinished sends.
        job.invokeOnCompletion {
            jobs.remove(job)
        }

        jobs.add(job)

    }

    override fun onCleared() {
        super.onCleared()
        // filter iterates over a copy, so completion handlers that run during cancel and remove
        // jobs do not change the list being looped over.
        jobs.filter {
            it.isActive
                    }.forEach {
                        it.cancel()
                    }

        jobs.clear()
    }
}
