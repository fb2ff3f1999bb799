// Local stand-in for the app's backend (the server of SERVER.md), for tests and the start command.
// One in-memory HTTP server on 127.0.0.1; seed content in seed.json beside this file. Sign-in, billing,
// image analysis and generated text are plain stand-ins, not the real services.
package com.tellalia.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Base64
import java.util.Random
import java.util.UUID

class BackendStub {
    lateinit var baseUrl: String
        private set
    private lateinit var server: HttpServer
    private lateinit var seed: JsonObject
    private lateinit var pics: File // the seed's placeholder pictures, served under img/ like uploads
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val rnd = Random()
    private var ids = 1000L
    private val users = LinkedHashMap<String, MutableMap<String, Any?>>() // by mobile
    private val tokens = HashMap<String, String>() // token → mobile
    private val codes = HashMap<String, String>() // "login"/"cancel" + mobile → code
    private val last = HashMap<String, String>()
    private val images = HashMap<String, Pair<String, ByteArray>>()
    private val profiles = mutableListOf<JsonObject>()
    private val posts = mutableListOf<MutableMap<String, Any?>>()
    private val favors = HashMap<Long, MutableSet<Long>>()
    private val wishes = mutableListOf<MutableMap<String, Any?>>()
    private val prays = mutableListOf<MutableMap<String, Any?>>()
    private val messages = HashMap<Long, MutableList<JsonElement>>()
    private val balances = HashMap<Long, Long>()
    private val orders = HashMap<String, MutableMap<String, Any?>>()
    private val feedbacks = mutableListOf<JsonObject>()
    private val open = setOf("sendSMSCode", "login", "logout", "config/configs/100002/default/application", "home/lucky",
        "home/explore", "wish/allList", "pray/allList", "pray/rankList", "treeCave/templates", "product/list",
        "divination/drawLots", "divination/resolution")

    fun start(): BackendStub {
        val f = File("stubs/com/tellalia/backend/seed.json").takeIf { it.exists() }
            ?: File(System.getProperty("backend.seed") ?: error("seed.json not found"))
        pics = f.resolveSibling("img")
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { handle(it) }
        server.start()
        baseUrl = "http://127.0.0.1:${server.address.port}/"
        seed = JsonParser.parseString(f.readText().replace("{base}", baseUrl)).asJsonObject
        return this
    }

    fun stop() = server.stop(0)

    /** Test hook: the last SMS code (login or account-cancel) made for [mobile]. */
    @Synchronized fun lastCode(mobile: String): String? = last[mobile]

    /** Test hook: the pay provider reports the order paid. */
    @Synchronized fun markPaid(outTradeNo: String) {
        val o = orders[outTradeNo] ?: return
        if (o["paid"] == true) return
        o["paid"] = true
        if (o["kind"] == "count") (o["owner"] as Long).let { balances[it] = (balances[it] ?: 0L) + (o["count"] as Int) }
    }

