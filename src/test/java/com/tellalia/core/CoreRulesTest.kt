/*
 * Tests core helpers under Robolectric: RetrofitManager against a local JDK HttpServer, the
 * UUThrottle time window, both call forms of filterEmptyOrBlank, and groupAndFill batching. The
 * HTTP test sets up RetrofitManager through a RetrofitProvider. It then checks how request bodies
 * are written and how suspend calls receive bodies that carry a code, raw JSON, and HTTP errors.
 */
package com.tellalia.core

import android.app.Application
import android.os.SystemClock
import com.alibaba.fastjson.JSONObject
import com.sun.net.httpserver.HttpServer
import com.tellalia.core.base.BaseResponseBean
import com.tellalia.core.refrofit.LLException
import com.tellalia.core.refrofit.OkHttpConfiguration
import com.tellalia.core.refrofit.RetrofitManager
import com.tellalia.core.refrofit.RetrofitProvider
import com.tellalia.core.utils.UUThrottle
import com.tellalia.core.utils.filterEmptyOrBlank
import com.tellalia.core.utils.groupAndFill
import kotlinx.coroutines.runBlocking
import okhttp3.Dns
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreRulesTest {
    /**
     * A BaseResponseBean with a data string, so that the failing reply's body can be read back
     * from the exception's model.
     */
    class Res : BaseResponseBean() {
        val data: String? = null
    }

    interface Api {
        @POST("ok") suspend fun ok(@Body body: JSONObject): Res
        @POST("fail") suspend fun fail(@Body body: JSONObject): Res
        @GET("cfg") suspend fun cfg(): JSONObject
        @GET("denied") suspend fun denied(): Res
    }

    @Test
    fun retrofitManagerMapsBodiesAndErrors() {
        val bodies = mutableListOf<String>()
        // Port 0 lets the system pick a free port, which the provider reads back from
        // server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            bodies += ex.requestBody.readBytes().decodeToString()
            // One reply per path: code 0 for success, code -3007 with a message and data, a body
            // without a code for the raw JSONObject call, and HTTP 401 for anything else.
            val (status, out) = when (ex.requestURI.path) {
                "/ok" -> 200 to """{"code":0,"data":"d"}"""
                "/fail" -> 200 to """{"code":-3007,"message":"pending","data":"order"}"""
                "/cfg" -> 200 to """{"a":{"b":1}}"""
                else -> 401 to "{}"
            }
            val bytes = out.toByteArray()
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            // Points RetrofitManager at the local server, with no interceptors, null trust manager
            // and DNS, and 5 second timeouts.
            RetrofitManager.init(object : RetrofitProvider {
                override fun provideBaseUrl() = "http://127.0.0.1:${server.address.port}/"
                override fun provideOkHttpConfig(isDebug: Boolean) = object : OkHttpConfiguration {
                    override fun interceptors() = listOf<Interceptor>()
                    override fun networkInterceptors() = listOf<Interceptor>()
                    override fun trustManager(): X509TrustManager? = null
                    override fun getDns(): Dns? = null
                    override fun connectTimeoutSeconds() = 5
                    override fun readTimeoutSeconds() = 5
                    override fun writeTimeoutSeconds() = 5
                }
            })
            val api = RetrofitManager.createService(Api::class.java)
            runBlocking {
                assertEquals("d", api.ok(JSONObject().fluentPut("k", 1)).data)
                // The JSONObject body goes out serialized as plain JSON.
                assertEquals("""{"k":1}""", bodies.last())
                try {
                    api.fail(JSONObject())
                    fail("code -3007 must throw")
                } catch (e: LLException) {
                    // A 200 reply whose code is not 0 surfaces as LLException, carrying the code,
                    // the message and the parsed body as model.
                    assertEquals(-3007, e.code)
                    assertEquals("pending", e.message)
                    assertEquals("order", (e.model as Res).data)
                }
                // fastjson 读取：嵌套对象也是 fastjson JSONObject
                assertTrue(api.cfg()["a"] is JSONObject)
                try {
                    api.denied()
                    fail("401 must throw")
                } catch (e: HttpException) {
                    // An HTTP error status surfaces as retrofit's HttpException instead, with the
                    // status kept in code().
                    assertEquals(401, e.code())
                }
            }
        } finally {
            // stop(0) closes the server without waiting for exchanges to finish, and it runs even
            // when an assert fails.
            server.stop(0)
        }
    }

    @Test
    fun throttleSkipsInsideWindowOnly() {
        // Trace with a 500 ms window: the call at 0 passes and the call at 300 is skipped. The
        // call at 600 passes because the skipped call did not restart the window; had it
        // restarted, only 300 ms would have elapsed and the call would be skipped. A call right
        // after that is skipped.
        val throttle = UUThrottle(500, TimeUnit.MILLISECONDS)
        assertFalse(throttle.needSkip())
        SystemClock.sleep(300)
        assertTrue(throttle.needSkip())
        SystemClock.sleep(300)
        assertFalse(throttle.needSkip())
        assertTrue(throttle.needSkip())
    }

    @Test
    fun filterEmptyOrBlankSkipsBlank() {
        val got = mutableListOf<String>()
        // Whitespace-only, newline and null inputs give no callback in either the top-level form
        // or the extension form, so only "x" and "y" are collected, in call order.
        filterEmptyOrBlank(" \t") { got += it }
        filterEmptyOrBlank(null) { got += it }
        "\n ".filterEmptyOrBlank { got += it }
        (null as String?).filterEmptyOrBlank { got += it }
        "x".filterEmptyOrBlank { got += it }
        filterEmptyOrBlank(v = "y") { got += it }
        assertEquals(listOf("x", "y"), got)
    }

    @Test
    fun groupAndFillGivesFullBatchesOf20() {
        // An empty list gives null rather than an empty batch list.
        assertNull(emptyList<Int>().groupAndFill())
        val batches = (1..45).toList().groupAndFill()!!
        // Trace for 45 items: there are 3 batches of 20, so the 5 items left over are padded with
        // repeats. The set check proves all 45 appear and nothing else does.
        assertEquals(listOf(20, 20, 20), batches.map { it.size })
        assertEquals((1..45).toSet(), batches.flatten().toSet())
        // A single element is repeated to fill one batch of 20.
        assertEquals(List(20) { 7 }, listOf(7).groupAndFill()!!.single())
    }
}
