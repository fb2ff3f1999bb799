/*
 * Robolectric tests that drive the Mine tab, favourites, published posts, profiles, block list,
 * purchase, notifications, settings, teen mode, real-name and account-closing screens, and check
 * both what they show and what the server ends up holding. Most tests log a phone number in
 * through AppHost, seed data with AppHost.call, open one activity, then act on its views by
 * clicks, synthetic touches or reflection. Waiting goes through AppHost.waitFor, idle and later.
 * The helpers read toasts, DialogX dialogs and RecyclerView rows by laying views out in memory.
 * started() empties the queue of started activities, so a test calls it once before the step whose
 * launches it checks.
 */
package com.tellalia.luckyislandandroid

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DoubleUtils
import com.tellalia.core.mode.BlockUserInfo
import com.tellalia.core.mode.UserInfo
import com.tellalia.core.refrofit.RetrofitManager
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.JumpUtils
import com.tellalia.core.utils.MMKVUtil
import com.tellalia.luckyislandandroid.account.*
import com.tellalia.luckyislandandroid.account.model.*
import com.tellalia.luckyislandandroid.home.model.MsgItembean
import com.tellalia.luckyislandandroid.home.view.TopicDetailActivity
import com.tellalia.luckyislandandroid.login.PhoneInputActivity
import com.tellalia.luckyislandandroid.mine.ProductPurchaseActivity
import com.tellalia.luckyislandandroid.mine.view.MineFragment
import com.tellalia.luckyislandandroid.notifications.*
import com.tellalia.luckyislandandroid.setting.*
import com.tellalia.luckyislandandroid.view.VerificationCodeView
import com.tellalia.luckyislandandroid.web.WebH5Activity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration

