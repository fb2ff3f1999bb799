/*
 * Fetches home-screen data through MainApi and exposes each result as LiveData. gainExploreData
 * and gainHomeLucky each run one request through launchs. On success they post the response; on
 * failure they post a substitute response carrying the error. dataFilter is called separately with
 * a received explore response and flattens its entries into display items by type string.
 */
package com.tellalia.luckyislandandroid.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tellalia.core.refrofit.LLException
import com.tellalia.core.refrofit.RetrofitManager
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.launchs
import com.tellalia.luckyislandandroid.home.model.ExploreADItem
import com.tellalia.luckyislandandroid.home.model.ExploreArticleItem
import com.tellalia.luckyislandandroid.home.model.ExploreArticleTopicItem
import com.tellalia.luckyislandandroid.home.model.HomeIndexExploreRes
import com.tellalia.luckyislandandroid.home.model.HomeLuckyRes
import com.tellalia.luckyislandandroid.home.model.MainApi

class HomeViewModel : ViewModel() {
    private val api by lazy { RetrofitManager.createService(MainApi::class.java) }
    val homeLuckyRes = MutableLiveData<HomeLuckyRes>()
    /**
     * Receives both real and failure responses, so observers tell them apart by the code and
     * message fields set in the failure branch.
     */
    val homeIndexExploreRes = MutableLiveData<HomeIndexExploreRes>()

    fun gainExploreData(){
        launchs({
            val res = api.gainHomeExploreData()
            homeIndexExploreRes.postValue(res)
        }, {
            // The failure value holds no data. message comes from the exception, and code is set
            // only for an LLException, otherwise it keeps whatever the constructor gave it.
            val res = HomeIndexExploreRes(null, null)
            res.message = it.message
            if(it is LLException){
                res.code = it.code
            }
            homeIndexExploreRes.postValue(res)
        }, isShowLoading = true)
    }

     fun gainHomeLucky(){
        launchs({
            val res = api.gainHomeLucky()
            homeLuckyRes.postValue(res)
        }, {
            val res = HomeLuckyRes()
            res.message = it.message
            if(it is LLException){
                res.code = it.code
            }
            homeLuckyRes.postValue(res)
        }, isShowLoading = true)
    }

    /**
     * Appends to items without clearing it, so existing entries stay. A null response or null
     * explore_list adds nothing, and entries whose explore_type is null or not one of the three
     * handled strings are dropped.
     */
    fun dataFilter(items: MutableList<Any>,res: HomeIndexExploreRes?){
        res?.explore_list?.let { list ->
            for (explore in list) {
                explore.explore_type?.let { explore_type ->
                    when(explore_type){
                        "ad" ->{
                            items.add(ExploreADItem(explore.explore_item.img_url,explore.explore_item.jump_url,explore.explore_item.type,explore.explore_item.title,explore.explore_item.content,explore.explore_item.created_at))
                        }
                        "article" ->{
                            //过滤被黑名单屏蔽的文章
                            var isContinue = false
                            // Skips an article whose owner_id equals any blocked userId; with no
                            // user info or no block list every article is kept.
                            AppConfig.userInfo?.blockList?.let { blockList ->
                                for(block in blockList){
                                    if (block.userId == explore.explore_item.owner_id) {
                                        isContinue = true
                                        break
                                    }
                                }
                            }
                            if(isContinue) continue
                            items.add(ExploreArticleItem(explore.explore_item.id,explore.explore_item.img_urls,explore.explore_item.content,explore.explore_item.title,explore.explore_item.topic_id,explore.explore_item.location,explore.explore_item.favor_count,explore.explore_item.publish_status,explore.explore_item.rejected_reason,explore.explore_item.created_at,explore.explore_item.avatar_url,explore.explore_item.nick_name,explore.explore_item.owner_id))
                        }
                        "topics" ->{
                            // A topics entry takes the item's message, code and topics rather than
                            // article fields.
                            items.add(ExploreArticleTopicItem(explore.explore_item.message,explore.explore_item.code,explore.explore_item.topics))
                        }
                    }
                }

            }
        }
    }
}
