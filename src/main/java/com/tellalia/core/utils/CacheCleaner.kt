/*
 * Deletes the app's cache directories and the WebView cache, storage, form data, history and
 * cookies. clearAll does the work in two steps: it deletes the internal and external cache
 * directories on Dispatchers.IO, then switches to the main thread for the WebView step, because
 * WebView must be used on the UI thread. The file helpers discard deletion errors, so one failed
 * path does not stop the others.
 */
package com.tellalia.core.utils

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.core.content.edit
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 通用「清理缓存」工具：
 *
 * - WebView: cache/format data/history/storage/cookies
 * - 应用内: cacheDir、shared_prefs、databases、外部 cacheDir（best effort）
 *
 * 以「能清的都清、容忍个别失败」为原则。
 */
object CacheCleaner {

    /** 一次性清空 WebView 缓存 + 应用内磁盘缓存，最常用入口。 */
    suspend fun clearAll(ctx: Context, webView: WebView? = null) = withContext(Dispatchers.IO) {
        // Disk deletion runs first, on the IO dispatcher. Errors are swallowed per directory, so
        // the WebView step still runs afterwards.
        clearAppCacheDirs(ctx)
        // Building a WebView and calling its clear methods must happen on the main thread, so this
        // step moves to Dispatchers.Main.
        withContext(Dispatchers.Main) { clearWebViewCache(ctx, webView) }
    }

    /** 清空应用私有目录：cacheDir + 外部 cacheDir。 */
    fun clearAppCacheDirs(ctx: Context) {
        ctx.cacheDir.deleteRecursivelySafely()
        // externalCacheDirs can contain null entries for storage volumes that are not available,
        // and those are dropped before deletion.
        ctx.externalCacheDirs.filterNotNull().forEach { it.deleteRecursivelySafely() }
    }

    /** 清空 SharedPreferences 并删除其文件。 */
    private fun clearSharedPrefs(ctx: Context) {
        val dir = java.io.File(ctx.applicationInfo.dataDir, "shared_prefs")
        if (!dir.exists()) return
        dir.listFiles()?.forEach { f ->
            ctx.getSharedPreferences(f.nameWithoutExtension, Context.MODE_PRIVATE)
                .edit { clear() }
            f.deleteSafely()
        }
    }

    /** 删除全部 SQLite 数据库。 */
    private fun clearDatabases(ctx: Context) {
        ctx.databaseList().forEach { ctx.deleteDatabase(it) }
    }

    /**
     * WebView 缓存：
     *
     *  - cache dir / resource cache
     *  - web storage / cookies
     *  - form data / history
     */
    fun clearWebViewCache(ctx: Context, webView: WebView?) {
        // With no WebView passed in, a temporary one is built from the application context, so no
        // Activity is held. It is destroyed once clearing is done.
        val wv = webView ?: WebView(ctx.applicationContext)
        wv.clearCache(true)               // 包括磁盘缓存文件
        wv.clearFormData()
        wv.clearHistory()
        WebStorage.getInstance().deleteAllData()
        // A null callback means the async result is not reported. flush then writes the cookie
        // removal to persistent storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        // Only the temporary WebView is destroyed. A WebView supplied by the caller stays usable.
        if (webView == null) wv.destroy()

        // 磁盘缓存目录：<dataDir>/app_webview/Default/Cache
        val webViewDataDir = File(ctx.dataDir, "app_webview")
        val cacheDir = File(webViewDataDir, "Default/Cache")
        if (cacheDir.exists()) cacheDir.deleteRecursively()
    }

    /**
     * Any exception is discarded and the Boolean result is ignored, so a partly deleted tree
     * leaves no sign.
     */
    private fun java.io.File.deleteRecursivelySafely() {
        runCatching { deleteRecursively() }
    }

    private fun java.io.File.deleteSafely() {
        runCatching { delete() }
    }
}
