/*
 * Fetches the profile page data and app config over Retrofit and keeps the results in AppConfig.
 * Each gain method runs its calls inside launchs, which takes a try block and a catch block that
 * gainUserInfo leaves at its default. Only gainUserInfo posts the page model to minePageInfo for
 * observers. mineClickItemData builds the menu entries locally, with no network call.
 */
package com.tellalia.luckyislandandroid.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tellalia.core.refrofit.RetrofitManager
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.LoginStatusManager
import com.tellalia.core.utils.launchs
import com.tellalia.core.utils.printI
import com.tellalia.core.utils.retryWithBackoff
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.mine.model.MineApi
import com.tellalia.luckyislandandroid.mine.model.MineMenu
import com.tellalia.luckyislandandroid.mine.model.MineMenuItem
import com.tellalia.luckyislandandroid.mine.model.MineRes
import retrofit2.HttpException

class MineViewModel : ViewModel() {

    /**
     * postValue can be called from any thread, so the launchs body does not need to run on the
     * main thread to update observers.
     */
    val minePageInfo = MutableLiveData<MineRes>()
    /**
     * The Retrofit service is built the first time a gain method uses it, not when the view model
     * is created.
     */
    private val api: MineApi by lazy {
        RetrofitManager.createService(MineApi::class.java)
    }


    fun gainApolloConfig() {
        launchs(tryBlock = {
            val config = retryWithBackoff {
                api.apolloConfig()
            }
            AppConfig.saveApolloConfig(config)
        }, catchBlock = {
            printI("gainApolloConfig", "gainApolloConfig error->$it")
        })
    }

    fun gainUserInfo() {
        launchs(tryBlock = {
            val userRes = api.getUserInfo()
            userRes.mine?.also {
                // When mine is null, nothing is posted or saved, so observers keep the previous
                // value.
                minePageInfo.postValue(it)
                it.userInfo?.apply {
                    AppConfig.saveUserInfo(this)
                }
            }
        })
    }

    fun gainUserInfoV2() {
        launchs(tryBlock = {
            val data = api.gainUserInfo()
            data.data?.apply {
                AppConfig.saveUserInfo(this)
            }
        }, catchBlock = {
            if (it is HttpException) {
                // A 401 response logs the user out through AppConfig.loginOut. Other HTTP errors
                // and non-HTTP errors are only logged.
                if (it.code() == 401) {
                    AppConfig.loginOut()
                }
            }
            printI("gainUserInfoV2", "获取用户信息加载异常$it")
        })
    }

    fun mineClickItemData(): List<MineMenuItem> {
        // Returns four fixed entries in a fixed order, and builds a new list on each call.
        return listOf(
            MineMenuItem(
                type = MineMenu.COLLECTION,
                icon = R.drawable.mine_collection_tab,
                title = "我的收藏"
            ),
            MineMenuItem(
                type = MineMenu.PRIVATE_INFO,
                icon = R.drawable.mine_privateinfo_tab,
                title = "档案馆"
            ),
            MineMenuItem(
                type = MineMenu.PUSH_RECORD,
                icon = R.drawable.mine_push_record_tab,
                title = "发布记录"
            ),
            MineMenuItem(
                type = MineMenu.COMMON_QT,
                icon = R.drawable.mine_common_qt_tab,
                title = "常见问题"
            )
        )
    }

}