/** Group D: Mine tab, notifications, settings and account screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    private val app get() = AppHost.app

    /** TheRouter keeps the first test's Application (its provider sets it once per JVM); routes must start from this one. */
    @Before
    fun startHost() {
        AppHost.startProviders()
    }

    /**
     * Returns the "data" object of user/userInfo for the token; tests read "user_id" and
     * "is_verify" from it.
     */
    private fun userOf(token: String) = AppHost.call("user/userInfo", token).getAsJsonObject("data")

    /** A logged-in user whose info the app has cached, as A1 leaves it. */
    private fun session(mobile: String): String {
        AppConfig.loginOut()
        val token = AppHost.login(mobile)
        // The server's user data is parsed into UserInfo and cached, so screens reading
        // AppConfig.userInfo see this account; d2 and d6 then change its blockList.
        AppConfig.saveUserInfo(Gson().fromJson(userOf(token), UserInfo::class.java))
        return token
    }

    /**
     * Content is "正文" plus the title and the image list is empty, so rows built from these posts
     * carry no picture.
     */
    private fun publish(token: String, title: String) =
        AppHost.call("article/publish", token, """{"title":"$title","content":"正文$title","img_urls":[]}""")

    /**
     * d2 reads [0] right after an account's only publish, so it gets that post's id.
     */
    private fun myPosts(token: String) = AppHost.call("article/myPublishList", token).getAsJsonArray("articles").map { it.asJsonObject }
    private fun profiles(token: String) = AppHost.call("user/profileList", token).getAsJsonArray("profiles").map { it.asJsonObject }

    /**
     * Pops nextStartedActivity until it returns null and keeps each component's class name;
     * calling it drains the queue, which is why tests call it bare to discard earlier launches.
     */
    private fun started(): List<String?> =
        generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()

    /**
     * Depth-first over the view tree, collecting the text of every TextView in child order
     * (buttons and edit texts included); other leaf views add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    /**
     * Idles first so pending toasts get shown. Toasts with no view add nothing. shownToasts keeps
     * every toast of the test, so callers that need only new ones drop a saved count.
     */
    private fun toasts(): List<String> {
        AppHost.idle(3)
        return shadowOf(app).shownToasts.flatMap { t -> t.view?.let { texts(it) } ?: emptyList() }
    }

    /**
     * Passes as soon as the text is in any toast shown so far, including one from an earlier step
     * of the same test.
     */
    private fun waitToast(text: String) = AppHost.waitFor("toast $text") { toasts().contains(text) }

    /**
     * Takes the last CustomDialog in DialogX's running list; last() throws when none is running.
     */
    private fun dialogView(): View {
        AppHost.idle(3)
        return BaseDialog.getRunningDialogList().filterIsInstance<CustomDialog>().last().customView
    }

    /**
     * Measures and lays out at an exact 1080×1920, so view holders exist without a window; each
     * call re-lays out to pick up adapter changes. A position outside the layout gives a null
     * holder and the !! throws.
     */
    private fun row(rv: RecyclerView, pos: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** A finger put on [target]'s middle, moved [dx] sideways, then lifted, through the list's own touch handling. */
    private fun touch(rv: RecyclerView, target: View, dx: Int = 0) {
        // The target's drawing rect is moved into the list's coordinates, so every event lands on
        // the target's centre.
        val r = Rect().also(target::getDrawingRect).also { rv.offsetDescendantRectToMyCoords(target, it) }
        // All events share time 0 and the centre's y; each is recycled right after dispatch.
        fun send(action: Int, x: Float) =
            MotionEvent.obtain(0, 0, action, x, r.exactCenterY(), 0).also { rv.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, r.exactCenterX())
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, r.exactCenterX() + dx * it / 10f) }
        send(MotionEvent.ACTION_UP, r.exactCenterX() + dx)
        AppHost.idle(2)
    }

    /** Swipes the row at [pos] open from its text [from] (no clickable child under the finger), then taps the revealed 删除. */
    private fun swipeDelete(rv: RecyclerView, pos: Int, from: Int) {
        // A 300 px leftward drag must leave the row scrolled open (scrollX > 0) before the
        // revealed delete view can be tapped.
        touch(rv, row(rv, pos).findViewById(from), -300)
        assertTrue(row(rv, pos).scrollX > 0)
        // A second touch with no dx is a tap through the same touch path, not performClick.
        touch(rv, row(rv, pos).findViewById(R.id.tv_del))
    }

    /**
     * A list with no adapter counts as empty.
     */
    private fun count(rv: RecyclerView) = rv.adapter?.itemCount ?: 0

    private fun typeCode(v: VerificationCodeView, code: String) {
        // The whole code goes into the view's inner EditText at once; the idle lets its listeners
        // react.
        v.editText.setText(code)
        AppHost.idle(2)
    }

    /**
     * Opens the picker, then three times clicks the second row of the latest AlertDialog. Tests
     * read the chosen place back from the screen instead of predicting it.
     */
    private fun pickAddress(layout: View) {
        layout.performClick()
        repeat(3) {
            AppHost.idle(2)
            val list = (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).listView
            list.performItemClick(null, 1, list.adapter.getItemId(1))
        }
        AppHost.idle(2)
    }

    /**
     * Appends a check character: each digit times its weight, summed mod 11, indexes
     * "10X98765432". For "11010519491231002" the sum is 167, 167 mod 11 = 2, so the result ends in
     * "X".
     */
    private fun idNo(base: String): String {
        val w = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        return base + "10X98765432"[base.indices.sumOf { (base[it] - '0') * w[it] } % 11]
    }

    /**
     * Clicks the title bar's right icon: in d4 it opens the editor, in d5 it starts deletion.
     */
    private fun rightIcon(a: Activity) = a.findViewById<View>(R.id.rightIcon).performClick()

    @Test
    fun d1_minePageShowsUserBannerMenuAndOpensPurchase() {
        session("13800138401")
        val main = AppHost.launch().get() as MainActivity
        // Child 3 of the bottom bar is the tab that shows MineFragment.
        main.findViewById<ViewGroup>(R.id.bottomBar).getChildAt(3).performClick()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // The expected name is "岛民" followed by the mobile's last four digits.
        AppHost.waitFor("mine info") { mine.binding.userName.text == "岛民8401" }
        assertTrue(mine.binding.userId.text.startsWith("LI"))
        assertEquals(2, mine.binding.mBanner.realCount)
        assertEquals(4, count(mine.binding.mRecyclerView))
        started()
        row(mine.binding.mRecyclerView, 0).performClick()
        mine.binding.purchase.performClick()
        mine.binding.settingIv.performClick()
        AppHost.idle(3)
        // A set, so the check does not depend on the order the three screens started.
        assertEquals(setOf(FavorListActivity::class.java.name, ProductPurchaseActivity::class.java.name,
            UserSettingActivity::class.java.name), started().toSet())
    }

    @Test
    fun d2_favouritesLeaveOutBlockedAuthors_swipeDeleteUnfavours() {
        // B and C only get tokens; only A's session is cached in AppConfig.
        val tb = AppHost.login("13800138421")
        val tc = AppHost.login("13800138422")
        publish(tb, "B的帖子"); publish(tc, "C的帖子")
        val ids = listOf(tb, tc).map { myPosts(it)[0]["id"].asLong }
        val cId = userOf(tc)["user_id"].asLong
        val ta = session("13800138420")
        ids.forEach { AppHost.call("article/favor", ta, """{"article_id":$it,"favor_type":"favor"}""") }
        // Blocking C is set on the cached user in memory only, not saved.
        AppConfig.userInfo!!.blockList = listOf(BlockUserInfo().apply { userId = cId })
        val a = AppHost.open(FavorListActivity::class.java)
        val rv = a.binding.mRecyclerView
        // A favoured two posts; C's is left out, so one row remains.
        AppHost.waitFor("favourites") { count(rv) == 1 }
        assertTrue(texts(row(rv, 0)).contains("B的帖子"))
        started()
        row(rv, 0).performClick()
        assertEquals(listOf(TopicDetailActivity::class.java.name), started())
        // Tapped directly with performClick, without swiping the row open first.
        row(rv, 0).findViewById<View>(R.id.tv_del).performClick()
        // The server still holds A's favour of C's post, so removing B's leaves exactly one.
        AppHost.waitFor("unfavoured") { AppHost.call("article/myFavorList", ta).getAsJsonArray("favor_list").size() == 1 }
        assertEquals(0, count(rv))
    }

    @Test
    fun d3_publishedListShowsReviewState_deleteAndFailedDeleteReloads() {
        val t = session("13800138430")
        publish(t, "帖子一"); publish(t, "帖子二")
        val a = AppHost.open(PushRecordActivity::class.java)
        val rv = a.binding.mRecyclerView
        AppHost.waitFor("published") { count(rv) == 2 }
        // Row 0 is the post published last.
        assertTrue(texts(row(rv, 0)).containsAll(listOf("帖子二", "审核通过")))
        row(rv, 0).findViewById<View>(R.id.tv_del).performClick()
        waitToast("删除成功")
        assertEquals(listOf("帖子一"), myPosts(t).map { it["title"].asString })
        // the row is already gone on the server: the failed delete reloads the list
        AppHost.call("article/delete", t, """{"articleId":${myPosts(t)[0]["id"].asLong}}""")
        // The server now has only 帖子三 while the list still shows 帖子一 in row 0.
        publish(t, "帖子三")
        row(rv, 0).findViewById<View>(R.id.tv_del).performClick()
        AppHost.waitFor("reloaded") { count(rv) == 1 }
        assertTrue(texts(row(rv, 0)).contains("帖子三"))
    }

    @Test
    fun d3_rowOfPostWithoutImageDropsEarlierPicture() {
        // Builds the rows from JSON, so only the fields given are set.
        val item = { json: String -> Gson().fromJson(json, com.tellalia.luckyislandandroid.home.model.ExploreArticleItem::class.java) }
        val adapter = com.tellalia.luckyislandandroid.account.adapter.ArticalItemAdapter()
        adapter.submitList(listOf(item("""{"id":1,"title":"有图","img_urls":["${AppHost.backend.baseUrl}img/topic1.png"]}"""),
            item("""{"id":2,"title":"无图","img_urls":[]}""")))
        // The FrameLayout only serves as the parent for inflation.
        val holder = adapter.onCreateViewHolder(android.widget.FrameLayout(app), 0)
        val img = holder.itemView.findViewById<android.widget.ImageView>(R.id.img)
        adapter.onBindViewHolder(holder, 0)
        AppHost.waitFor("picture") { img.drawable != null }
        // The holder that showed a picture is bound again to the post with none; its image must
        // end up empty.
        adapter.onBindViewHolder(holder, 1)
        AppHost.idle(3)
        assertNull(img.drawable)
    }

    @Test
    fun d4_profilesListShowsProfile_addEditOpenEditor_swipeDeletes() {
        val t = session("13800138440")
        // birthdate is in seconds; the screen shows it from milliseconds (×1000) in the default
        // time zone, with the pattern's trailing space.
        AppHost.call("user/addProfile", t, """{"nickname":"阿花","relation":"lover","gender":"female","birthdate":800000000}""")
        val a = AppHost.open(ArchivesActivity::class.java)
        val rv = a.binding.mRecyclerView
        AppHost.waitFor("profiles") { count(rv) == 1 }
        assertTrue(texts(row(rv, 0)).containsAll(listOf("阿花", "恋人", TimeUtils.millis2String(800000000000, "yyyy.MM.dd "))))
        started()
        rightIcon(a)
        row(rv, 0).findViewById<View>(R.id.editIv).performClick()
        // Both the right icon and the row's edit icon open the profile editor.
        assertEquals(listOf(ArchivesEditActivity::class.java.name, ArchivesEditActivity::class.java.name), started())
        swipeDelete(rv, 0, R.id.nickNameTv)
        AppHost.waitFor("deleted") { profiles(t).isEmpty() }
    }

    @Test
    fun d5_addProfileWithAvatarRelationBirthAndPlaces() {
        val t = session("13800138450")
        val a = AppHost.open(ArchivesEditActivity::class.java)
        val b = a.binding
        // the gallery ignores taps within 600 ms of uptime; a device's uptime is far past that
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        AppHost.later()
        b.avatarIv.performClick()
        // After the avatar tap, the picture library's config holds the compress engine and result
        // listener. The test runs that engine on a PNG written to the cache directory, and its
        // callback hands the media to the result listener as if it had been picked.
        val cfg = SelectorProviders.getInstance().selectorConfig
        val png = File(app.cacheDir, "avatar.png").apply {
            writeBytes(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==", 0))
        }
        val media = LocalMedia().apply { path = png.path; realPath = png.path; mimeType = "image/png" }
        cfg.compressFileEngine.onStartCompress(app, arrayListOf(Uri.fromFile(png)), OnKeyValueResultCallbackListener { _, p ->
            media.compressPath = p
            cfg.onResultCallListener.onResult(arrayListOf(media))
        })
        // req is private, so reflection reads it; avatar_url is set once the upload returns.
        val req = ArchivesEditActivity::class.java.getDeclaredField("req").apply { isAccessible = true }.get(a) as UserArchivesItem
        AppHost.waitFor("avatar upload") { req.avatar_url != null }
        b.nickNameEt.setText("小明")
        b.genderGirl.performClick()
        b.relactionLayout.performClick()
        // Second row of the relation dialog; the next line checks it reads "恋人".
        row(dialogView().findViewById(R.id.mRecyclerView), 1).performClick()
        assertEquals("恋人", b.relactionTv.text)
        b.birthTimeLayout.performClick()
        AppHost.idle(3)
        (a.supportFragmentManager.findFragmentByTag("DatePickerDialog") as DatePickerDialog).onDayOfMonthSelected(1995, 4, 20)
        // Confirms the date picker, then the time picker it opens.
        listOf("DatePickerDialog", "TimePickerDialog").forEach {
            AppHost.idle(3)
            a.supportFragmentManager.findFragmentByTag(it)!!.requireView()
                .findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        }
        AppHost.idle(3)
        // Parses the shown text as local time to epoch seconds.
        val birth = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(b.birthTimeTv.text.toString())!!.time / 1000
        assertTrue(b.birthTimeTv.text.startsWith("1995-05-20 "))
        pickAddress(b.birthPlaceLayout)
        pickAddress(b.localPlaceLayout)
        b.saveUserInfo.performClick()
        waitToast("添加成功")
        assertTrue(a.isFinishing)
        val p = profiles(t).single()
        assertEquals(listOf("小明", "female", "lover", b.birthPlace.text.toString(), b.localPlaceTv.text.toString()),
            listOf("nickname", "gender", "relation", "birthplace", "residence").map { p[it].asString })
        assertTrue(p["avatar_url"].asString.startsWith(AppHost.backend.baseUrl + "img/"))
        // Compared in whole minutes, since the shown text has no seconds.
        assertEquals(birth / 60, p["birthdate"].asLong / 60)
    }

    @Test
    fun d5_editProfile_deleteWithConfirm_failedDeleteStays() {
        val t = session("13800138451")
        AppHost.call("user/addProfile", t, """{"nickname":"老王","relation":"friend","gender":"male","birthdate":800000000}""")
        val item = Gson().fromJson(profiles(t)[0], UserArchivesItem::class.java)
        // Each call opens a new editor with the profile passed as "archivesInfo".
        fun edit() = AppHost.open(ArchivesEditActivity::class.java) { putExtra("archivesInfo", item) }.also { AppHost.later(300) }
        val e = edit()
        assertEquals("老王", e.binding.nickNameEt.text.toString())
        assertTrue(e.binding.genderBoy.isSelected)
        e.binding.nickNameEt.setText("老李")
        e.binding.saveUserInfo.performClick()
        waitToast("修改成功")
        assertEquals(listOf("老李", "male", "friend"), listOf("nickname", "gender", "relation").map { profiles(t)[0][it].asString })
        // Right icon, then the confirm dialog's right button.
        fun delete(): ArchivesEditActivity = edit().also {
            rightIcon(it)
            dialogView().findViewById<View>(com.tellalia.core.R.id.rightBtn).performClick()
        }
        val d = delete()
        waitToast("删除成功")
        assertTrue(d.isFinishing && profiles(t).isEmpty())
        // slip (i)6: deleting a profile that is gone shows the error and keeps the screen
        val n = toasts().size
        val f = delete()
        AppHost.waitFor("delete error") { toasts().drop(n).contains("档案不存在") }
        AppHost.later()
        assertFalse(toasts().drop(n).contains("删除成功"))
        assertFalse(f.isFinishing)
    }

    @Test
    fun d6_blockListShowsBlockedUsers_swipeDeleteUnblocks() {
        session("13800138460")
        val user = AppConfig.userInfo!!
        // Two blocked users are saved, so the block list screen starts with two rows.
        user.blockList = listOf(1L to "甲", 2L to "乙").map { (i, n) -> BlockUserInfo().apply { userId = i; nickname = n } }
        AppConfig.saveUserInfo(user)
        val a = AppHost.open(BlackListActivity::class.java)
        val rv = a.binding.mRecyclerView
        AppHost.waitFor("block list") { count(rv) == 2 }
        assertTrue(texts(row(rv, 0)).contains("甲"))
        swipeDelete(rv, 0, R.id.title)
        waitToast("删除成功")
        assertEquals(listOf(2L), AppConfig.userInfo!!.blockList!!.map { it.userId })
        // The removal must reach both the cached user and the copy MMKV stores under the username.
        assertEquals(listOf(2L), MMKVUtil.getObject(user.username!!, UserInfo::class.java)!!.blockList!!.map { it.userId })
    }

    @Test
    fun d7_purchaseShowsBalance_needsProduct_unpaidIsToasted() {
        val t = session("13800138470")
        // Pays for count_10 directly on the server, so the screen opens with a balance of 10.
        val order = AppHost.call("order/create", t, """{"productSku":"count_10","paymentType":"alipay"}""")
        // The prepayId is Base64 text; its second "||"-separated part is passed to markPaid.
        AppHost.backend.markPaid(String(Base64.decode(order["prepayId"].asString, 0)).split("||")[1])
        val a = AppHost.open(ProductPurchaseActivity::class.java)
        val rv = a.binding.freeCountRv
        AppHost.waitFor("balance and products") { a.binding.balance.text == "剩余次数：10" && count(rv) == 2 }
        a.binding.alipay.performClick()
        waitToast("请选择要购买的商品")
        // Row 0 is selected so the next Alipay tap gets past the product check.
        row(rv, 0).performClick()
        AppHost.later()
        a.binding.alipay.performClick()
        waitToast("支付失败")
        a.binding.wechat.performClick()
        waitToast("请安装微信后重试")
        // Neither failed payment changes the balance.
        assertEquals("剩余次数：10", a.binding.balance.text)
    }

    @Test
    fun d8_notificationsShowCachedThenFetchedMessages_tapOpensLink() {
        session("13800138480")
        // NotificationsManager.items is shared state: two cached messages are put in before
        // launch, so the fragment first shows two rows.
        NotificationsManager.items.apply {
            clear()
            addAll((1..2).map { Gson().fromJson("""{"title":"旧消息$it","content":"旧$it"}""", MsgItembean::class.java) })
        }
        val main = AppHost.launch().get() as MainActivity
        val f = main.supportFragmentManager.fragments.filterIsInstance<NotificationsFragment>().single()
        val rv = f.binding.mRecyclerView
        assertEquals(2, rv.childCount)
        // Child 2 of the bottom bar triggers the fetch of messages from the server.
        main.findViewById<ViewGroup>(R.id.bottomBar).getChildAt(2).performClick()
        // slip (i)5: the update must go from the shown rows to the fetched ones, or the RecyclerView's counts break
        AppHost.waitFor("messages") { count(rv) == 1 }
        AppHost.later()
        assertEquals(listOf("欢迎登岛"), (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.massageLabel).text.toString() })
        assertEquals(2, f.binding.mBanner.realCount)
        started()
        rv.getChildAt(0).performClick()
        assertEquals(WebH5Activity::class.java.name, AppHost.nextStarted().component?.className)
        // Cleared so later tests start with no cached messages.
        NotificationsManager.items.clear()
    }

    @Test
    fun d9_nativeLinkOpensMessageDetail() {
        started()
        // No login is needed; the link, title, time and content go straight to jump.
        JumpUtils.jump("LuckyApp://native?url=app%2Fpage%2FmessageInfo", "系统通知", "2024-05-01 10:00", "内容正文")
        val intent = AppHost.nextStarted()
        // The started intent is used to build the detail screen, so its extras reach it as they
        // were sent.
        val a = Robolectric.buildActivity(MessageInfoActivity::class.java, intent).setup().get()
        assertEquals(listOf("系统通知", "2024-05-01 10:00", "内容正文"),
            listOf(a.binding.titleTv, a.binding.timeTv, a.binding.contentTv).map { it.text.toString() })
    }

    @Test
    fun d10_settingsVersionCacheClear_logoutAfterConfirm() {
        val t = session("13800138490")
        val a = AppHost.open(UserSettingActivity::class.java)
        assertTrue(texts(a.binding.aboutMe).contains("1.0.0"))
        a.binding.cacheClear.performClick()
        AppHost.waitFor("cache cleared") { ShadowToast.showedToast("缓存已清理完毕 ✓") }
        // The cache row must show 0M after clearing.
        assertTrue(texts(a.binding.cacheClear).contains("0M"))
        a.binding.loginOut.performClick()
        // Left button cancels: the user stays logged in.
        dialogView().findViewById<View>(com.tellalia.core.R.id.leftBtn).performClick()
        AppHost.later()
        assertTrue(AppConfig.isLogin)
        started()
        a.binding.loginOut.performClick()
        dialogView().findViewById<View>(com.tellalia.core.R.id.rightBtn).performClick()
        AppHost.waitFor("logged out") { !AppConfig.isLogin }
        AppHost.idle(3)
        assertTrue(a.isFinishing)
        assertEquals(listOf(MainActivity::class.java.name), started())
        // After logout the old token is rejected with code 401.
        assertEquals(401, AppHost.call("user/userInfo", t)["code"].asInt)
    }

    @Test
    fun d11_teenModeOnHidesStarsIsland_offNeedsRightPassword() {
        session("13800138411")
        val main = AppHost.launch()
        val tabs = main.get().findViewById<ViewGroup>(R.id.bottomBar)
        // Four tabs with teen mode off; turning it on must drop one.
        assertEquals(4, tabs.childCount)
        fun dialog(a: TeenageModeActivity, code: String) {
            a.binding.teenageModeBtn.performClick()
            val v = dialogView()
            typeCode(v.findViewById(R.id.verifyCodeView), code)
            v.findViewById<View>(R.id.teenageModeBtn).performClick()
            AppHost.idle(3)
        }
        val on = AppHost.open(TeenageModeActivity::class.java)
        // Two digits are rejected before any password is saved.
        dialog(on, "12")
        waitToast("请输入4位密码")
        AppHost.later()
        // The same dialog stays open for a second try.
        typeCode(dialogView().findViewById(R.id.verifyCodeView), "1234")
        dialogView().findViewById<View>(R.id.teenageModeBtn).performClick()
        waitToast("青少年模式已开启，请妥善保存密码")
        // slip (i)1: the password just set stays in the saved user info
        assertTrue(AppConfig.isTeenager && on.isFinishing)
        assertEquals("1234", MMKVUtil.getObject(AppConfig.userInfo!!.username!!, UserInfo::class.java)!!.teenagerMode)
        // Pausing and resuming lets MainActivity rebuild its tabs for the new mode.
        main.pause().resume(); AppHost.idle()
        assertEquals(3, tabs.childCount)
        val off = AppHost.open(TeenageModeActivity::class.java)
        assertEquals("青少年与私密模式已开启", off.binding.tips.text)
        // A wrong password leaves teen mode on.
        dialog(off, "0000")
        waitToast("请输入正确的密码，如果忘记密码，请联系客服")
        assertTrue(AppConfig.isTeenager)
        AppHost.later()
        typeCode(dialogView().findViewById(R.id.verifyCodeView), "1234")
        dialogView().findViewById<View>(R.id.teenageModeBtn).performClick()
        waitToast("青少年模式已关闭")
        assertFalse(AppConfig.isTeenager)
        main.pause().resume(); AppHost.idle()
        assertEquals(4, tabs.childCount)
    }

    @Test
    fun d12_aboutShowsVersion() {
        val a = AppHost.open(UserAboutIslandActivity::class.java)
        assertEquals("1.0.0(1)", a.binding.version.text.toString())
    }

    @Test
    fun d13_accountSecurityShowsMobile_opensRealNameAndClosing() {
        session("13800138413")
        val a = AppHost.open(UserAccountSecurityActivity::class.java)
        assertTrue(texts(a.binding.tvMobile).contains("13800138413"))
        started()
        a.binding.verifyID.performClick()
        a.binding.unRegister.performClick()
        AppHost.idle(3)
        assertEquals(setOf(RealNameActivity::class.java.name, AccountUnRegisterActivity::class.java.name), started().toSet())
    }

    @Test
    fun d14_realNameNeedsTick_rejectsBadId_verifies() {
        val t = session("13800138414")
        val a = AppHost.open(RealNameActivity::class.java)
        val id = idNo("11010519491231002")
        a.binding.nameEt.setText("张三")
        // Flips the check character to one that differs (with the "X" above it becomes "0"), so
        // only the check fails.
        a.binding.icCard.setText(id.dropLast(1) + if (id.last() == '0') "1" else "0")
        a.binding.doRealName.performClick()
        waitToast("请阅读并同意个人信息授权协议")
        // The consent box is ticked only after the first attempt is refused for lacking it.
        a.binding.ruleCB.isChecked = true
        AppHost.later()
        a.binding.doRealName.performClick()
        waitToast("姓名或身份证号有误")
        assertFalse(a.isFinishing || AppConfig.userInfo!!.isVerify)
        a.binding.icCard.setText(id)
        AppHost.later()
        a.binding.doRealName.performClick()
        AppHost.waitFor("verified") { AppConfig.userInfo!!.isVerify }
        // Verification must show both on the closed screen and in the server's user data.
        assertTrue(a.isFinishing && userOf(t)["is_verify"].asBoolean)
    }

    @Test
    fun d15_closeAccountWithSmsCode() {
        val mobile = "13800138415"
        val t = session(mobile)
        val a = AppHost.open(AccountUnRegisterActivity::class.java)
        started()
        a.binding.unRegister.performClick()
        // The closing screen passes the mobile on to the code screen.
        val intent = AppHost.nextStarted()
        assertEquals(mobile, intent.getStringExtra("mobile"))
        val v = Robolectric.buildActivity(AccountUnRegisterVerifyActivity::class.java, intent).setup().get()
        typeCode(v.binding.verifyCodeView, "12")
        v.binding.unRegister.performClick()
        waitToast("请输入4位验证码")
        val code = AppHost.backend.lastCode(mobile)!!
        // Any four digits other than the code the server last sent for this mobile.
        typeCode(v.binding.verifyCodeView, if (code == "0000") "1111" else "0000")
        AppHost.later()
        v.binding.unRegister.performClick()
        waitToast("验证码错误")
        assertTrue(AppConfig.isLogin)
        typeCode(v.binding.verifyCodeView, code)
        AppHost.later()
        v.binding.unRegister.performClick()
        waitToast("注销账号成功")
        AppHost.idle(3)
        assertFalse(AppConfig.isLogin)
        assertTrue(v.isFinishing)
        assertEquals(listOf(PhoneInputActivity::class.java.name), started())
        // The closed account's token is rejected with code 401.
        assertEquals(401, AppHost.call("user/userInfo", t)["code"].asInt)
    }

    @Test
    fun d16_petScreenOpens() {
        // Only checks that the screen inflates with its title text.
        assertTrue(texts(AppHost.open(UserPetActivity::class.java).binding.root).contains("守护宠物"))
    }

    @Test
    fun d17_commonQuestionsScreenOpens() {
        assertTrue(texts(AppHost.open(UserCommonQTActivity::class.java).binding.root).contains("常见问题"))
    }

    @Test
    fun d18_feedbackReachesServer() {
        session("13800138418")
        // Calls the API directly with the session's login, bypassing any screen; code 0 means the
        // server accepted it.
        val res = runBlocking {
            RetrofitManager.createService(AccountApi::class.java).feedBack(FeedBackReq("微信 abc", "希望增加夜间模式", listOf(), "建议"))
        }
        assertEquals(0, res.code)
    }
}
