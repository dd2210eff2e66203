package stubs.backend

import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import nl.jalsatra.android.core.openapi.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.apis.MobileAuthenticationApi
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import org.junit.After

/** Each test gets its own backend stand-in on 127.0.0.1 with one player (zero balance). */
abstract class StandInTest(clock: Clock = Clock.systemUTC()) {
    protected val backend: Backend = Backend(clock).start()
    protected val player: Accounts.Player = backend.accounts.create("speler@example.nl", PASSWORD)
    protected val game = backend.url() + "/game-experience/luckyday"
    protected val players = backend.url() + "/player-experience"

    /** Logs the player in through the app's client; answers the player token. */
    protected fun login(): String =
        MobileAuthenticationApi(players).mobileLogin(mobileLoginRequest = MobileLoginRequest(player.username, PASSWORD, "device"))
            .accessToken!!

    @After
    fun stop() = backend.close()

    companion object {
        const val PASSWORD = "Geheim123"

        /** Wednesday 18 March 2026, 12:00 in Amsterdam: that evening's draw is still open for sales. */
        val NOON: Clock = Clock.fixed(Instant.parse("2026-03-18T11:00:00Z"), ZoneOffset.UTC)

        /** "status CODE" of a call that the stand-in refuses, from the client's exception. */
        fun refusal(call: () -> Any?): String {
            val (status, response) = try {
                call()
                throw AssertionError("the call was not refused")
            } catch (e: nl.jalsatra.android.core.openapi.infrastructure.ClientException) {
                e.statusCode to e.response
            } catch (e: nl.jalsatra.android.core.openapi.player.infrastructure.ClientException) {
                e.statusCode to e.response
            } catch (e: nl.jalsatra.android.core.openapi.subscription.infrastructure.ClientException) {
                e.statusCode to e.response
            }
            val body = (response as ClientError<*>).body.toString()
            return "$status " + Regex("\"code\":\"([A-Z_]+)\"").find(body)?.groupValues?.get(1)
        }
    }
}
