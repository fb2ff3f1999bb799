/*
 * Shows a web page in a screen whose title bar follows the page. The lazily built WebHelper
 * configures the web view before the url from the intent is loaded. Its title callback writes
 * either the intent's title extra or the page's own title.
 */
package com.tellalia.luckyislandandroid.web

import android.view.LayoutInflater
import com.tellalia.core.base.BaseActivity
import com.tellalia.core.utils.AppConfig
import com.tellalia.luckyislandandroid.databinding.ActivityWebH5Binding
import com.blankj.utilcode.util.ToastUtils

class WebH5Activity : BaseActivity<ActivityWebH5Binding>() {

    private val webHelper by lazy { WebHelper().apply {
        callTitleBack {
            // A non-null title extra always wins. The page title is used only when the extra is
            // absent.
            val title = intent.getStringExtra("title")?:it
            binding.titleView.setTitle(title)
        }
    } }

    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityWebH5Binding {
        return ActivityWebH5Binding.inflate(layoutInflater)
    }

    override fun initView() {
        webHelper.initWebSetting(binding.mWebView)
        val url = intent.getStringExtra("url")
        if (!url.isNullOrEmpty()) {
            webHelper.pageUrl = url
            // The bearer header is added only when a token is set and is passed with this initial
            // load, so a logged-out user loads the page with no extra headers.
            val header = if (!AppConfig.token.isNullOrEmpty()) {
                mapOf("Authorization" to "Bearer ${AppConfig.token}")
            } else {
                emptyMap()
            }
            binding.mWebView.loadUrl(url, header)
        } else {
            // An empty or missing url closes the screen and shows a short toast instead of loading
            // anything.
            finish()
            ToastUtils.showShort("加载地址不可为空")
        }
    }
}
