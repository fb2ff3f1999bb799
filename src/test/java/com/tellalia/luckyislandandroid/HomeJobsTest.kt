/*
 * Runs the Home tab's screens end to end under Robolectric. Each test logs a user in through
 * AppHost against BackendStub, starts the launcher activity or a single screen, taps views and
 * advances the main looper. It then compares what the screens show with what the backend returns
 * over plain HTTP. The helpers reach fragments through fragment manager lists, and pickPicture
 * feeds a picture through the selector library's config objects instead of its picker screens.
 * Between taps the tests call waitFor and later, because replies arrive on other threads and some
 * taps are throttled. AppConfig holds the session and user info across these steps.
 */
package com.tellalia.luckyislandandroid

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.tellalia.core.mode.BlockUserInfo
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.MMKVUtil
import com.tellalia.core.mode.UserInfo
import com.tellalia.luckyislandandroid.account.ArchivesActivity
import com.tellalia.luckyislandandroid.account.RealNameActivity
import com.tellalia.luckyislandandroid.home.adapter.CommonViewPager2Adapter
import com.tellalia.luckyislandandroid.home.adapter.HotTopicAdapter
import com.tellalia.luckyislandandroid.home.adapter.PushTopicImgAdapter
import com.tellalia.luckyislandandroid.home.model.BannerData
import com.tellalia.luckyislandandroid.home.model.BannerItem
import com.tellalia.luckyislandandroid.home.model.ExploreADItem
import com.tellalia.luckyislandandroid.home.model.ExploreArticleItem
import com.tellalia.luckyislandandroid.home.model.ExploreArticleTopicItem
import com.tellalia.luckyislandandroid.home.model.TopicItem
import com.tellalia.luckyislandandroid.home.view.*
import com.tellalia.luckyislandandroid.login.PhoneInputActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

