/*
 * Loads wish signs and the user's own wishes through WishApi into LiveData, and submits or deletes
 * wishes, reporting the outcome to a caller callback. gainWishList groups the fetched wishes with
 * groupAndFill before posting them, and gainData then draws from whatever groups wishsData
 * currently holds.
 */
package com.tellalia.luckyislandandroid.starsisland.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSONObject
import com.tellalia.core.refrofit.RetrofitManager
import com.tellalia.core.utils.getRandomizedResult
import com.tellalia.core.utils.groupAndFill
import com.tellalia.core.utils.launchs
import com.tellalia.core.utils.printI
import com.tellalia.luckyislandandroid.starsisland.model.WishApi
import com.tellalia.luckyislandandroid.starsisland.model.WishListData
import com.tellalia.luckyislandandroid.starsisland.model.WishSign
import com.blankj.utilcode.util.ToastUtils

class MakeWishViewModel : ViewModel() {

    /**
     * gainData returns an empty list until a post from gainWishList has been delivered, because
     * postValue sets the value later on the main thread.
     */
    val wishsData = MutableLiveData<List<List<WishSign>>>()
    val myWishData = MutableLiveData<WishListData>()
    /**
     * Built on first use, so no service is created until one of the request methods runs.
     */
    private val api: WishApi by lazy { RetrofitManager.createService(WishApi::class.java) }

    /**
     * 界面展示列表
     */
    fun gainData(): List<WishSign> =
        wishsData.value?.getRandomizedResult()
            ?: emptyList()

    fun gainWishList() {
        launchs({
            api.getWishList().let {
                // If the response has no wishes, nothing is posted and wishsData keeps its earlier
                // groups.
                it.wishes?.groupAndFill()?.let { groups ->
                    wishsData.postValue(groups)
                }
                printI("gainWishList", "愿望清单->$it")
            }
        }, {

        })
    }

    /**
     * 许愿
     */
    fun makeWish(param: JSONObject, block: (Boolean) -> Unit) {
        launchs({
            api.makeWish(param).let {
                printI("gainWishList", "愿望清单->$it")
                ToastUtils.showShort("许愿成功")
                // The callback is only ever given true; the empty second block means it is not
                // called at all when the request fails.
                block(true)
            }
        }, {})
    }

    /**
     * 我的愿望列表
     */
    fun gainMyWishes() {
        launchs({
            api.gainMyWishList().let {
                myWishData.postValue(it)
            }
        }, {})
    }

    fun delectWishes(wishId: Long, block: (Boolean) -> Unit) {
        launchs({
            JSONObject().also {
                it["wishId"] = wishId
                api.delectWish(it)
            }
            // Reached only once delectWish has returned; the second block reports false otherwise.
            block(true)
        }, {
            block(false)
        }, isShowLoading = true)
    }


}
