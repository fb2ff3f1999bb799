/*
 * Holds a list of login-state listeners and calls every one of them, in the order they registered,
 * when login succeeds or the user logs out.
 */
package com.tellalia.core.utils

object LoginStatusManager {

    private val loginStatusListeners: MutableList<LoginStatusListener> = mutableListOf()

    /**
     * 用户身份信息变化监听
     */
    interface LoginStatusListener {
        /**
         * 登录成功
         */
        fun loginSuccess()
        /**
         * 退出登录
         */
        fun loginOut()
    }

    /**
     * 注册监听
     */
    fun registerLoginStatus(listener: LoginStatusListener) {
        // Duplicates are allowed: a listener added twice is called twice, and each remove takes
        // out only one occurrence.
        loginStatusListeners.add(listener)
    }
    /**
     * 注销监听
     */
    fun unRegisterLoginStatus(listener: LoginStatusListener) {
        loginStatusListeners.remove(listener)
    }

    /**
     * 登录成功
     */
    @JvmStatic
    fun loginSuc() {
        loginStatusListeners.forEach {
            it.loginSuccess()
        }
    }

    /**
     * 退出登录
     */
    @JvmStatic
    fun loginOut() {
       loginStatusListeners.forEach {
           it.loginOut()
       }
    }
}