/** Group B (Home tab: fortune, explore, topics, posts, readings) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * This is a getter, so every use reads the Application Robolectric made for the running test.
     */
    private val app get() = AppHost.app

    /**
     * Pops the next started-activity intent off the application's queue and returns its class
     * name, or null when nothing was started. Calling drainStarted before a tap lets this read
     * that tap's own launch.
     */
    private fun startedClass() = shadowOf(app).nextStartedActivity?.component?.className

    /**
     * Returns the user_id inside the data object of user/userInfo for the user that token belongs
     * to.
     */
    private fun userId(token: String) = AppHost.call("user/userInfo", token).getAsJsonObject("data")["user_id"].asLong

    /** Logged in as a fresh user whose info the start screen (A1) has loaded. */
    private fun loggedInApp(mobile: String, before: (String) -> Unit = {}): Activity {
        // Ends any session left by an earlier test, so the only session is the one login creates
        // below.
        AppConfig.loginOut()
        // before receives the new token, so a test can create server data such as a profile or a
        // verification before the app first loads the user.
        before(AppHost.login(mobile))
        // The start screen loads user info in the background. Waiting until AppConfig holds this
        // mobile's info and then idling means later steps see the logged-in state.
        return AppHost.launch().get().also { AppHost.waitFor("user info") { AppConfig.userInfo?.mobile == mobile }; AppHost.idle() }
    }

    /**
     * last() takes the newest fragment of that type, and it throws NoSuchElementException when the
     * manager holds none, which fails the test at the lookup.
     */
    private inline fun <reified T : Fragment> frag(fm: androidx.fragment.app.FragmentManager): T =
        fm.fragments.filterIsInstance<T>().last()
    /**
     * The Home pages live in HomeFragment's child manager, so the lookup goes through the
     * activity's manager first and the child manager second.
     */
    private inline fun <reified T : Fragment> homePage(act: Activity): T =
        frag<T>(frag<HomeFragment>((act as FragmentActivity).supportFragmentManager).childFragmentManager)

    /** Hands the app the picture selector's result the way the library does: compress engine, then the result listener. */
    private fun pickPicture(tap: () -> Unit) {
        // DoubleUtils guards against double taps in the selector library. Half of Long.MIN_VALUE
        // is far in the past, yet a positive current time can still be subtracted from it without
        // overflowing a Long. This lets the tap through even if an earlier test tapped moments
        // ago.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        // The tap opens the selector, and two looper rounds give the screen time to register its
        // config before that config is read below.
        tap()
        AppHost.idle(2)
        // The config from SelectorProviders holds the compress engine and the result listener that
        // the tapped screen registered.
        val cfg = SelectorProviders.getInstance().selectorConfig
        // The embedded PNG is decoded into the cache directory, so the screen receives a real file
        // path.
        val png = File(app.cacheDir, "pick.png").apply { writeBytes(Base64.decode(PNG, Base64.DEFAULT)) }
        val media = LocalMedia.generateLocalMedia(png.path, "image/png")
        // Runs the screen's own compress engine on the file. Its callback records the output path
        // on the media item, as the library would.
        cfg.compressFileEngine.onStartCompress(app, arrayListOf(Uri.fromFile(png))) { _, path ->
            media.compressPath = path
            media.isCompressed = true
        }
        // Compression may finish on another thread, so the result is delivered only once
        // compressPath is set.
        AppHost.waitFor("compress") { media.compressPath != null }
        // Delivers the one picked item to the screen's result listener, which then handles it like
        // a real pick, upload included.
        cfg.onResultCallListener.onResult(arrayListOf(media))
    }

    /**
     * Works without a session: the first page shows tab one's fragment and the second shows tab
     * two's. A radio tap moves the pager, and moving the pager checks the matching radio.
     */
    @Test
    fun b1_homeHasTwoPagesTiedToRadioGroup() {
        AppConfig.loginOut()
        val act = AppHost.launch().get() as FragmentActivity
        val b = frag<HomeFragment>(act.supportFragmentManager).binding
        // The adapter's order fixes the page indexes: 0 is HomeTabOneFragment and 1 is
        // HomeTabTwoFragment.
        assertEquals(listOf(HomeTabOneFragment::class.java, HomeTabTwoFragment::class.java),
            (b.viewPager.adapter as CommonViewPager2Adapter).data.map { it.javaClass })
        b.tabTwo.performClick()
        AppHost.later()
        assertEquals(1, b.viewPager.currentItem)
        // Setting the pager directly must check tabOne again, which shows the link works in both
        // directions.
        b.viewPager.currentItem = 0
        AppHost.later()
        assertTrue(b.tabOne.isChecked)
    }

    /**
     * Needs a profile with relation self, created before launch, so that the first load of tab one
     * shows the fortune card instead of the prompt.
     */
    @Test
    fun b2_selfProfileShowsFortuneCardWithScoreStars_bannerRefillsOnPull() {
        lateinit var token: String
        val act = loggedInApp("13900000201") {
            token = it
            AppHost.call("user/addProfile", it, """{"nickname":"我","relation":"self","gender":"female","birthdate":946684800}""")
        }
        val b = homePage<HomeTabOneFragment>(act).binding
        AppHost.waitFor("fortune card") { b.loveFortuneLayout.visibility == View.VISIBLE }
        // The expected values come from the same home/lucky reply that the app reads, so nothing
        // about the fortune is hard-coded here.
        val lucky = AppHost.call("home/lucky", token).getAsJsonObject("lucky")
        val f = lucky.getAsJsonObject("daily_fortune")
        val kinds = listOf("love", "career", "wealth")
        // Each rating is the score divided by 2, so a score of 9 shows 4.5 stars. The order is
        // love, career, wealth.
        assertEquals(kinds.map { f.getAsJsonObject(it)["score"].asInt / 2f },
            listOf(b.loveFortuneStar, b.lundertakingStar, b.luckMoneyStar).map { it.getRating() })
        // Each content text is the assessment followed directly by the suggestion, with no
        // separator.
        assertEquals(kinds.map { f.getAsJsonObject(it).let { s -> s["assessment"].asString + s["suggestion"].asString } },
            listOf(b.loveFortuneContent, b.lundertakingContent, b.luckMoneyContent).map { it.text.toString() })
        assertEquals("您的星座：${lucky.getAsJsonObject("user_info")["zodiac_sign"].asString}", b.starLabel.text.toString())
        assertEquals("星运颜色：${lucky.getAsJsonObject("lucky_notes")["color"].asString}", b.luckColor.text.toString())
        assertNotEquals(View.VISIBLE, b.unLoginInfo.visibility)

        // Reads only the real items through realCount, skipping any extra slots the banner adapter
        // adds.
        val shown = { (0 until b.mBanner.adapter.realCount).map { b.mBanner.adapter.getData(it) as BannerItem } }
        val first = shown()
        assertEquals(listOf("欢迎来到幸运岛", "今日好运"), first.map { it.title })
        b.mSmartRefreshLayout.autoRefresh()
        AppHost.later(2000)
        // Waits until no shown item equals one from the first list, meaning the adapter now holds
        // newly loaded objects. The titles must then match exactly, so a refresh replaces the list
        // instead of appending to it.
        AppHost.waitFor("reloaded banners shown") { shown().none { it in first } }
        assertEquals(first.map { it.title }, shown().map { it.title })
    }

    /**
     * A logged-in user with no profile sees a prompt that opens the archives screen. After logging
     * out, the prompt changes and opens the login screen.
     */
    @Test
    fun b2_withoutProfilePromptOpensArchivesOrLogin() {
        val act = loggedInApp("13900000202")
        val b = homePage<HomeTabOneFragment>(act).binding
        AppHost.waitFor("prompt") { b.unLoginInfo.text.toString() == "请先添加档案，查看今日运势 >" }
        // The fortune card stays hidden, either GONE or INVISIBLE, while the prompt is shown.
        assertNotEquals(View.VISIBLE, b.loveFortuneLayout.visibility)
        AppHost.drainStarted()
        b.unLoginInfo.performClick()
        assertEquals(ArchivesActivity::class.java.name, startedClass())
        // Logging out while the screen is open must change the prompt's text without reopening the
        // screen.
        AppConfig.loginOut()
        AppHost.waitFor("logged-out prompt") { b.unLoginInfo.text.toString() == "登录后查看今日运势" }
        // Lets a tap throttle window pass before the second tap on the same view.
        AppHost.later()
        b.unLoginInfo.performClick()
        AppHost.idle()
        assertEquals(PhoneInputActivity::class.java.name, startedClass())
    }

    /**
     * Posts from two other users are published first. One author is later blocked, and the other
     * post carries topicId 2.
     */
    @Test
    fun b3_feedShowsNewPostAdsTopicsWithoutBlockedAuthor_topicPickFilters() {
        val blocked = AppHost.login("13900000203")
        AppHost.call("article/publish", blocked, """{"title":"b3-blocked","content":"x"}""")
        AppHost.call("article/publish", AppHost.login("13900000204"), """{"title":"b3-new","content":"y","topicId":2}""")
        val act = loggedInApp("13900000205")
        val two = homePage<HomeTabTwoFragment>(act)
        val items = (two.binding.mRecyclerView.adapter as MultiTypeAdapter).items
        AppHost.waitFor("first feed") { items.isNotEmpty() }
        // The block list is set directly in memory after the first feed loads, so only a later
        // reload can drop the blocked author's post.
        AppConfig.userInfo!!.blockList = listOf(BlockUserInfo().apply { userId = userId(blocked) })
        // Tapping the second tab again is what the test relies on to reload the feed with the
        // block list in place.
        frag<HomeFragment>((act as FragmentActivity).supportFragmentManager).binding.tabTwo.performClick()
        AppHost.later()
        val articles = { items.filterIsInstance<ExploreArticleItem>() }
        AppHost.waitFor("feed without blocked author") {
            articles().any { it.title == "b3-new" } && articles().none { it.title == "b3-blocked" }
        }
        // The feed starts with the banner entry and contains an ad entry alongside the articles.
        assertTrue(items[0] is BannerData)
        assertTrue(items.any { it is ExploreADItem })
        val topics = items.indexOfFirst { it is ExploreArticleTopicItem }
        AppHost.drainStarted()
        // Tapping the topic card opens HotTopicActivity and passes the feed's own topic item,
        // which is compared with equals, as the topicInfo extra.
        two.binding.mRecyclerView.findViewHolderForAdapterPosition(topics)!!.itemView.performClick()
        val pick = shadowOf(act).nextStartedActivity
        assertEquals(HotTopicActivity::class.java.name, pick.component?.className)
        assertEquals(items[topics], pick.getSerializableExtra("topicInfo"))
        // Returning topicId 2 must filter the feed so that every article has topic_id 2, and the
        // topic card must stay in the list.
        shadowOf(act).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("topicId", 2L))
        AppHost.waitFor("topic feed") { articles().any { it.title == "b3-new" } && articles().all { it.topic_id == 2L } }
        assertTrue(items.any { it is ExploreArticleTopicItem })
    }

    @Test
    fun b3_topicCardBoundWithoutTopicsDropsEarlierOnes() {
        AppHost.startProviders()
        val binder = com.tellalia.luckyislandandroid.home.adapter.binder.ExploreTopicBinder()
        val holder = binder.onCreateViewHolder(android.view.LayoutInflater.from(app), android.widget.FrameLayout(app))
        binder.onBindViewHolder(holder, ExploreArticleTopicItem("ok", 0, listOf(TopicItem(1, "", "甲", 10))))
        assertEquals(1, holder.binding.topiclayout.childCount)
        binder.onBindViewHolder(holder, ExploreArticleTopicItem("ok", 0, null))
        assertEquals(0, holder.binding.topiclayout.childCount)
    }

    /**
     * Four topics are given with their flags. When is_hot and is_boom are both set, the label is
     * 热, and a topic with neither flag shows no label.
     */
    @Test
    fun b4_rankedTopicsWithLabels_tapReturnsIdAndName() {
        val topics = listOf(TopicItem(1, "", "甲", 10, is_hot = true, is_boom = true), TopicItem(2, "", "乙", 8, is_boom = true),
            TopicItem(3, "", "丙", 6, is_hot = true), TopicItem(4, "", "丁", 3))
        val act = AppHost.open(HotTopicActivity::class.java) { putExtra("topicInfo", ExploreArticleTopicItem("ok", 0, topics)) }
        AppHost.later()
        val rows = (0..3).map { (act.binding.mRecyclerView.findViewHolderForAdapterPosition(it) as HotTopicAdapter.VH).binding }
        assertEquals(listOf("热", "爆", "热", null), rows.map { r -> r.iconLabel.text.toString().takeIf { r.iconLabel.visibility == View.VISIBLE } })
        // The ratings are the fourth constructor value halved: 10, 8, 6 and 3 become 5, 4, 3 and
        // 1.5.
        assertEquals(listOf(5f, 4f, 3f, 1.5f), rows.map { it.starView.getRating() })
        // Rank icons mark only the first three rows, and the fourth row shows its number as text.
        assertEquals(listOf(true, true, true, false), rows.map { it.rankIV.visibility == View.VISIBLE })
        assertEquals("4", rows[3].rankTv.text.toString())
        // Tapping a row returns RESULT_OK with that topic's id and its name prefixed with #, then
        // finishes the screen.
        rows[1].root.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        assertEquals(2L, shadowOf(act).resultIntent.getLongExtra("topicId", 0))
        assertEquals("#乙", shadowOf(act).resultIntent.getStringExtra("topicName"))
        assertTrue(act.isFinishing)
    }

    /**
     * One user publishes and another user favourites, unfavourites and then blocks the author from
     * the detail screen. The test checks memory, MMKV storage and the server after each step.
     */
    @Test
    fun b5_favouriteTogglesOnServerAndIds_firstBlockKept() {
        val author = AppHost.login("13900000206")
        AppHost.call("article/publish", author, """{"title":"b5","content":"正文","img_urls":[]}""")
        val post = AppHost.call("article/myPublishList", author).getAsJsonArray("articles")[0]
        lateinit var viewer: String
        loggedInApp("13900000207") { viewer = it }
        // A fresh user starts with a null block list, so the block step below is the first block
        // this user makes.
        assertNull(AppConfig.userInfo!!.blockList)
        // Gson turns the server's JSON into the same item type the feed uses, which the detail
        // screen reads from itemInfo.
        val item = Gson().fromJson(post, ExploreArticleItem::class.java)
        val act = AppHost.open(TopicDetailActivity::class.java) { putExtra("itemInfo", item) }
        assertEquals(listOf("b5", "正文"), listOf(act.binding.titleTv, act.binding.contentTv).map { it.text.toString() })
        // Queries the server on every call, so each assert sees the ids stored at that moment.
        val serverIds = { AppHost.call("article/myFavorIDs", viewer).getAsJsonArray("favor_ids").map { it.asLong } }
        act.binding.collectionLayout.performClick()
        AppHost.waitFor("favourite") { AppConfig.userInfo!!.favorIds == listOf(item.id) }
        assertTrue(act.binding.iconCollection.isSelected)
        // The stored copy of UserInfo, keyed by username, must match the in-memory copy after the
        // toggle.
        assertEquals(listOf(item.id), MMKVUtil.getObject(AppConfig.userInfo!!.username!!, UserInfo::class.java)!!.favorIds)
        assertEquals(listOf(item.id), serverIds())
        // Lets a tap throttle window pass before the same view is tapped again.
        AppHost.later()
        act.binding.collectionLayout.performClick()
        // Unfavouriting leaves an empty list, not null.
        AppHost.waitFor("unfavourite") { AppConfig.userInfo!!.favorIds == emptyList<Long>() }
        assertEquals(emptyList<Long>(), serverIds())

        // The second right icon of the title bar blocks the post's author, which shows a toast and
        // saves the block list in memory and in storage.
        act.binding.titleView.findViewById<View>(R.id.rightIcon2).performClick()
        assertEquals("拉黑成功", AppHost.toast())
        val authorId = userId(author)
        assertEquals(listOf(authorId), AppConfig.userInfo!!.blockList!!.map { it.userId })
        val stored = MMKVUtil.getObject(AppConfig.userInfo!!.username!!, UserInfo::class.java)!!
        assertEquals(listOf(authorId), stored.blockList!!.map { it.userId })
    }

    /**
     * A verified user picks one picture, sends the post, and the server keeps the title and the
     * uploaded URL.
     */
    @Test
    fun b6_verifiedUserPublishesPostWithOneImage() {
        lateinit var token: String
        loggedInApp("13900000208") {
            token = it
            // Verification happens before launch, so the user info loaded at start already has
            // isVerify set.
            AppHost.call("idVerify", it, """{"idCardNo":"11010519491231002X","realName":"张三"}""")
        }
        assertTrue(AppConfig.userInfo!!.isVerify)
        val act = AppHost.open(PushTopicActivity::class.java)
        act.binding.titleEt.setText("b6 标题")
        act.binding.contentEt.setText("b6 内容")
        // Position 0 is the add slot that opens the picture selector.
        pickPicture { act.binding.topicImgRv.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        val imgs = (act.binding.topicImgRv.adapter as PushTopicImgAdapter).items
        // Once the upload is in, the list holds two entries, and the asserts below read the
        // uploaded URL from position 0.
        AppHost.waitFor("uploaded") { imgs.size == 2 }
        act.binding.titleView.findViewById<View>(R.id.rightIcon).performClick()
        AppHost.waitFor("published") { act.isFinishing }
        assertEquals("发布成功", AppHost.toast())
        val mine = AppHost.call("article/myPublishList", token).getAsJsonArray("articles")[0].asJsonObject
        assertEquals("b6 标题", mine["title"].asString)
        // The post keeps only the uploaded URL, so the other list entry is never sent.
        assertEquals(listOf(imgs[0]), mine.getAsJsonArray("img_urls").map { it.asString })
        // The uploaded URL is served by BackendStub under its img/ path.
        assertTrue(imgs[0].startsWith(AppHost.backend.baseUrl + "img/"))
    }

    /**
     * Covers three refusal paths for sending: no session opens the login screen, missing fields
     * give a toast, and an unverified user gets a dialog that leads to real-name verification.
     */
    @Test
    fun b6_loggedOutOpensLogin_emptyFieldToasts_unverifiedGetsIdDialog() {
        AppConfig.loginOut()
        val out = AppHost.open(PushTopicActivity::class.java)
        AppHost.drainStarted()
        out.binding.titleView.findViewById<View>(R.id.rightIcon).performClick()
        assertEquals(PhoneInputActivity::class.java.name, startedClass())

        loggedInApp("13900000212")
        val act = AppHost.open(PushTopicActivity::class.java)
        val send = act.binding.titleView.findViewById<View>(R.id.rightIcon)
        act.binding.titleEt.setText("标题")
        send.performClick()
        // A title alone is refused, because the title, cover and content must all be present.
        assertEquals("标题/封面/内容不能为空", AppHost.toast())
        act.binding.contentEt.setText("内容")
        pickPicture { act.binding.topicImgRv.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        AppHost.waitFor("uploaded") { act.binding.topicImgRv.adapter!!.itemCount == 2 }
        // Lets a tap throttle window pass since the refused send earlier.
        AppHost.later()
        send.performClick()
        AppHost.later()
        // The dialog's button comes from the core module's layout, so its id is looked up through
        // the core R class.
        val go = act.window.decorView.findViewById<TextView>(com.tellalia.core.R.id.topBtn)
        assertEquals("去实名认证 >", go.text.toString())
        AppHost.drainStarted()
        go.performClick()
        AppHost.later()
        assertEquals(RealNameActivity::class.java.name, startedClass())
        // Going to verification leaves the publish screen open, so the draft survives.
        assertFalse(act.isFinishing)
    }

    /**
     * Shuffles, deals, picks three cards, then asks a question. The result screen must repeat the
     * drawn labels, faces and question.
     */
    @Test
    fun b7_tarotReadingShowsDrawnCardsAndQuestion_emptyQuestionToasts() {
        AppConfig.loginOut()
        AppHost.login("13900000209")
        val act = AppHost.open(TaroActivity::class.java)
        var deals = 0
        // Counts how many TaroSelectFragment instances are created, so that a second deal would
        // show up in deals.
        act.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, state: Bundle?) { if (f is TaroSelectFragment) deals++ }
        }, false)
        act.binding.startTaro.performClick()
        // Moves the system clock one second into the shuffle before tapping again.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000))
        act.binding.startTaro.performClick() // during the shuffle: no second shuffle and deal
        AppHost.later(3500)
        val select = frag<TaroSelectFragment>(act.supportFragmentManager)
        AppHost.later(3000)
        assertEquals(1, deals)
        // Deck cards are the children whose class is exactly View, which leaves out every View
        // subclass in the container.
        val deck = select.binding.taroSelectContainer.let { c -> (0 until c.childCount).map(c::getChildAt) }
            .filter { it.javaClass == View::class.java }
        deck.take(3).forEach { it.performClick(); AppHost.later() }
        AppHost.later(1500)
        val reveal = frag<TaroResolutionFragment>(act.supportFragmentManager).binding
        val labels = listOf(reveal.taro1, reveal.taro2, reveal.taro3).map { it.text.toString() }
        // Each label is a card name followed by •正位 or •逆位.
        assertTrue(labels.all { it.matches(Regex(".+•[正逆]位")) })
        // Records each face's drawable resource and scaleY, so the result screen can be checked
        // for the same three faces in the same order.
        val faces = listOf(reveal.taro1face, reveal.taro2face, reveal.taro3face).map { shadowOf(it.background).createdFromResId to it.scaleY }
        // Asking with an empty question gives a toast and keeps the reveal screen.
        reveal.startTaro.performClick()
        assertEquals("请填写疑惑的问题", AppHost.toast())
        AppHost.later()
        reveal.question.setText("我该换工作吗")
        reveal.startTaro.performClick()
        AppHost.waitFor("reading") { act.supportFragmentManager.fragments.any { it is TaroResultFragment } }
        val r = frag<TaroResultFragment>(act.supportFragmentManager)
        AppHost.waitFor("reading text") { r.view != null && r.binding.results.text.isNotEmpty() }
        assertEquals(labels, listOf(r.binding.taro1, r.binding.taro2, r.binding.taro3).map { it.text.toString() })
        assertEquals("我该换工作吗", r.binding.question.text.toString())
        // The reading must mention the question and the third card's label.
        assertTrue(r.binding.results.text.contains("关于「我该换工作吗」") && r.binding.results.text.contains(labels[2]))
        assertEquals(faces, listOf(r.binding.taro1bg, r.binding.taro2bg, r.binding.taro3bg).map { shadowOf(it.background).createdFromResId to it.scaleY })
    }

    /**
     * A fourth card and a card already chosen are both ignored, so the completion listener fires
     * exactly once with three cards chosen.
     */
    @Test
    fun b7_quickPicksCompleteOnce_chosenOrFourthCardIgnored() {
        val act = AppHost.open(TaroActivity::class.java)
        act.binding.startTaro.performClick()
        AppHost.later(3500)
        val select = frag<TaroSelectFragment>(act.supportFragmentManager)
        var completions = 0
        // Replaces the listener before the deal, so only completions from this test's taps are
        // counted.
        select.listener = object : OnTaroSelectListener {
            override fun onSelectCompletion(block: ((status: Boolean, msg: String?) -> Unit)?) { completions++ }
        }
        AppHost.later(3000)
        val deck = select.binding.taroSelectContainer.let { c -> (0 until c.childCount).map(c::getChildAt) }
            .filter { it.javaClass == View::class.java }
        // Three taps in a row with no looper time between them, which checks that quick picks
        // still count.
        deck.take(3).forEach { it.performClick() }
        AppHost.later(600)
        deck[3].performClick()
        AppHost.later(600)
        deck[0].performClick()
        AppHost.later(600)
        assertEquals(1, completions)
        assertEquals(3, select.selectedCount)
    }

    /**
     * An empty question gives a toast. A real question rolls three dice, and the reading must
     * repeat the visible faces and the question.
     */
    @Test
    fun b8_diceReadingForRolledFacesAndQuestion_emptyQuestionToasts() {
        AppConfig.loginOut()
        AppHost.login("13900000210")
        val act = AppHost.open(DiceActivity::class.java)
        act.binding.startDice.performClick()
        assertEquals("请先填写疑惑的问题", AppHost.toast())
        AppHost.later()
        act.binding.question.setText("今天适合出门吗")
        act.binding.startDice.performClick()
        AppHost.later(1500)
        val roll = frag<DiceRollResolutionFragment>(act.supportFragmentManager).binding
        val faces = listOf(roll.dice1, roll.dice2, roll.dice3).map { it.text.toString() }
        // Every face must have been set to a real value, never blank or "-".
        assertTrue(faces.none { it.isBlank() || it == "-" })
        // the faces read are the dice left in view (the one of each pair not moved off)
        assertTrue(act.binding.diceGroup1.height > 0)
        // Each group has two dice views, and the one still at translationY 0 is the one left in
        // view. Its text must equal the face the reading shows.
        assertEquals(faces, act.binding.run { listOf(diceOneG1 to diceTwoG1, diceOneG2 to diceTwoG2, diceOneG3 to diceTwoG3) }
            .map { (a, b) -> (if (a.translationY == 0f) a else b).text.toString() })
        roll.startResolution.performClick()
        AppHost.waitFor("reading") { act.supportFragmentManager.fragments.any { it is DiceResultFragment } }
        val r = frag<DiceResultFragment>(act.supportFragmentManager)
        AppHost.waitFor("reading text") { r.view != null && r.binding.results.text.isNotEmpty() }
        assertEquals(faces, listOf(r.binding.dice1, r.binding.dice2, r.binding.dice3).map { it.text.toString() })
        assertEquals("今天适合出门吗", r.binding.question.text.toString())
        // The reading text quotes the question and lists the faces joined with 、 in order.
        assertTrue(r.binding.results.text.contains("关于「今天适合出门吗」：骰子为 ${faces.joinToString("、")}"))
    }

    /**
     * Tapping start shows the sheet. A picked photo then leads to a result with four palm line
     * sections and a report that names the image type and its byte size.
     */
    @Test
    fun b9_palmPhotoUploadsAndShowsFiveTexts() {
        AppConfig.loginOut()
        AppHost.login("13900000211")
        val act = AppHost.open(PalmistryActivity::class.java)
        act.binding.start.performClick()
        assertEquals(View.VISIBLE, act.binding.sheet.visibility)
        pickPicture { act.binding.mediaActions.photo.performClick() }
        AppHost.waitFor("palm reading") { act.supportFragmentManager.fragments.any { it is PalmistryResultFragment && it.view != null } }
        val text = frag<PalmistryResultFragment>(act.supportFragmentManager).binding.result.text.toString()
        // Each section is the line's name, a colon, a blank line, then a sentence that starts with
        // that name and ends with 。.
        for (line in listOf("感情线", "事业线", "智慧线", "生命线")) assertTrue(text, text.contains(Regex("$line：\n\n$line[^\n]+。")))
        assertTrue(text, text.contains(Regex("分析报告：\n\n本地替身服务依据图片（image/\\w+，\\d+ 字节）")))
        // The start button shows its starting text again after the result.
        assertEquals("开始扫描掌纹", act.binding.start.text.toString())
    }

    /**
     * A picked face photo leads to a result whose age, gender and score fall within the backend's
     * ranges, with the score quoted in the tips and the three advice sentences included.
     */
    @Test
    fun b10_facePhotoUploadsAndShowsAgeGenderScoreAdvice() {
        AppConfig.loginOut()
        AppHost.login("13900000213")
        val act = AppHost.open(BeautyActivity::class.java)
        act.binding.start.performClick()
        pickPicture { act.binding.mediaActions.photo.performClick() }
        AppHost.waitFor("face reading") { act.supportFragmentManager.fragments.any { it is BeautyResultFragment && it.view != null } }
        val r = frag<BeautyResultFragment>(act.supportFragmentManager).binding
        assertTrue(r.age.text.toString().toInt() in 18..47)
        assertTrue(r.gender.text.toString() in setOf("男", "女"))
        // The tips quote the same score shown in the score view.
        assertEquals("“ 你的颜值超过${r.score.text}%的人 ”", r.tips.text.toString())
        assertTrue(r.score.text.toString().toInt() in 60..99)
        for (advice in listOf("淡妆提气色。", "发型清爽利落。", "注意补水防晒。")) assertTrue(r.result.text.contains(advice))
    }

    /**
     * For both screens, tapping start without a session opens the login screen and leaves the
     * sheet hidden.
     */
    @Test
    fun b9_b10_loggedOutStartOpensLogin() {
        AppConfig.loginOut()
        for (cls in listOf(PalmistryActivity::class.java, BeautyActivity::class.java)) {
            val act = AppHost.open(cls)
            AppHost.drainStarted()
            act.findViewById<View>(R.id.start).performClick()
            assertEquals(PhoneInputActivity::class.java.name, startedClass())
            assertNotEquals(View.VISIBLE, act.findViewById<View>(R.id.sheet).visibility)
        }
    }

    /**
     * pickPicture decodes PNG with android.util.Base64 and writes it out as pick.png.
     */
    private companion object {
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
    }
}
