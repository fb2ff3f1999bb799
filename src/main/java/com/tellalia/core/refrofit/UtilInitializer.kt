/*
 * App Startup initializer that hands the Application to Utils; it lists no dependencies, so it can
 * run first, and HttpInitializer depends on it.
 */
package com.tellalia.core.refrofit

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.blankj.utilcode.util.Utils

/**
 *desc： 自动 utils 初始化器
 */
class UtilInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        Utils.init(context.applicationContext as Application)
    }
    override fun dependencies() = mutableListOf<Class<out Initializer<*>>>()
}