    @Synchronized private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.trim('/')
            if (path.startsWith("img/")) {
                val img = images[path.substring(4)] ?: File(pics, File(path).name).takeIf { it.isFile }
                    ?.let { "image/png" to it.readBytes() } ?: return send(ex, 404, err("no image"))
                ex.responseHeaders.add("Content-Type", img.first)
                ex.sendResponseHeaders(200, img.second.size.toLong())
                return ex.responseBody.use { it.write(img.second) }
            }
            val raw = ex.requestBody.readBytes()
            val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
            val body = if (raw.isEmpty() || type.startsWith("multipart")) JsonObject()
            else JsonParser.parseString(String(raw, Charsets.UTF_8)).asJsonObject
            val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
            val user = tokens[token]?.let { users[it] }
            if (user == null && path !in open) return send(ex, 401, mapOf("code" to 401, "message" to "请先登录"))
            val r = route(ex, path, body, raw, type, token, user)
            if (r is JsonElement) send(ex, 200, r)
            else send(ex, if (r == NOT_FOUND) 404 else 200, linkedMapOf<String, Any?>("code" to 0, "message" to "ok",
                "timestamp" to ms()).apply { putAll(r as Map<String, Any?>) })
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, err(e.toString(), -3002))
        }
    }

    private fun send(ex: HttpExchange, status: Int, body: Any) {
        val b = gson.toJson(body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, b.size.toLong())
        ex.responseBody.use { it.write(b) }
    }

    private fun route(ex: HttpExchange, p: String, b: JsonObject, raw: ByteArray, type: String, token: String?,
                      user: MutableMap<String, Any?>?): Any {
        val u = user ?: mutableMapOf()
        val uid = u["user_id"] as Long? ?: 0L
        val m = u["mobile"] as String? ?: ""
        val mine = { r: Map<String, Any?> -> r["owner_id"] == uid }
        return when (p) {
            "sendSMSCode" -> b.s("mobile")?.takeIf { it.isNotBlank() }?.let { newCode("login", it); OK } ?: err("请输入手机号")
            "login" -> {
                val mob = b.s("mobile").orEmpty()
                val c = codes["login$mob"]
                if (c == null || c != b.s("code")) err("验证码错误") else {
                    codes.remove("login$mob")
                    users.getOrPut(mob) { newUser(mob) }
                    val t = UUID.randomUUID().toString()
                    tokens[t] = mob
                    ex.responseHeaders.add("x-jwt-token", t)
                    OK
                }
            }
            "logout" -> { token?.let(tokens::remove); OK }
            "idVerify" -> {
                val no = (b.s("idCardNo") ?: b.s("id_card_no")).orEmpty().uppercase()
                if ((b.s("realName") ?: b.s("real_name")).isNullOrBlank() || !idOk(no)) err("姓名或身份证号有误")
                else { u["is_verify"] = true; OK }
            }
            "account/cancel" -> { newCode("cancel", m); mapOf("mobile" to m) }
            "account/cancelVerify" -> {
                val c = codes["cancel$m"]
                if (c == null || c != b.s("code")) err("验证码错误") else {
                    users.remove(m); codes.remove("cancel$m"); tokens.values.removeIf { it == m }
                    listOf(posts, wishes, prays).forEach { l -> l.removeIf { mine(it) } }
                    profiles.removeIf { it.l("owner_id") == uid }
                    messages.remove(uid); favors.remove(uid)
                    OK
                }
            }
            "config/configs/100002/default/application" -> seed.getAsJsonObject("config")
            "user/userInfo" -> mapOf("data" to userInfo(u))
            "mine" -> mapOf("mine" to mapOf("banner" to seed["banners"], "user_info" to userInfo(u)))
            "user/profileList" -> mapOf("profiles" to profiles.filter { it.l("owner_id") == uid })
            "user/addProfile" -> {
                profiles += b.deepCopy().apply { addProperty("profile_id", ++ids); addProperty("owner_id", uid) }; OK
            }
            "user/updateProfile" -> profiles.find { it.l("owner_id") == uid && it.l("profile_id") == b.l("profile_id") }
                ?.let { pr -> b.entrySet().forEach { (k, v) -> if (k != "owner_id") pr.add(k, v) }; OK } ?: err("档案不存在")
            "user/deleteProfile" ->
                if (profiles.removeIf { it.l("owner_id") == uid && it.l("profile_id") == b.l("profile_id") }) OK else err("档案不存在")
            "upload/img" -> {
                val bd = "--" + type.substringAfter("boundary=").substringBefore(';').trim('"')
                val part = String(raw, Charsets.ISO_8859_1).split(bd).find { it.contains("name=\"image\"") }
                    ?: return err("没有图片")
                val ct = Regex("(?i)content-type: *([^\r\n]+)").find(part.substringBefore("\r\n\r\n"))?.groupValues?.get(1)
                val id = (++ids).toString()
                images[id] = (ct ?: "application/octet-stream") to
                        part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
                mapOf("img_url" to baseUrl + "img/" + id)
            }
            "article/myFavorIDs" -> mapOf("favor_ids" to fav(uid).toList())
            "article/myFavorList" -> mapOf("favor_list" to posts.filter { it["id"] in fav(uid) })
            "article/favor" -> {
                val a = b.l("article_id")
                val post = posts.find { it["id"] == a } ?: return err("文章不存在")
                val on = b.s("favor_type") == "favor"
                if (if (on) fav(uid).add(a) else fav(uid).remove(a))
                    post["favor_count"] = post["favor_count"] as Long + if (on) 1 else -1
                mapOf("article_id" to a.toString(), "message" to if (on) "收藏成功" else "已取消收藏")
            }
            "article/myPublishList" -> mapOf("articles" to posts.filter(mine))
            "article/delete" -> if (posts.removeIf { mine(it) && it["id"] == b.l("articleId") }) OK else err("文章不存在")
            "article/publish" -> {
                val t = b.s("title").orEmpty()
                val c = b.s("content").orEmpty()
                if (t.isBlank() || c.isBlank()) err("标题和内容不能为空") else {
                    posts.add(0, mutableMapOf("id" to ++ids, "img_urls" to b.list("img_urls"), "content" to c, "title" to t,
                        "topic_id" to b.l("topicId"), "location" to "", "favor_count" to 0L, "publish_status" to "pass",
                        "rejected_reason" to "", "created_at" to now(), "avatar_url" to u["avatar_url"],
                        "nick_name" to u["nickname"], "owner_id" to uid))
                    OK
                }
            }
            "feedback" -> { feedbacks += b; OK }
            "home/lucky" -> mapOf("banner" to seed["banners"], "lucky" to lucky(user))
            "home/explore" -> mapOf("banner" to seed["banners"], "explore_list" to
                    seed.getAsJsonArray("ads").map { mapOf("explore_type" to "ad", "explore_item" to it) } +
                    listOf(mapOf("explore_type" to "topics",
                        "explore_item" to mapOf("code" to 0, "message" to "ok", "topics" to seed["topics"]))) +
                    posts.filter { it["publish_status"] == "pass" }.map { mapOf("explore_type" to "article", "explore_item" to it) })
            "messageCenter" -> mapOf("banner" to seed["banners"], "message_list" to messages[uid].orEmpty())
            "taro/resolution" -> {
                val t = b.list("taros")
                val q = b.s("question").orEmpty()
                if (t.isEmpty()) return err("请先抽牌")
                val up = t.count { !it.endsWith("逆位") }
                val text = "关于「$q」：\n" + t.mapIndexed { i, c ->
                    "${listOf("过去", "现在", "未来").getOrElse(i) { "补充" }}·$c：" +
                            if (c.endsWith("逆位")) "能量受阻，宜放慢脚步、反思方向。" else "能量顺畅，可积极推进。"
                }.joinToString("\n") + "\n综合：" + if (up * 2 > t.size) "整体趋势向好，把握时机。" else "整体仍需耐心，理清问题再行动。"
                mapOf("resolution" to text, "taros" to t, "question" to q)
            }
            "dice/resolution" -> {
                val d = b.list("dices")
                val q = b.s("question").orEmpty()
                if (d.isEmpty()) return err("请先掷骰子")
                mapOf("resolution" to "关于「$q」：骰子为 ${d.joinToString("、")}。" + d.zip(listOf("行动的动力在于", "事情落在", "需要留意"))
                    .joinToString("；") { (f, k) -> "$k「$f」" } + "。顺势而为，结果可期。", "dices" to d, "question" to q)
            }
            "palmistry" -> img(b.s("palmistryImgUrl"))?.let { (ct, d) ->
                val l = listOf("清晰深长，运势稳健", "略有分叉，宜多沟通", "平缓连贯，细水长流")
                mapOf("summary" to mapOf("emotionalLine" to "感情线${l[d.size % 3]}。", "careerLine" to "事业线${l[(d.size + 1) % 3]}。",
                    "wisdomLine" to "智慧线${l[(d.size + 2) % 3]}。", "lifeLine" to "生命线${l[d.size / 3 % 3]}。",
                    "summaryAnalysisReport" to "本地替身服务依据图片（$ct，${d.size} 字节）生成，仅供参考。"))
            } ?: err("图片不存在")
            "beauty" -> img(b.s("faceImgUrl"))?.let { (ct, d) ->
                mapOf("summary" to mapOf("gender" to if (d.size % 2 == 0) "女" else "男", "age" to 18 + d.size % 30,
                    "beauty_score" to 60 + d.size % 40, "analysis_suggestions" to mapOf("makeup" to "淡妆提气色。",
                        "hair" to "发型清爽利落。", "skin_care" to "注意补水防晒。",
                        "clothing" to "本地替身服务依据图片（$ct，${d.size} 字节）生成的建议：简约配色。")))
            } ?: err("图片不存在")
            "wish/allList" -> mapOf("wishes" to wishes)
            "wish/myList" -> mapOf("wishes" to wishes.filter(mine))
            "wish/addWish" -> if (listOf("type", "content", "wisher").any { b.s(it).isNullOrBlank() }) err("请填写完整") else {
                wishes.add(0, mutableMapOf("type" to b.s("type"), "id" to ++ids, "content" to b.s("content"),
                    "wisher" to b.s("wisher"), "owner_id" to uid, "is_fulfill" to false, "created_at" to now()))
                OK
            }
            "wish/deleteWish" -> if (wishes.removeIf { mine(it) && it["id"] == b.l("wishId") }) OK else err("愿望不存在")
            "pray/allList" -> mapOf("prays" to prays.map { if (it["is_private"] == true) it + ("content" to null) else it })
            "pray/myList" -> mapOf("prays" to prays.filter(mine))
            "pray/rankList" -> mapOf("pray_rank" to prays.groupBy { it["owner_id"] as Long }
                .map { (o, l) -> o to l.sumOf { it["count"] as Int } }.sortedByDescending { it.second }.map { (o, n) ->
                    val w = users.values.find { it["user_id"] == o }
                    mapOf("owner_id" to o, "owner_name" to w?.get("nickname"), "owner_avatar" to w?.get("avatar_url"),
                        "total" to n, "unit" to "只")
                })
            "pray/addPray" -> {
                val o = orders[b.s("orderNo")]
                if (o == null || o["owner"] != uid || o["paid"] != true || o["used"] == true) return err("订单未支付")
                if (b.s("content").isNullOrBlank()) return err("请填写祈福语")
                o["used"] = true
                prays.add(0, mutableMapOf("id" to ++ids, "kind" to (b.s("kind") ?: o["kind"]), "content" to b.s("content"),
                    "count" to o["count"], "owner_id" to uid, "is_private" to (b.get("isPrivate")?.asBoolean == true),
                    "created_at" to now()))
                mapOf("count" to o["count"], "sku" to o["sku"], "kind" to prays[0]["kind"], "message" to "放生成功")
            }
            "divination/drawLots" -> seed.getAsJsonArray("lots").let { it[rnd.nextInt(it.size())].asJsonObject }.let { l ->
                mapOf("data" to JsonObject().apply { listOf("grade", "title", "number", "palace", "poem_versions").forEach { add(it, l[it]) } })
            }
            "divination/resolution" -> seed.getAsJsonArray("lots").find { it.asJsonObject.l("number") == b.l("number") }
                ?.let { l -> mapOf("data" to l.asJsonObject.deepCopy().apply { remove("poem_versions") }) } ?: err("签号不存在")
            "treeCave/templates" -> mapOf("templates" to seed["templates"])
            "treeCave/send" -> b.s("message")?.takeIf { it.isNotBlank() }?.let {
                mapOf("message" to "（本地替身回复）我听到了：「$it」。这件事对你很重要，慢慢来，一切都会好起来的。")
            } ?: err("")
            "product/list" -> mapOf("products" to seed.getAsJsonArray("products").filter { it.asJsonObject.s("kind") == b.s("kind") })
            "order/create" -> {
                val pr = seed.getAsJsonArray("products").map { it.asJsonObject }.find { it.s("sku") == b.s("productSku") }
                    ?: return err("商品不存在")
                val pay = b.s("paymentType")
                if (pay != "wechat" && pay != "alipay") return err("无效的支付方式")
                val no = "LI${System.currentTimeMillis()}${++ids}"
                // The Alipay order string carries neither sign nor sign_type, both of which
                // Alipay's app payment requires, so it cannot start a real payment. Orders here
                // become paid only through markPaid.
                val third = if (pay == "alipay") "app_id=YOUR_ALIPAY_APP_ID&out_trade_no=$no&total_amount=${pr.s("price")}" else "wx$no"
                orders[no] = mutableMapOf("owner" to uid, "sku" to pr.s("sku"), "kind" to pr.s("kind"),
                    "count" to pr["count"].asInt, "pay" to pay, "paid" to false)
                // Here the WeChat prepayId is built from the local order number, and sign and
                // partnerId are fixed text. WeChat Pay instead issues prepay ids from its own
                // order API and checks a computed signature.
                mapOf("prepayId" to Base64.getEncoder().encodeToString("sku=${pr.s("sku")}&price=${pr.s("price")}||$no||$third".toByteArray()),
                    "wxPayInfo" to mapOf("appId" to "YOUR_WECHAT_APP_ID", "partnerId" to "stub", "nonceStr" to UUID.randomUUID().toString(),
                        "signPackage" to "Sign=WXPay", "payTimestamp" to (System.currentTimeMillis() / 1000).toString(),
                        "sign" to "stub", "prepayId" to third))
            }
            "order/wechat/query", "order/alipay/query" -> {
                val o = orders[b.s("tradeNo")]
                when {
                    o == null || o["owner"] != uid -> err("订单不存在")
                    o["paid"] == true -> mapOf("orderNo" to b.s("tradeNo"))
                    else -> err("支付结果待确认", -3007)
                }
            }
            "user/userBalance" -> mapOf("balance" to (balances[uid] ?: 0L))
            else -> NOT_FOUND
        }
    }

    private fun newCode(kind: String, mobile: String) {
        val c = (1..4).joinToString("") { rnd.nextInt(10).toString() }
        codes[kind + mobile] = c
        last[mobile] = c
        println("[BackendStub] $kind SMS code for $mobile: $c")
    }

    private fun newUser(mobile: String): MutableMap<String, Any?> {
        val id = ++ids
        messages[id] = mutableListOf(seed["welcome"].asJsonObject.deepCopy().apply { addProperty("create_time", now()) })
        return mutableMapOf("user_id" to id, "username" to "LI$id", "mobile" to mobile, "nickname" to "岛民${mobile.takeLast(4)}",
            "avatar_url" to seed.s("avatar"), "gender" to "private", "teenager_mode" to "", "is_verify" to false)
    }

    private fun userInfo(u: Map<String, Any?>) =
        u + mapOf("block_list" to emptyList<Any>(), "favor_ids" to fav(u["user_id"] as Long).toList())

    private fun lucky(u: Map<String, Any?>?): Map<String, Any?> {
        val today = LocalDate.now().toString()
        val p = profiles.find { u != null && it.l("owner_id") == u["user_id"] && it.s("relation") == "self" }
            ?: return err(if (u == null) "登录后查看今日运势" else "请先添加档案，查看今日运势 >") +
                    mapOf("timestamp" to ms(), "user_info" to mapOf("today" to today))
        val d = Instant.ofEpochSecond(p.l("birthdate")).atZone(ZoneId.of("Asia/Shanghai")).toLocalDate()
        val z = (if (d.dayOfMonth < CUT[d.monthValue - 1]) d.monthValue - 1 else d.monthValue) % 12
        val h = { k: String -> Math.floorMod("$today|${p.l("profile_id")}|${p.l("birthdate")}|$k".hashCode(), 1 shl 20) }
        val f = { k: String, n: String ->
            val s = 1 + h(k) % 5
            mapOf("score" to s * 2, "assessment" to "今日${n}运势${LV[s - 1]}（$s/5）。", "suggestion" to SUG[h(k + "s") % SUG.size])
        }
        return mapOf("code" to 0, "message" to "ok", "timestamp" to ms(),
            "lucky_notes" to mapOf("color" to COLORS[h("c") % COLORS.size], "number" to 1 + h("n") % 9,
                "direction" to DIRS[h("d") % DIRS.size], "reminder" to SUG[h("r") % SUG.size]),
            "daily_fortune" to mapOf("love" to f("love", "爱情"), "career" to f("career", "事业"), "wealth" to f("wealth", "财富")),
            "user_info" to mapOf("today" to today, "zodiac_sign" to SIGNS[z] + "座", "benefactor_sign" to SIGNS[(z + 4 + 4 * (h("b") % 2)) % 12] + "座"))
    }

    private fun idOk(n: String): Boolean {
        if (!Regex("\\d{17}[\\dX]").matches(n)) return false
        val w = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        return "10X98765432"[(0..16).sumOf { (n[it] - '0') * w[it] } % 11] == n[17]
    }

    private fun fav(uid: Long) = favors.getOrPut(uid) { linkedSetOf() }
    private fun img(url: String?) = images[url?.substringAfterLast("img/")]
    private fun err(msg: String, code: Int = -3001) = mapOf<String, Any?>("code" to code, "message" to msg)
    private fun ms() = System.currentTimeMillis().toString()
    private fun now() = LocalDateTime.now().withNano(0).toString().replace('T', ' ')
    private fun JsonObject.s(k: String): String? = get(k)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.l(k: String): Long = get(k)?.takeUnless { it.isJsonNull }?.asLong ?: 0L
    private fun JsonObject.list(k: String): List<String> = getAsJsonArray(k)?.map { it.asString }.orEmpty()

    private companion object {
        val OK = emptyMap<String, Any?>()
        val NOT_FOUND = mapOf<String, Any?>("code" to 404, "message" to "not found")
        val CUT = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)
        val SIGNS = "摩羯,水瓶,双鱼,白羊,金牛,双子,巨蟹,狮子,处女,天秤,天蝎,射手".split(',')
        val LV = listOf("低迷", "平淡", "平稳", "良好", "极佳")
        val SUG = listOf("宜静心独处，整理思绪。", "宜主动沟通，化解误会。", "宜按部就班，稳中求进。", "宜结伴出行，广结善缘。", "宜量入为出，谨慎消费。")
        val COLORS = listOf("红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色", "白色", "金色")
        val DIRS = listOf("东", "南", "西", "北", "东南", "东北", "西南", "西北")
    }
}
