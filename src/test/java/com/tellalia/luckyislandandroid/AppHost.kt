package com.tellalia.luckyislandandroid

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.tellalia.backend.BackendStub
import androidx.startup.AppInitializer
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.LoginStatusManager
import org.robolectric.Robolectric
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.shadows.ShadowToast
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import android.os.Looper
import android.app.Application
import java.time.Duration

/** What Android does for the app and Robolectric leaves out, shared by the start command and the tests. */
object AppHost {
    /** The backend stand-in, started once per run; the app's settings point the API and the config center at it. */
    val backend: BackendStub by lazy {
        BackendStub().start().also {
            System.setProperty("lucky.api.baseUrl", it.baseUrl)
            System.setProperty("lucky.config.url", it.baseUrl.removeSuffix("/"))
        }
    }

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Android creates the manifest's content providers at start (in a new process, whose statics start empty): androidx.startup's and TheRouter's. */
    fun startProviders() {
        backend
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        (LoginStatusManager::class.java.getDeclaredField("loginStatusListeners").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        listOf("androidx-startup", "therouter.TheRouteContentProvider").forEach {
            app.contentResolver.acquireContentProviderClient("${app.packageName}.$it")!!.close()
        }
        com.therouter.setContext(app) // TheRouter's provider keeps the Application of its first start only
    }

    /** Starts the app the way the launcher does: the Activity of the manifest's MAIN/LAUNCHER intent. */
    fun launch(): ActivityController<out Activity> {
        startProviders()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<out Activity>
        return Robolectric.buildActivity(cls, intent.setClassName(app, info.name)).setup().also { idle() }
    }

    /** Opens one screen directly, after the host's start steps. */
    fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T {
        startProviders()
        return Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get().also { idle(2) }
    }

    /** Lets the main looper run until the backend's answers have been shown. */
    fun idle(rounds: Int = 20) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    /** Lets [ms] of app time pass (animations, delayed posts, tap throttles). */
    fun later(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun drainStarted() { while (shadowOf(app).nextStartedActivity != null) Unit }

    /** The next screen the app starts, waited for. */
    fun nextStarted(): Intent {
        waitFor("a started screen") { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /** Runs the main looper until [done] holds (the backend answers on OkHttp's threads), at most 10 s. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** A session as A2 makes it: the stand-in's SMS code, then the login answer's token handed to AppConfig. */
    fun login(mobile: String = "13800138000"): String {
        fun post(path: String, body: String) = HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI(backend.baseUrl + path)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString()
        )
        post("sendSMSCode", """{"mobile":"$mobile"}""")
        val token = post("login", """{"mobile":"$mobile","code":"${backend.lastCode(mobile)}"}""")
            .headers().firstValue("x-jwt-token").get()
        AppConfig.synToken(token)
        return token
    }

    /** One request to the backend stand-in as [token]'s user: GET without [body], else POST of that JSON. */
    fun call(path: String, token: String, body: String? = null): JsonObject {
        val b = HttpRequest.newBuilder(URI(backend.baseUrl + path)).header("Authorization", "Bearer $token")
            .header("Content-Type", "application/json")
        val r = HttpClient.newHttpClient().send((if (body == null) b.GET() else b.POST(HttpRequest.BodyPublishers.ofString(body)))
            .build(), HttpResponse.BodyHandlers.ofString())
        return JsonParser.parseString(r.body()).asJsonObject
    }

    /** The text of the latest toast, plain or with a custom view. */
    fun toast(): String? = ShadowToast.getLatestToast()?.let {
        ShadowToast.getTextOfLatestToast() ?: it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    fun visibleTexts(v: View): List<String> = when {
        !v.isShown || !v.getGlobalVisibleRect(Rect()) -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }
}
