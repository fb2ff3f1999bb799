/*
 * Drives the stars-island screens under Robolectric: the wish tree, my wish list, the release
 * ticker and its payment, my releases and the ranking, lot drawing and the tree hole. Each test
 * seeds data with AppHost.call on the backend AppHost holds, then works the real UI with clicks
 * and polls with AppHost.waitFor until the screen or the backend shows the expected state. The
 * helpers find shown views by id in the current activity's view tree, move the Robolectric clock
 * forward, and check that a logged-out action started the phone login screen. Tests run in name
 * order and share the act and token fields. Several tests take the lock on AppHost.backend around
 * steps whose in-between screen state they check.
 */
package com.tellalia.luckyislandandroid

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.gson.JsonParser
import com.tellalia.core.utils.AppConfig
import com.tellalia.luckyislandandroid.databinding.ActivityMainBinding
import com.tellalia.luckyislandandroid.databinding.FragmentMakeWishBinding
import com.tellalia.luckyislandandroid.databinding.ItemTreeHoleTipLayoutBinding
import com.tellalia.luckyislandandroid.login.PhoneInputActivity
import com.tellalia.luckyislandandroid.mine.PurchaseHelper
import com.tellalia.luckyislandandroid.mine.wxApi
import com.tellalia.luckyislandandroid.starsisland.PrayHelper
import com.tellalia.luckyislandandroid.starsisland.adapter.TreeHoleAdapter
import com.tellalia.luckyislandandroid.starsisland.adapter.WishesAdapter
import com.tellalia.luckyislandandroid.starsisland.model.TreeHoleMessage
import com.tellalia.luckyislandandroid.starsisland.model.WishSign
import com.tellalia.luckyislandandroid.starsisland.model.wishsTypes
import com.tellalia.luckyislandandroid.starsisland.view.DrawLotsFragment
import com.tellalia.luckyislandandroid.starsisland.view.MakeWishFragment
import com.tellalia.luckyislandandroid.starsisland.view.MyPrayOrRankFragment
import com.tellalia.luckyislandandroid.starsisland.view.MyWishListActivity
import com.tellalia.luckyislandandroid.starsisland.view.PrayFragment
import com.tellalia.luckyislandandroid.starsisland.view.StarsIsLandFragment
import com.tellalia.luckyislandandroid.starsisland.view.TreeHoleActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.Base64
import com.tellalia.core.R as CR

