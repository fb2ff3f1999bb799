/*
 * Account screen backend: each method runs one AccountApi request inside launchs, then either
 * posts the response into a MutableLiveData for observers or hands it to a caller-supplied
 * callback. Error lambdas, where given, log the message, show a toast, or report false through the
 * callback. The favor-ID and verification calls also update the user info held by AppConfig. The
 * LiveData fields are the only state shared between calls; each later response overwrites the
 * previous one.
 */
package com.tellalia.luckyislandandroid.account.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.tellalia.core.base.BaseResponseBean
import com.tellalia.core.base.BaseViewModel
import com.tellalia.core.refrofit.RetrofitManager
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.filterEmptyOrBlank
import com.tellalia.core.utils.launchs
import com.tellalia.core.utils.printI
import com.tellalia.luckyislandandroid.account.model.AccountApi
import com.tellalia.luckyislandandroid.account.model.AccountUnRegisterRes
import com.tellalia.luckyislandandroid.account.model.AccountUnRegisterVerify
import com.tellalia.luckyislandandroid.account.model.TopicInfos
import com.tellalia.luckyislandandroid.account.model.UserArchivesInfo
import com.tellalia.luckyislandandroid.account.model.UserArchivesItem
import com.tellalia.luckyislandandroid.account.model.UserFavorListRes
import com.tellalia.luckyislandandroid.account.model.UserVerifyReq
import com.blankj.utilcode.util.ToastUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AccountViewModel(application: Application) : BaseViewModel() {
    private val tag: String = "AccountViewModel"
    /**
     * The Retrofit service is created on first use, not when the ViewModel is built.
     */
    private val api by lazy { RetrofitManager.createService(AccountApi::class.java) }

    //    发布记录
    val topicPushRecord = MutableLiveData<TopicInfos>()

    //    我的收藏
    val collectionInfo = MutableLiveData<UserFavorListRes>()
    val archivesInfo = MutableLiveData<UserArchivesInfo>()
    val unRegisterRes = MutableLiveData<AccountUnRegisterRes>()
    val unRegisterVerifyRes = MutableLiveData<BaseResponseBean>()

    /**
     * 根据关系ID 得到对应的名称
     */
    companion object {
        @JvmStatic
        fun relationType(key: String): String {
            return when (key) {
                "self" -> "自己"
                "lover" -> "恋人"
                "colleague" -> "同事"
                "friend" -> "朋友"
                "relative" -> "亲戚"
                "parents" -> "父母"
                "children" -> "子女"
                "customer" -> "客户"
                else -> "其他"
            }
        }
    }

    /**
     * Only the balance number from the response reaches the caller; no error lambda is passed
     * here.
     */
    fun getUserBalance(block: (Long) -> Unit) {
        launchs({
            val res = api.myBalance()
            block.invoke(res.balance)
        }, cancelWithFinish = true)
    }


    fun getMyPublishList() {
        launchs({
            val infos = api.myArticlePublishList()
            topicPushRecord.postValue(infos)
        }, cancelWithFinish = true)
    }

    fun getMyFavorList() {
        launchs({
            val res = api.myFavorList()
            // postValue delivers on the main thread later, so observers may see the value after
            // this coroutine has moved on.
            collectionInfo.postValue(res)
        }, catchBlock = {
            collectionInfo.postValue(null)
        }, cancelWithFinish = true)
    }

    fun getMyFavorIDs() {
        launchs({
            val res = api.myFavorIDs()
            // Both steps do nothing when no user info is loaded, so the IDs are stored and
            // persisted only for a logged-in user.
            AppConfig.userInfo?.favorIds = res.favor_ids
            AppConfig.userInfo?.let { AppConfig.saveUserInfo(it) }
        }, catchBlock = {

        },cancelWithFinish = false)
    }

    fun gainArchivesInfo() {
        launchs({
            val info = api.getUserArchives()
            archivesInfo.postValue(info)
        }, cancelWithFinish = true)
    }

    fun uploadImg(path: String, mimeType: String, block: (String) -> Unit) {
        launchs(
            {
                val file = File(path)
                val requestFile =
                    RequestBody.create(mimeType.toMediaTypeOrNull(), file)
                // The server receives the file under the form field "image", using the file's own
                // name.
                val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
                val res = api.imgUpLoad(body)
                printI(tag, "图片上传->${res.message} 地址 ${res.img_url}")
                // The URL goes to filterEmptyOrBlank, which is given block as its lambda.
                res.img_url.filterEmptyOrBlank { block(it) }
            },
            { printI(tag, it.message.toString()) },
            cancelWithFinish = false
        )
    }

    fun addArchivesInfo(userInfo: UserArchivesItem, block: () -> Unit) {
        launchs(
            {
                api.addUserArchives(userInfo)
                block.invoke()
            },
            { printI(tag, it.message.toString()) },
            cancelWithFinish = false
        )
    }

    fun updateArchivesInfo(userInfo: UserArchivesItem, block: () -> Unit) {
        launchs({
            api.updateUserArchives(userInfo)
            block.invoke()
        }, { printI(tag, it.message.toString()) }, cancelWithFinish = false)
    }


    fun deleteArchivesItem(profileId: Long, block: (Boolean) -> Unit) {
        launchs({
            val jsonObject = JSONObject()
            jsonObject.put("profile_id", profileId)
            // Request body is {"profile_id": profileId}; for example, id 42 sends
            // {"profile_id":42}.
            api.deleteUserArchives(jsonObject)
            block.invoke(true)
        }, {
            printI(tag, it.message.toString())
            ToastUtils.showShort(it.message.toString())
            // Reports false so callers can restore UI state after the toast.
            block.invoke(false)
        }, cancelWithFinish = false)
    }

    fun articlePush(param: JSONObject, block: () -> Unit) {
        launchs({
            api.articlePublish(param)
            block.invoke()
        }, { ToastUtils.showShort(it.message.toString()) }, cancelWithFinish = false)
    }

    fun userVerify(req: UserVerifyReq, block: () -> Unit) {
        launchs({
            api.userVerify(req)
            // User info is refreshed before the callback, so the callback runs after the refresh
            // has been started.
            AppConfig.updateUserInfo(true)
            block.invoke()
        }, { it.message.filterEmptyOrBlank { t -> ToastUtils.showShort(t) } }, cancelWithFinish = false)
    }

    fun accountUnregisterVerify(req: AccountUnRegisterVerify, block: () -> Unit) {
        launchs({
            val bean = api.accountUnregisterVerify(req)
            // The response is posted before block runs, but observers receive it only on a later
            // main-thread pass.
            unRegisterVerifyRes.postValue(bean)
            block.invoke()
        }, { it.message.filterEmptyOrBlank { t -> ToastUtils.showShort(t) } }, cancelWithFinish = false)
    }

    fun accountUnRegister(block: () -> Unit) {
        launchs({
            val res = api.accountUnregister()
            // Same order as the verify step: post the result, then call block.
            unRegisterRes.postValue(res)
            block.invoke()
        }, { it.message.filterEmptyOrBlank { t -> ToastUtils.showShort(t) } }, cancelWithFinish = false)
    }

    fun moveMyPush(articleId: Long, block: (Boolean) -> Unit) {
        launchs({
            val jsonObject = JSONObject()
            // Unlike deleteArchivesItem, this body uses the key "articleId".
            jsonObject.put("articleId", articleId)
            api.movePush(jsonObject)
            block.invoke(true)
        }, { block.invoke(false) }, cancelWithFinish = true)
    }
}
