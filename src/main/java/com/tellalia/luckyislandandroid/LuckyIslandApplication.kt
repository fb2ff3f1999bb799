package com.tellalia.luckyislandandroid

import android.app.Application
import com.kongzue.dialogx.DialogX
import com.tellalia.core.utils.MMKVUtil

/**
 * Runs what every screen needs before it starts: MMKV (AppConfig reads it when first touched) and DialogX.
 */
class LuckyIslandApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        MMKVUtil.init(this)
        DialogX.init(this)
    }
}
