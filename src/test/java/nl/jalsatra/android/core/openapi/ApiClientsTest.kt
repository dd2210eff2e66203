/*
 * Runs the generated HTTP clients against a local MockWebServer. Each test queues one canned JSON
 * response and calls one client method. It then checks the request the server recorded and either
 * the parsed result or the exception thrown. The server starts when the test instance is built and
 * is shut down after each test, so each test sees only its own queued response and request.
 */
package nl.jalsatra.android.core.openapi

import nl.jalsatra.android.core.openapi.apis.DrawApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.player.apis.MobileAuthenticationApi
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.core.openapi.subscription.apis.DefaultApi
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ServerException
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ApiClientsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, already started
     * before any url() call needs its port.
     */
    private val server = MockWebServer().apply { start() }

    private fun base(path: String) = server.url(path).toString().trimEnd('/')

    /**
     * Queues one JSON response with status 200 unless a code is given; MockWebServer serves queued
     * responses in order, one per request.
     */
    private fun json(body: String, code: Int = 200) =
        server.enqueue(MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body))

    @After
    fun stop() = server.shutdown()

    @Test
    fun drawResultsRepeatQueryKeyAndParseDates() {
        json("""[{"drawId":"d1","drawDateTime":"2026-12-18T19:00:00+01:00","drawStatus":"PUBLISHED","result":{"numbers":[1,2,3],"bonusFactor":2}}]""")
        // Two ids in one array; the path check below expects the query key repeated once per value
        // rather than the values joined.
        val results = DrawApi(base("/game-experience/luckyday")).drawResults(arrayOf("d1", "d2"))

        val request = server.takeRequest()
        assertEquals("/game-experience/luckyday/drawResults?drawIds=d1&drawIds=d2", request.path)
        assertEquals("GET", request.method)
        // The hour 19 is the clock time at the payload's +01:00 offset, so this holds only if the
        // parsed value keeps that offset.
        assertEquals(19, results.single().drawDateTime!!.hour)
        assertEquals(DrawStatusType.PUBLISHED, results.single().drawStatus)
        assertEquals(listOf(1, 2, 3), results.single().result!!.numbers!!.toList())
    }

    @Test
    fun clientErrorCarriesStatusAndBody() {
        json("""{"errorCode":4402}""", 404)
        try {
            DrawApi(base("/")).drawResults(arrayOf("x"))
            // Reached only when no exception is thrown; AssertionError is not a ClientException,
            // so it escapes the catch and fails the test.
            throw AssertionError("no exception")
        } catch (e: ClientException) {
            assertEquals(404, e.statusCode)
            // The raw error body is kept as a string on the ClientError carried by the exception.
            assertEquals("""{"errorCode":4402}""", (e.response as ClientError<*>).body)
        }
    }

    @Test
    fun playerLoginPostsJsonBody() {
        json("""{"accessToken":"t1","playerId":"p1","expiresInMinutes":30}""")
        val response = MobileAuthenticationApi(base("/player-experience"))
            .mobileLogin(mobileLoginRequest = MobileLoginRequest("user", "pass", "s"))

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        // encodedPath is compared instead of path, so a query string would not affect this check.
        assertEquals("/player-experience/mobile-login", request.requestUrl!!.encodedPath)
        assertTrue(request.body.readUtf8().contains("\"username\":\"user\""))
        assertEquals("t1", response.accessToken)
        assertEquals(30, response.expiresInMinutes)
    }

    @Test
    fun subscriptionServerErrorIsItsOwnException() {
        json("{}", 503)
        try {
            // The subscription client has its own ServerException in its own infrastructure
            // package, and a 503 must surface as that type.
            DefaultApi(base("/subscription-mgmt-experience")).productSubscriptionDetails("Bearer t")
            throw AssertionError("no exception")
        } catch (e: ServerException) {
            assertEquals(503, e.statusCode)
        }
        // takeRequest runs after the catch, so the Authorization header is still checked when the
        // call failed.
        assertEquals("Bearer t", server.takeRequest().getHeader("Authorization"))
    }
}
