package com.tellalia.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

class BackendStubTest {
    private val stub = BackendStub().start()
    private val http = HttpClient.newHttpClient()

    @After fun tearDown() = stub.stop()

    private fun call(path: String, body: String? = null, token: String? = null): HttpResponse<String> {
        val b = HttpRequest.newBuilder(URI(stub.baseUrl + path)).header("Content-Type", "application/json")
        token?.let { b.header("Authorization", "Bearer $it") }
        b.method(if (body == null) "GET" else "POST", body?.let(HttpRequest.BodyPublishers::ofString) ?: HttpRequest.BodyPublishers.noBody())
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString())
    }

    private fun json(r: HttpResponse<String>): JsonObject = JsonParser.parseString(r.body()).asJsonObject

    @Test fun loginThenPublishedPostShowsInExploreAndMyList() {
        val mobile = "13800001234"
        assertEquals(0, json(call("sendSMSCode", """{"mobile":"$mobile"}"""))["code"].asInt)
        val code = stub.lastCode(mobile)!!
        val wrong = call("login", """{"mobile":"$mobile","code":"x$code"}""")
        assertNotEquals(0, json(wrong)["code"].asInt)
        assertFalse(wrong.headers().firstValue("x-jwt-token").isPresent)
        val token = call("login", """{"mobile":"$mobile","code":"$code"}""").headers().firstValue("x-jwt-token").get()

        assertEquals(401, call("article/myPublishList").statusCode())
        assertEquals(0, json(call("article/publish", """{"title":"T1","content":"C1","img_urls":[]}""", token))["code"].asInt)

        val explore = json(call("home/explore"))["explore_list"].asJsonArray.map { it.asJsonObject }
        assertTrue(explore.any { it["explore_type"].asString == "article" && it["explore_item"].asJsonObject["title"].asString == "T1" })
        val mine = call("article/myPublishList", token = token)
        assertFalse(mine.headers().firstValue("x-jwt-token").isPresent)
        val post = json(mine)["articles"].asJsonArray.single().asJsonObject
        assertEquals("T1", post["title"].asString)
        assertEquals("pass", post["publish_status"].asString)
    }
}