/** Jobs C1–C9 (stars island) on the backend stand-in. c5 runs before the tests that add releases. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class StarsIslandJobsTest {
    /**
     * Activity whose decor view last and has search; hub and the AppHost.open calls reassign it,
     * so it must point at the screen under test before those helpers are used.
     */
    private lateinit var act: Activity
    /**
     * Set by fishDialog when it logs in, and read afterwards by the c6 tests for backend queries
     * under that user.
     */
    private var token = ""
    /**
     * Text the ticker shows in place of a release's content, both for private releases and when
     * the list is empty.
     */
    private val hidden = "用户设置了暂停公开"

    /**
     * Moves Robolectric's system clock forward by ms and then runs every main-looper task that is
     * due, so delayed posts and time checks see the new time.
     */
    private fun later(ms: Long) { ShadowSystemClock.advanceBy(Duration.ofMillis(ms)); shadowOf(Looper.getMainLooper()).idle() }
    /**
     * Pre-order flattening of a view tree, the view itself first and then each child's subtree in
     * child order; a non-ViewGroup yields just itself.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    /**
     * Picks the last view in pre-order with this id that is shown, so a later-added or deeper copy
     * wins over an earlier one; throws NoSuchElementException when none is shown, and the cast is
     * unchecked.
     */
    private fun <T : View> last(id: Int): T = views(act.window.decorView).last { it.id == id && it.isShown } as T
    private fun has(id: Int) = views(act.window.decorView).any { it.id == id && it.isShown }
    /**
     * Every click in these tests is preceded by a 600 ms clock advance; tap bundles that with the
     * lookup by id, the click and four AppHost.idle rounds.
     */
    private fun tap(id: Int) { later(600); last<View>(id).performClick(); AppHost.idle(4) }
    /**
     * Scrolls first so the holder for position i is laid out and bound; the !! fails the test if
     * the row still has no holder after two idle rounds.
     */
    private fun RecyclerView.row(i: Int): View {
        scrollToPosition(i); AppHost.idle(2)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }
    private fun waitToast(text: String) = AppHost.waitFor("toast $text") { AppHost.toast() == text }
    private fun startedLogin() {
        // Waits until any activity start is queued, then drains the whole queue with
        // generateSequence, which stops at the first null, and checks that the last started one is
        // the phone login screen.
        AppHost.waitFor("login screen") { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        assertEquals(PhoneInputActivity::class.java.name,
            generateSequence { shadowOf(AppHost.app).nextStartedActivity }.last().component?.className)
    }


    /**
     * Creates an Alipay order for sku, decodes the returned prepayId as Base64, splits it on "||"
     * and returns the second field as the order number.
     */
    private fun order(token: String, sku: String) = String(Base64.getDecoder()
        .decode(AppHost.call("order/create", token, """{"productSku":"$sku","paymentType":"alipay"}""")["prepayId"].asString)).split("||")[1]

    /** A paid release made straight on the stand-in. */
    private fun release(token: String, sku: String, content: String, private: Boolean) {
        // The order is marked paid on the backend before the release uses its number.
        val no = order(token, sku).also { AppHost.backend.markPaid(it) }
        // The kind is the sku up to the first underscore, e.g. "fish_1" gives "fish"; private is
        // written unquoted into the JSON as true or false.
        AppHost.call("pray/addPray", token, """{"isPrivate":$private,"kind":"${sku.substringBefore('_')}","sku":"$sku","content":"$content","orderNo":"$no"}""")
    }

    /** Launcher → stars-island tab → strip tab [page]. */
    private fun hub(page: Int): StarsIsLandFragment {
        act = AppHost.launch().get()
        // Bottom-bar child 1 is clicked to reach the stars-island tab; the hub fragment is then
        // found as the single StarsIsLandFragment in the activity's fragment manager.
        ActivityMainBinding.bind(act.findViewById(R.id.container)).bottomBar.getChildAt(1).performClick()
        AppHost.idle()
        val hub = (act as MainActivity).supportFragmentManager.fragments.filterIsInstance<StarsIsLandFragment>().single()
        // Clicking row page of the tab strip selects that page; row scrolls it into view first.
        hub.binding.tbRv.row(page).performClick()
        AppHost.idle()
        return hub
    }

    /**
     * Fails via single() unless exactly one child fragment of type T is attached to the hub.
     */
    private inline fun <reified T : Fragment> StarsIsLandFragment.page(): T =
        childFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * Reads the binding's public fields wishSign1 to wishSign20 by reflection, giving the 20 sign
     * views in that order.
     */
    private fun MakeWishFragment.signs() =
        (1..20).map { FragmentMakeWishBinding::class.java.getField("wishSign$it").get(binding) as TextView }

    @Before
    fun startHost() {
        // Runs before every test; the providers must be up before any AppHost call or launch.
        AppHost.startProviders()
    }

    @Test
    fun c1_hubShowsTabsPagesAndOpensTreeHole() {
        val hub = hub(2)
        // Three tabs are expected, and opening with hub(2) must leave the pager on page 2 with the
        // angle marker shown on that tab's row.
        assertEquals(3, hub.binding.tbRv.adapter!!.itemCount)
        assertEquals(2, hub.binding.viewPager.currentItem)
        assertTrue(hub.binding.tbRv.row(2).findViewById<View>(R.id.angleIv).isShown)
        listOf(MakeWishFragment::class, PrayFragment::class, DrawLotsFragment::class).forEach { c ->
            assertTrue(hub.childFragmentManager.fragments.any { c.isInstance(it) })
        }
        // The tree-hole button starts TreeHoleActivity, read as the next started intent.
        hub.binding.treeHoleIB.performClick()
        assertEquals(TreeHoleActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component?.className)
    }

    @Test
    fun c2_wishTreeLabelsSignsShowsDetailAndSwitches() {
        val token = AppHost.login("13800138031")
        val types = listOf("Work", "Wealth", "QiuZi")
        // 21 wishes, one more than the 20 signs, with types cycling by index mod 3: 0 is Work, 1
        // Wealth, 2 QiuZi, so seven of each.
        repeat(21) { AppHost.call("wish/addWish", token, """{"type":"${types[it % 3]}","content":"愿望$it","wisher":"许愿人$it"}""") }
        lateinit var wish: MakeWishFragment
        synchronized(AppHost.backend) { // the stand-in answers nothing yet: "switch" before the wishes arrive
            wish = hub(0).page()
            wish.binding.switchTV.performClick()
            AppHost.idle(2)
            // Inside the lock the first sign's text must still be empty after switching.
            assertEquals("", wish.signs()[0].text.toString())
        }
        AppHost.waitFor("wish signs") { wish.signs()[0].text.isNotEmpty() }
        // Each sign's label must equal the name of the wishsTypes entry whose type matches the
        // WishSign stored in that sign's tag.
        wish.signs().forEach { s -> assertEquals(wishsTypes.first { it.type == (s.tag as WishSign).type }.name, s.text.toString()) }
        val first = wish.signs()[0].tag as WishSign
        wish.signs()[0].performClick()
        val detail = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(first.content, detail.findViewById<TextView>(R.id.wishContent).text.toString())
        // The owner line is the wisher prefixed with "许愿人:".
        assertEquals("许愿人:${first.wisher}", detail.findViewById<TextView>(R.id.wishOwner).text.toString())
        detail.dismiss()
        // Up to 30 tries: while the first sign still holds the same WishSign, move the clock 600
        // ms and switch again; after it changes, the remaining iterations do nothing.
        repeat(30) { if (wish.signs()[0].tag == first) { later(600); wish.binding.switchTV.performClick() } }
        assertNotEquals(first, wish.signs()[0].tag)
    }

    @Test
    fun c3_makeWishStoresToastsAndReloads_loggedOutGoesToLogin() {
        // Starts logged out so the first two clicks must go to the login screen.
        AppConfig.loginOut()
        val wish = hub(0).page<MakeWishFragment>()
        wish.binding.actionMakeWish.performClick()
        startedLogin()
        wish.binding.myWishList.performClick()
        startedLogin()
        AppHost.login("13800138032")
        later(600); wish.binding.actionMakeWish.performClick(); AppHost.idle()
        tap(R.id.wishTypeTv)
        // The row index of the "除危" type is taken from wishsTypes, so the picker is expected to
        // list the types in that order.
        last<RecyclerView>(R.id.mRecyclerView).row(wishsTypes.indexOfFirst { it.name == "除危" }).performClick()
        AppHost.idle()
        assertEquals("除危", last<TextView>(R.id.wishTypeTv).text.toString())
        last<EditText>(R.id.wishOwnerEt).setText("小岛")
        // Owner filled but content empty, so confirming must toast the missing-content message.
        tap(R.id.makeWishAck)
        waitToast("请输入许愿内容")
        last<EditText>(R.id.wishContentEt).setText("平平安安")
        tap(R.id.makeWishAck)
        waitToast("许愿成功")
        // After success the tree is expected to reload and show a sign labelled with the chosen
        // type.
        AppHost.waitFor("tree reloaded") { wish.signs().any { it.text.toString() == "除危" } }
        later(1000)
        // One second later the make-wish dialog's confirm button is no longer shown.
        assertTrue(!has(R.id.makeWishAck))
    }

    @Test
    fun c4_myWishesLongPressDeletes_failedDeletePutsRowBack() {
        val token = AppHost.login("13800138033")
        repeat(2) { AppHost.call("wish/addWish", token, """{"type":"XueYe","content":"考上$it","wisher":"我"}""") }
        act = AppHost.open(MyWishListActivity::class.java)
        val rv = (act as MyWishListActivity).binding.wishRv
        AppHost.waitFor("my wishes") { rv.adapter!!.itemCount == 2 }
        AppHost.idle()
        // A long press shows the delete icon on the row.
        rv.row(0).performLongClick(); AppHost.idle()
        assertTrue(rv.row(0).findViewById<View>(R.id.delectIv).isShown)
        rv.row(0).findViewById<View>(R.id.delectIv).performClick()
        // The row leaves the adapter at once, before the server has answered; the next wait
        // confirms the server delete.
        assertEquals(1, rv.adapter!!.itemCount)
        AppHost.waitFor("deleted on server") { AppHost.call("wish/myList", token)["wishes"].asJsonArray.size() == 1 }
        AppHost.idle()
        // the wish is already gone on the server: the delete fails and the row comes back
        val left = AppHost.call("wish/myList", token)["wishes"].asJsonArray[0].asJsonObject["id"].asLong
        AppHost.call("wish/deleteWish", token, """{"wishId":$left}""")
        rv.row(0).performLongClick(); AppHost.idle()
        rv.row(0).findViewById<View>(R.id.delectIv).performClick()
        // This delete also removes the row locally first, dropping the count to 0, and the failed
        // answer restores it.
        assertEquals(0, rv.adapter!!.itemCount)
        AppHost.waitFor("row put back") { rv.adapter!!.itemCount == 1 }

        // the last two rows deleted at once, both deletes failing: both rows come back in their order
        repeat(2) { AppHost.call("wish/addWish", token, """{"type":"XueYe","content":"再考$it","wisher":"我"}""") }
        act = AppHost.open(MyWishListActivity::class.java)
        val again = (act as MyWishListActivity).binding.wishRv
        AppHost.waitFor("my wishes") { again.adapter!!.itemCount == 2 }
        // Snapshot of the adapter's items, compared after both rows are restored.
        val before = (again.adapter as WishesAdapter).items.toList()
        val rows = (0..1).map { again.row(it).findViewById<View>(R.id.delectIv) }
        // Both wishes are deleted on the server beforehand, so both UI deletes fail.
        before.forEach { AppHost.call("wish/deleteWish", token, """{"wishId":${it.id}}""") }
        synchronized(AppHost.backend) { // the stand-in answers one by one, in the order of the taps
            rows[1].performClick()
            // The real 300 ms sleep spaces the taps so the second delete is sent after the first;
            // row 1 is tapped before row 0, yet the restored list must match the original order.
            Thread.sleep(300)
            rows[0].performClick()
        }
        AppHost.waitFor("rows put back") { again.adapter!!.itemCount == 2 }
        assertEquals(before, (again.adapter as WishesAdapter).items)
    }

    @Test
    fun c5_tickerShowsPublicTextOrHidden_emptyListShowsHidden() {
        // Requires an empty release list, so it fails if an earlier test in the same run already
        // added releases.
        assertEquals(0, AppHost.call("pray/allList", "")["prays"].asJsonArray.size())
        var pray = hub(1).page<PrayFragment>()
        val tips = pray.binding.run { listOf(tip1, tip2, tip3, tip4) }
        // Each poll advances the clock 500 ms until one of the four ticker cards shows.
        AppHost.waitFor("ticker card") { later(500); tips.any { it.isShown } }
        assertEquals(hidden, (tips.first { it.isShown }.getChildAt(0) as TextView).text.toString())
        // Clicking a card while the list is empty keeps the hidden text.
        pray.binding.tip2Layout.performClick()
        assertEquals(hidden, (pray.binding.tip2.getChildAt(0) as TextView).text.toString())

        val token = AppHost.login("13800138034")
        // One public and one private release; the ticker must show the public content and the
        // hidden text for the private one.
        release(token, "fish_1", "愿家人平安", false)
        release(token, "ge_1", "悄悄话", true)
        pray = hub(1).page()
        // Each call clicks tip1's card and returns the text it then shows.
        val text = { pray.binding.tip1Layout.performClick(); (pray.binding.tip1.getChildAt(0) as TextView).text.toString() }
        AppHost.waitFor("release list") { text() == "愿家人平安" }
        // Over 30 clicks the texts seen must be exactly these two values: the public content and,
        // for the private release, the hidden text.
        assertEquals(setOf("愿家人平安", hidden), (1..30).map { text() }.toSet())
    }

    /** Opens the release dialog for the fish and writes a prayer after one try without it. */
    private fun fishDialog(mobile: String): PrayFragment {
        // Logged out first, so the first fish click must lead to login and the second, after
        // logging in, opens the release dialog.
        AppConfig.loginOut()
        val pray = hub(1).page<PrayFragment>()
        pray.binding.iconfish.performClick()
        startedLogin()
        token = AppHost.login(mobile)
        later(600); pray.binding.iconfish.performClick()
        AppHost.waitFor("release dialog") { AppHost.idle(1); has(CR.id.freeBtn) }
        // Row 1 of the count list is chosen; c6a expects this to give sku "fish_9".
        last<RecyclerView>(CR.id.freeCountRv).row(1).performClick()
        tap(CR.id.freeBtn)
        waitToast("请填写祈福语")
        last<EditText>(CR.id.freeTipEt).setText("愿鱼儿自在")
        // The counter is characters typed over 50: the five characters of "愿鱼儿自在" give "5/50".
        assertEquals("5/50", last<TextView>(CR.id.tipCount).text.toString())
        return pray
    }

    @Test
    fun c6a_releaseCreatesOrder_alipayNotPaidIsToasted() {
        val pray = fishDialog("13800138035")
        tap(CR.id.freeBtn)
        tap(CR.id.topBtn) // 支付宝
        waitToast("支付失败")
        // After the order is created, prayParam holds the order number and the sku used for the
        // release.
        val no = pray.prayParam!!["orderNo"] as String
        assertEquals("fish_9", pray.prayParam!!["sku"])
        // Queries the same order number on the backend and checks the code it answers with.
        assertEquals(-3007, AppHost.call("order/alipay/query", token, """{"tradeNo":"$no"}""")["code"].asInt)
    }

    @Test
    fun c6b_wechatPaidAfterPollingRecordsReleaseAndPlaysGif() {
        val pray = fishDialog("13800138036")
        tap(CR.id.freeBtn)
        tap(CR.id.bottomBtn) // 微信
        // The first WeChat attempt uses the unchanged wxApi and must toast the install prompt.
        waitToast("请安装微信后重试")
        val real = wxApi
        // Kotlin class delegation: every IWXAPI call goes to the real object except these two
        // overrides.
        wxApi = object : IWXAPI by real { // WeChat installed; it takes the pay request
            override fun isWXAppInstalled() = true
            override fun sendReq(req: BaseReq?) = true
        }
        tap(CR.id.freeBtn)
        tap(CR.id.bottomBtn)
        // Polls until order creation has stored the order number in prayParam.
        AppHost.waitFor("order") { pray.prayParam?.get("orderNo") != null }
        val no = pray.prayParam!!["orderNo"] as String
        PurchaseHelper.handleWXPayResult(Intent().putExtra("errCode", 0)) // what WXPayEntryActivity hands over
        AppHost.idle()
        // The order is marked paid only after the success code was handed over, so no release is
        // recorded yet.
        AppHost.backend.markPaid(no)
        assertEquals(0, AppHost.call("pray/myList", token)["prays"].asJsonArray.size()) // the first query said -3007; next in 5 s
        // Moving the clock 5 s lets the next payment query run; it now sees the paid order and
        // records the release.
        later(5_000)
        waitToast("放生成功")
        assertEquals("愿鱼儿自在", AppHost.call("pray/myList", token)["prays"].asJsonArray[0].asJsonObject["content"].asString)
        // After success the release dialog must be cleared and the koi GIF shown.
        assertNull(PrayHelper.prayDialog)
        assertTrue(pray.binding.gifGuiJinLi.isShown)
        // Puts the real API back for later tests.
        wxApi = real
    }

    @Test
    fun c7_myReleasesAndRankingInTwoPages() {
        val token = AppHost.login("13800138037")
        // One public release of sku wa_1 is made beforehand so the user's list and the ranking
        // have an entry.
        release(token, "wa_1", "蛙蛙", false)
        AppConfig.loginOut()
        val pray = hub(1).page<PrayFragment>()
        pray.binding.sendLife.performClick()
        startedLogin()
        AppHost.login("13800138037")
        later(600); pray.binding.sendLife.performClick()
        // Re-reads the child fragments on each call, since the two pages are attached while the
        // test waits.
        val pages = { pray.childFragmentManager.fragments.filterIsInstance<MyPrayOrRankFragment>() }
        // The user's page is expected to show the release's animal name and the count "x1".
        AppHost.waitFor("my releases") { AppHost.visibleTexts(act.window.decorView).containsAll(listOf("青蛙", "x1")) }
        last<View>(R.id.tab_rank).performClick()
        AppHost.idle()
        // Clicking the rank tab moves the inner ViewPager2 to page 1.
        assertEquals(1, last<ViewPager2>(R.id.mViewPage2).currentItem)
        // One of the pages must show the ranked user and the count "x1 只".
        AppHost.waitFor("ranking") { pages().any { "岛民8037" in AppHost.visibleTexts(it.binding.root) } }
        assertTrue(pages().any { "x1 只" in AppHost.visibleTexts(it.binding.root) })
    }

    @Test
    fun c8_drawLotOpensLotThenMeaning() {
        AppConfig.loginOut()
        val draw = hub(2).page<DrawLotsFragment>()
        draw.binding.actionDrawLots.performClick()
        startedLogin()
        AppHost.login("13800138038")
        later(600); draw.binding.actionDrawLots.performClick()
        // the host reports the window GONE (getWindowVisibility() 8), so the GIF is made visible as a shown window makes it
        AppHost.waitFor("lot animation") { later(50); (draw.binding.imgLog.drawable as? GifDrawable)?.setVisible(true, false) != null }
        AppHost.waitFor("lot dialog") { later(100); has(R.id.openDrawLotsBtn) }
        // The lot text comes from the contentTv next to the open button in the same parent layout.
        val lot = (last<View>(R.id.openDrawLotsBtn).parent as ViewGroup).findViewById<TextView>(R.id.contentTv).text.toString()
        // The lot text must contain both markers "吉凶：" and "签诗".
        assertTrue(lot, lot.contains("吉凶：") && lot.contains("签诗"))
        tap(R.id.openDrawLotsBtn)
        // Opening the lot closes its dialog and shows the meaning dialog, found by its close
        // button.
        AppHost.waitFor("meaning dialog") { later(100); !has(R.id.openDrawLotsBtn) && has(R.id.closTv) }
        val meaning = last<View>(R.id.closTv).parent as ViewGroup
        val title = meaning.findViewById<TextView>(R.id.titleTv).text.toString()
        // The meaning's title must be a non-empty prefix of the lot text.
        assertTrue(title, title.isNotEmpty() && lot.startsWith(title))
        assertTrue(meaning.findViewById<TextView>(R.id.contentTv).text.contains("诗意："))
    }

    @Test
    fun c9_treeHoleTilesFillInputAndSendGetsReply_loggedOutGoesToLogin() {
        AppConfig.loginOut()
        act = AppHost.open(TreeHoleActivity::class.java)
        val b = (act as TreeHoleActivity).binding
        val adapter = b.contentRv.adapter as TreeHoleAdapter
        // Two template rows are expected to load while logged out.
        AppHost.waitFor("templates") { adapter.items.size == 2 }
        AppHost.idle()
        assertTrue(AppHost.visibleTexts(b.contentRv.row(0)).any { it.endsWith("去添加档案 >") })
        val card = ItemTreeHoleTipLayoutBinding.bind(b.contentRv.row(1))
        // The expected topics come from the seed file, read by a path relative to the test's
        // working directory; its first template supplies them.
        val t = JsonParser.parseString(java.io.File("stubs/com/tellalia/backend/seed.json").readText())
            .asJsonObject["templates"].asJsonArray[0].asJsonObject
        // Each of four tiles is paired with its title and the template key it shows; clicking a
        // tile must copy that topic into the input, replacing the previous one.
        listOf(card.tip3 to ("财富高度" to "wealth"), card.tip4 to ("个人性格" to "personality"),
            card.tip5 to ("双人合盘" to "double_mode"), card.tip6 to ("星座解析" to "zodiac")).forEach { (tile, want) ->
            assertEquals(want.first, tile.titleTv.text.toString())
            assertEquals(t[want.second].asString, tile.topicTv.text.toString())
            tile.root.performClick()
            assertEquals(t[want.second].asString, b.msgEt.text.toString())
        }
        // Sending while logged out must start the login screen.
        b.sendMsgBtn.performClick()
        startedLogin()
        AppHost.login("13800138039")
        b.msgEt.setText("")
        later(600); b.sendMsgBtn.performClick()
        // An empty message sends nothing: the list still holds just the two template rows.
        assertEquals(2, adapter.items.size)
        val msg = t["zodiac"].asString
        b.msgEt.setText(msg)
        synchronized(AppHost.backend) { // the reply waits, so the waiting row can be seen
            later(600); b.sendMsgBtn.performClick()
            // During the lock the list gains the sent message with view type 2 and a waiting row
            // with type 4.
            assertEquals(listOf(2, 4), adapter.items.drop(2).map { it.getViewItemType() })
            assertEquals(msg, (adapter.items[2] as TreeHoleMessage).message)
        }
        AppHost.waitFor("reply") { adapter.items.last().getViewItemType() == 1 }
        // The size stays 4 once the reply (type 1) arrives, so it takes the waiting row's place
        // instead of being appended.
        assertEquals(4, adapter.items.size)
        // The reply must contain the message that was sent.
        assertTrue((adapter.items[3] as TreeHoleMessage).message!!.contains(msg))
    }
}
