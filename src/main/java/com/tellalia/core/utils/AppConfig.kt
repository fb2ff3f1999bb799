/*
 * Holds process-wide app state: version and device strings, the login token and flag, the current
 * user profile and a cached JSON config. The init block reads these from MMKVUtil storage once,
 * and the save, sync and logout methods write them back. saveUserInfo merges a new profile with
 * the copy stored under its username before storing it. synToken and loginOut keep the in-memory
 * login fields and their stored keys in step, then notify LoginStatusManager.
 */
package com.tellalia.core.utils

import com.alibaba.fastjson.JSONObject
import com.tellalia.core.mode.UserInfo
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils

object AppConfig {

    var version : String = ""
    var versionCode : String = ""
    var systemVersion : String = ""
    var deviceType : String = ""

    var token : String? =""
    var isLogin = false
        /**
         * Only synToken and loginOut change isLogin, and both also store the new value.
         */
        private set

    /**
     * True only when teenagerMode is non-null and exactly four characters long; a null profile or
     * mode gives a null length, which is not 4, so the result is false.
     */
    val isTeenager: Boolean
        get() = userInfo?.teenagerMode?.length == 4

    var userInfo: UserInfo? = null
    var apolloConfig: JSONObject? = null
    var onTeenagerChangeListener : (()->Unit)? = null

    init {
        version    = AppUtils.getAppVersionName()
        versionCode    = AppUtils.getAppVersionCode().toString()
        systemVersion   = DeviceUtils.getSDKVersionName()
        deviceType  = "${DeviceUtils.getManufacturer()}:${DeviceUtils.getModel()}"
        isLogin = MMKVUtil.getBoolean("islogin",false)
        token= MMKVUtil.getString("ll_appToken")
        // A failed read of the stored config is logged and leaves apolloConfig null, so
        // initialisation still completes.
        try {
            apolloConfig = MMKVUtil.getObject("ll_apollo_config",JSONObject::class.java)
        }catch(e:Throwable){
            "Throwable".printI(e.toString())
            e.printStackTrace()
        }
    }

    fun saveApolloConfig(apolloConfigData: JSONObject){
        MMKVUtil.putObject("ll_apollo_config",apolloConfigData)
        apolloConfig = apolloConfigData
    }

    fun saveUserInfo(userInfo : UserInfo){
        val oldUser = userInfo.username?.let { MMKVUtil.getObject(it, UserInfo::class.java) }
        // A fetched profile takes the stored teenagerMode; the in-memory one keeps the mode just set.
        if (userInfo !== this.userInfo) userInfo.teenagerMode = oldUser?.teenagerMode
        // The in-memory lists of the same user win; the stored lists are used when memory holds
        // null or another user.
        val sameUser = AppConfig.userInfo?.takeIf { it.username == userInfo.username }
        userInfo.favorIds = sameUser?.favorIds?: oldUser?.favorIds
        userInfo.blockList = sameUser?.blockList?: oldUser?.blockList
        // A profile with a null username is kept in memory but never stored, and its stored copy
        // is never read.
        userInfo.username?.let { MMKVUtil.putObject(it,userInfo) }
        this.userInfo = userInfo
    }

    fun updateUserInfo(isVerify: Boolean) {
        this.userInfo?.isVerify = isVerify
        // Stores the whole current profile again under its username, so the verify flag survives a
        // restart.
        this.userInfo?.username?.let { MMKVUtil.putObject(it, this.userInfo) }
    }

    fun synToken(tokenStr:String?){
        token = tokenStr
        isLogin = true
        MMKVUtil.putString("ll_appToken",token)
        MMKVUtil.putBoolean("islogin",true)
        LoginStatusManager.loginSuc()
    }

    fun loginOut(){
        isLogin = false
        token = ""
        userInfo = null
        MMKVUtil.putString("ll_appToken","")
        MMKVUtil.putBoolean("islogin",false)
        LoginStatusManager.loginOut()
    }
}
