/*
 * App Startup initializer that builds the Retrofit setup from the app context once UtilInitializer
 * has run.
 */
package com.tellalia.core.refrofit

import android.content.Context
import androidx.startup.Initializer

/**
 *desc： 自动 HTTP 初始化器
 */
class HttpInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        RetrofitManager.init(LIRetrofitProvider(context))
    }
    override fun dependencies() = mutableListOf(UtilInitializer::class.java)
}
