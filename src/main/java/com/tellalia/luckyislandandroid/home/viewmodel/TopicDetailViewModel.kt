/*
 * Sends a favor or unfavor request for an article, reports whether the server answered with the
 * success code through doCollectionResult, and mirrors the change into the cached user info's
 * favorIds before saving it with AppConfig.saveUserInfo. It also builds article lists that leave
 * out posts whose owner is on the user's block list. Both methods read AppConfig.userInfo, and
 * doFavor also writes it back.
 */
package com.tellalia.luckyislandandroid.home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.tellalia.core.base.BaseViewModel
import com.tellalia.core.refrofit.RetrofitManager
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.launchs
import com.tellalia.core.utils.Success
import com.tellalia.luckyislandandroid.home.model.ExploreArticleItem
import com.tellalia.luckyislandandroid.home.model.TopicApi
import com.blankj.utilcode.util.ToastUtils

class TopicDetailViewModel(application: Application) : BaseViewModel() {
    val doCollectionResult = MutableLiveData<Boolean>()
    private val topicApi: TopicApi by lazy {
        RetrofitManager.createService(TopicApi::class.java)
    }

    fun doFavor(id: Long, isFavor: Boolean) {
        launchs({
            val res = topicApi.doCollection(JSONObject().apply {
                put("article_id",id)
                put("favor_type",if (isFavor) "favor" else "unfavor")
            })
            // Observers get true only when the response code equals Success; the error branch
            // below posts false.
            doCollectionResult.postValue(res.code == Success)
            ToastUtils.showShort(res.message)
            // A new list is built from the cached favorIds. For example, with cached [3, 5],
            // favoring 7 gives [3, 5, 7], and unfavoring 5 gives [3]. Favoring an id that is
            // already present adds it a second time.
            val favorIds = ArrayList<Long>()
            AppConfig.userInfo?.favorIds?.let {
                favorIds.addAll(it)
            }
            if(isFavor){
                favorIds.add(id)
            }else{
                // This removes only the first occurrence of the id.
                favorIds.remove(id)
            }
            AppConfig.userInfo?.favorIds = favorIds
            // If userInfo is null, nothing is saved.
            AppConfig.userInfo?.let { AppConfig.saveUserInfo(it) }

        }, {
            ToastUtils.showShort(it.message)
            doCollectionResult.postValue(false)
        }, isShowLoading = false)
    }


    /**
     * 帖子过滤
     * @param items 过滤出来的数据保存
     * @param source 原始数据
     */
    fun dataFilter(items: MutableList<ExploreArticleItem>, source: MutableList<ExploreArticleItem>?) {
        // The label lets return@a skip to the next article, like a continue. With blockList
        // userIds [9], an article owned by 9 is dropped. Results are appended to items without
        // clearing it first. A null source adds nothing, and a null userInfo keeps every article.
        source?.forEach a@{ article ->
            AppConfig.userInfo?.blockList?.forEach {blocked->
                if(article.owner_id==blocked.userId){
                    return@a
                }
            }
            items.add(article)
        }
    }

}
