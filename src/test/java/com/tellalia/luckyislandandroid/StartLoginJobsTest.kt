/*
 * Checks start-up, SMS login, the web page, deep links, the WeChat Pay callback, the no-balance
 * prompt and session handling, all under Robolectric against the backend AppHost holds. Tests set
 * up login state through AppConfig and AppHost.login, open or launch activities through AppHost,
 * and read results from bindings, Robolectric shadows (started intents, WebView, logs) and
 * AppConfig or MMKV storage. The SMS code dialog is found with codeViewIn and codeView, and the
 * right code is read from AppHost.backend.lastCode for that number. Unlike the stars-island tests
 * there is no fixed method order, so each test sets up the state it depends on.
 */
package com.tellalia.luckyislandandroid

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tellalia.core.mode.BlockUserInfo
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.JumpUtils
import com.tellalia.core.utils.MMKVUtil
import com.tellalia.core.utils.NoBalanceDialog
import com.tellalia.luckyislandandroid.databinding.ActivityMainBinding
import com.tellalia.luckyislandandroid.home.viewmodel.MainViewModel
import com.tellalia.luckyislandandroid.login.PhoneInputActivity
import com.tellalia.luckyislandandroid.mine.ProductPurchaseActivity
import com.tellalia.luckyislandandroid.mine.PurchaseHelper
import com.tellalia.luckyislandandroid.mine.wxApi
import com.tellalia.luckyislandandroid.notifications.MessageInfoActivity
import com.tellalia.luckyislandandroid.view.VerificationCodeView
import com.tellalia.luckyislandandroid.web.WebH5Activity
import com.tellalia.luckyislandandroid.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.net.URLEncoder

