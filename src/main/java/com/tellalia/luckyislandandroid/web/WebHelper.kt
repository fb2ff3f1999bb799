/*
 * Configures a WebView for an in-app page and reports its titles back to the owner. initWebSetting
 * enables JavaScript and content access and installs two clients. After each page finishes
 * loading, one client injects the stored token as a global JavaScript variable, but only when the
 * page's scheme and authority match pageUrl. The other client passes accepted titles to the
 * callback set by callTitleBack. pageUrl and the callback are read only when these events fire, so
 * they may be set after initWebSetting.
 */
package com.tellalia.luckyislandandroid.web

import android.net.Uri
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.printI
import com.blankj.utilcode.util.StringUtils
import org.json.JSONObject

class WebHelper {
    internal val tag = "WebHelper"

    /** The page the app opened; only pages of its origin get the token. */
    var pageUrl: String? = null

    fun initWebSetting(webView: WebView) {
        //设置支持调试断点啥的
        WebView.setWebContentsDebuggingEnabled(true)
        val webSettings = webView.settings
        webSettings.run {
            //禁用缩放
            this.setSupportZoom(false)
            //允许访问 content URL
            this.setAllowContentAccess(true)
            //允许js
            setJavaScriptEnabled(true)
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                val origin = { u: String? -> Uri.parse(u ?: "").run { "$scheme://$authority" } }
                if (origin(url) != origin(pageUrl)) return
                val token = AppConfig.token
                // JSONObject.quote turns the value into a quoted, escaped string literal, so
                // quotes or backslashes stay inside the string. A null token yields the text
                // Bearer null.
                val js = """
    window.LUCKY_AUTH_TOKEN = ${JSONObject.quote("Bearer $token")};
"""
                webView.evaluateJavascript(js) {
                    printI(tag, "evaluateJavascript 执行脚本加载token result->$it")
                }
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)
                // Passes a non-empty title that is not a data url, or any title that is an http or
                // content url. A null or empty title never passes.
                if ((!StringUtils.isEmpty(title) && !URLUtil.isDataUrl(title)) || URLUtil.isHttpUrl(title) ||
                    URLUtil.isContentUrl(
                        title
                    )
                ) {
                    mTitleBlock?.invoke(title!!)
                }
            }
        }
    }

    /**
     * Stays null until callTitleBack is called, and titles received before then are dropped.
     */
    private var mTitleBlock: ((title: String) -> Unit)? = null

    /**
     * 接受H5 title回调
     *
     */
    fun callTitleBack(titleBlock: ((title: String) -> Unit)? = null) {
        mTitleBlock = titleBlock
    }


}