/** Group A (start, login, web, links, WeChat Pay callback, balance prompt) and B11, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartLoginJobsTest {
    /**
     * Shorthand for the application used with shadowOf to read started activities.
     */
    private val app get() = AppHost.app

    /**
     * Depth-first search returning the first VerificationCodeView in child order, or null if the
     * tree has none.
     */
    private fun codeViewIn(v: View): VerificationCodeView? = when (v) {
        is VerificationCodeView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { codeViewIn(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun a1_loggedOutNotificationsAndMineOpenLoginKeepTabAndConfigIsStored() {
        AppConfig.loginOut()
        // Stored config is emptied first, so the final wait only passes once the config is fetched
        // and stored again.
        MMKVUtil.putString("ll_apollo_config", "")
        val act = AppHost.launch().get()
        val b = ActivityMainBinding.bind(act.findViewById(R.id.container))
        // Bottom-bar positions 2 and 3 each must start the login screen while the pager stays on
        // page 0 and tab 0 stays selected.
        for (pos in listOf(2, 3)) {
            AppHost.drainStarted()
            b.bottomBar.getChildAt(pos).performClick()
            AppHost.idle()
            assertEquals(PhoneInputActivity::class.java.name, AppHost.nextStarted().component?.className)
            assertEquals(0, b.navHostFragmentActivityMain.currentItem)
            assertTrue(b.bottomBar.getChildAt(0).isSelected)
        }
        AppHost.waitFor("config") { MMKVUtil.getString("ll_apollo_config")?.contains("teen_mode_enabled") == true }
    }

    @Test
    fun a1_resumeLoggedInRefreshesUserInfoAndFavouriteIds() {
        AppConfig.loginOut()
        val mobile = "13900000111"
        val token = AppHost.login(mobile)
        // Publishes and favours one article so the favourite list has exactly one known id.
        AppHost.call("article/publish", token, """{"title":"a1","content":"a1"}""")
        val id = AppHost.call("article/myPublishList", token)["articles"].asJsonArray[0].asJsonObject["id"].asLong
        AppHost.call("article/favor", token, """{"article_id":$id,"favor_type":"favor"}""")
        val main = AppHost.launch()
        AppHost.waitFor("user info") { AppConfig.userInfo?.mobile == mobile }
        // Both requests run at once; the ids are kept on the cached user, so the next resume has one.
        main.pause().resume()
        AppHost.waitFor("favourite ids") { AppConfig.userInfo?.favorIds == listOf(id) }
        val user = AppConfig.userInfo!!
        // The cached user is stored in MMKV under the username as key, and that entry must contain
        // the mobile number.
        assertTrue(MMKVUtil.getString(user.username!!)!!.contains(mobile))
    }

    /**
     * Opens the phone login screen with mobile already typed in.
     */
    private fun phoneScreen(mobile: String): PhoneInputActivity =
        AppHost.open(PhoneInputActivity::class.java).also { it.binding.phoneInputEt.setText(mobile) }

    /**
     * Waits until the code dialog's VerificationCodeView is in the window, then returns it.
     */
    private fun codeView(a: Activity): VerificationCodeView {
        AppHost.waitFor("code dialog") { codeViewIn(a.window.decorView) != null }
        return codeViewIn(a.window.decorView)!!
    }

    @Test
    fun a2_loginWithPhoneAndSmsCode() {
        AppConfig.loginOut()
        val mobile = "13900000112"
        val act = phoneScreen(mobile)
        // An 11-digit number enables the get-code button.
        assertTrue(act.binding.gainPhoneCode.isEnabled)
        act.binding.checkbox.isChecked = true
        act.binding.gainPhoneCode.performClick()
        // Entering the code the backend last issued for this number completes the login.
        codeView(act).editText.setText(AppHost.backend.lastCode(mobile))
        AppHost.waitFor("login") { AppConfig.isLogin }
        assertFalse(AppConfig.token.isNullOrEmpty())
        AppHost.waitFor("screen closes") { act.isFinishing }
    }

    @Test
    fun a2_shortNumberKeepsButtonOffAndWrongCodeKeepsLoggedOut() {
        AppConfig.loginOut()
        val mobile = "13900000113"
        // Ten digits leave the button disabled; the full number is typed next.
        val act = phoneScreen(mobile.take(10))
        assertFalse(act.binding.gainPhoneCode.isEnabled)
        act.binding.phoneInputEt.setText(mobile)
        act.binding.checkbox.isChecked = true
        act.binding.gainPhoneCode.performClick()
        val view = codeView(act)
        val right = AppHost.backend.lastCode(mobile)!!
        // A wrong code is made by raising the first digit by one mod 10, e.g. "4821" becomes
        // "5821" and "9821" becomes "0821".
        view.editText.setText(((right[0] - '0' + 1) % 10).toString() + right.drop(1))
        AppHost.waitFor("error toast") { AppHost.toast() == "验证码错误" }
        assertFalse(AppConfig.isLogin)
        assertFalse(act.isFinishing)
    }

    @Test
    fun a2_untickedTermsAskFirst_agreeSendsCode_visitorCloses() {
        AppConfig.loginOut()
        val mobile = "13900000114"
        val act = phoneScreen(mobile)
        // Terms unticked: the click must ask first, so no code is sent yet.
        act.binding.gainPhoneCode.performClick()
        AppHost.idle()
        assertNull(AppHost.backend.lastCode(mobile))
        // The dialog's top button agrees; it ticks the box and the code is sent.
        act.window.decorView.findViewById<View>(com.tellalia.core.R.id.topBtn).performClick()
        assertTrue(act.binding.checkbox.isChecked)
        codeView(act)
        assertTrue(AppHost.backend.lastCode(mobile) != null)

        val other = phoneScreen("13900000115")
        other.binding.gainPhoneCode.performClick()
        AppHost.idle()
        // On the second screen the bottom button closes the screen without logging in.
        other.window.decorView.findViewById<View>(com.tellalia.core.R.id.bottomBtn).performClick()
        AppHost.idle()
        assertTrue(other.isFinishing)
        assertFalse(AppConfig.isLogin)
    }

    @Test
    fun a3_webPageLoadsWithBearerToken_emptyUrlToastsAndCloses() {
        val token = AppHost.login("13900000116")
        val url = "https://h5.example/page.html"
        val act = AppHost.open(WebH5Activity::class.java) { putExtra("url", url) }
        val web = shadowOf(act.binding.mWebView)
        assertEquals(url, web.lastLoadedUrl)
        // Exactly one extra header is sent: the bearer token.
        assertEquals(mapOf("Authorization" to "Bearer $token"), web.lastAdditionalHttpHeaders)
        // the token goes to the opened page's origin only, not to a page navigated to elsewhere
        web.webViewClient.onPageFinished(act.binding.mWebView, "https://other.example/page.html")
        // No script is run for a page finished on another origin.
        assertNull(web.lastEvaluatedJavascript)
        web.webViewClient.onPageFinished(act.binding.mWebView, url)
        // For the opened page the script run carries the bearer token.
        assertTrue(web.lastEvaluatedJavascript.contains("Bearer $token"))

        // Opened without a url extra, the screen toasts and finishes.
        val empty = AppHost.open(WebH5Activity::class.java)
        assertTrue(empty.isFinishing)
        assertEquals("加载地址不可为空", AppHost.toast())
    }

    @Test
    fun a4_h5LinkOpensWebPage_nativeLinkOpensMessageInfo() {
        AppHost.startProviders()
        AppHost.drainStarted()
        JumpUtils.jump("https://h5.example/plain-link") // no url= part: nothing to open
        assertNull(shadowOf(app).nextStartedActivity)
        val url = "https://h5.example/a?b=1&c=2"
        // The target is URL-encoded into the url parameter; the web page must load it decoded,
        // with its own query intact.
        JumpUtils.jump("LuckyApp://h5?url=" + URLEncoder.encode(url, "UTF-8"))
        AppHost.idle()
        val web = Robolectric.buildActivity(WebH5Activity::class.java, AppHost.nextStarted()).setup().get()
        assertEquals(url, shadowOf(web.binding.mWebView).lastLoadedUrl)

        // The three trailing arguments are expected on the message screen as title, time and
        // content, in that order.
        JumpUtils.jump("LuckyApp://native?url=" + URLEncoder.encode("app/page/messageInfo", "UTF-8"), "标题", "2025-01-02", "正文")
        AppHost.idle()
        val info = Robolectric.buildActivity(MessageInfoActivity::class.java, AppHost.nextStarted()).setup().get()
        assertEquals(listOf("标题", "2025-01-02", "正文"),
            listOf(info.binding.titleTv, info.binding.timeTv, info.binding.contentTv).map { it.text.toString() })
    }

    @Test
    fun a5_wechatPayResultIsHandedOnAndScreenCloses() {
        AppHost.startProviders()
        wxApi = WXAPIFactory.createWXAPI(app, "YOUR_WECHAT_APP_ID")
        // payResultBlock is reached by reflection and set with a null receiver, so it is a static
        // field; a callback that records codes is put in before each activity.
        val field = PurchaseHelper::class.java.getDeclaredField("payResultBlock").apply { isAccessible = true }
        val got = mutableListOf<Int>()
        for (err in listOf(0, -1, -2)) {
            field.set(null, { code: Int, _: String -> got += code })
            val act = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
            act.onResp(PayResp().apply { errCode = err })
            assertTrue(act.isFinishing)
        }
        // Result codes 0, -1 and -2 reach the callback as 0, -3005 and -3006.
        assertEquals(listOf(0, -3005, -3006), got)
    }

    @Test
    fun a6_noBalanceDialogButtonOpensPurchase() {
        val act = AppHost.open(MessageInfoActivity::class.java)
        NoBalanceDialog.showDialog()
        AppHost.idle()
        AppHost.drainStarted()
        // The dialog's top button reads "去购买" and starts the purchase screen.
        val buy = act.window.decorView.findViewById<TextView>(com.tellalia.core.R.id.topBtn)
        assertEquals("去购买", buy.text.toString())
        buy.performClick()
        AppHost.idle()
        assertEquals(ProductPurchaseActivity::class.java.name, AppHost.nextStarted().component?.className)
    }

    @Test
    fun b11_mainTextGetsTheStandInsAnswer() {
        AppHost.startProviders()
        ShadowLog.clear()
        MainViewModel(app).mainText()
        AppHost.waitFor("answer") { ShadowLog.getLogsForTag("MainViewModel").isNotEmpty() }
        // Exactly one log line is written under the MainViewModel tag, carrying the backend's
        // message.
        assertEquals("验证码错误", ShadowLog.getLogsForTag("MainViewModel").single().msg)
    }

    @Test
    fun slip_unknownTokenGets401AndLogsOut() {
        // A token the backend does not know: the launch's requests are answered with 401, which
        // must log out.
        AppConfig.synToken("unknown-token")
        AppHost.launch()
        AppHost.waitFor("logout") { !AppConfig.isLogin }
        // Logging out leaves the token as an empty string.
        assertEquals("", AppConfig.token)
    }

    @Test
    fun slip_nextAccountDoesNotInheritBlockList() {
        AppConfig.loginOut()
        AppHost.login("13900000117")
        AppHost.launch()
        AppHost.waitFor("user info") { AppConfig.userInfo != null }
        // The first user gets a block list that is saved with the user info.
        AppConfig.userInfo!!.blockList = listOf(BlockUserInfo().apply { userId = 7 })
        AppConfig.saveUserInfo(AppConfig.userInfo!!)
        val first = AppConfig.userInfo
        AppConfig.loginOut()
        assertNull(AppConfig.userInfo)
        AppConfig.userInfo = first // the first user's info, answered after the logout
        AppHost.login("13900000118")
        AppHost.launch()
        AppHost.waitFor("next user") { AppConfig.userInfo?.mobile == "13900000118" }
        // The next user's info must not carry the first user's block list, though the first user's
        // info was set again after the logout.
        assertTrue(AppConfig.userInfo!!.blockList.isNullOrEmpty())
    }
}
