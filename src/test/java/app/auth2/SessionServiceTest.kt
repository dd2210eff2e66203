// Waits in src/test/pending until SessionService.kt leaves not-built.txt (it needs app/auth2/EventTracker.kt built):
// then it moves to src/test/java/app/auth2. It passed there with a stand-in EventTracker that had the constructor and analytics only.
package app.auth2

import authentication.AccountApi
import authentication.AuthenticationApi
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.host.AppTestRunner

/**
 * Runs under AppTestRunner, so the manifest's content providers start before the application and
 * the process lifecycle starts afresh for each test.
 */
@RunWith(AppTestRunner::class)
class SessionServiceTest : StandInSession() {
    /**
     * Builds a SessionService by hand on one fresh storage. Both API clients share one
     * EndpointService and one OkHttpClient. The repository, rationale store, event tracker and the
     * service itself all receive that same storage.
     */
    private fun session(): SessionService {
        val storage = storage()
        val endpoints = EndpointService(storage)
        val client = OkHttpClient()
        val api = AuthenticationApi(endpoints, client)
        return SessionService(
            context, api, JwtAuthRepository(api, storage), AccountApi(endpoints, client), RationaleStore(context, storage),
            EventTracker(context, FeatureService(context), storage), EncryptionService(), storage
        )
    }

    @Test
    fun logsInAndRefreshesItsToken() {
        val session = session()
        assertFalse(session.isLoggedIn())

        // Logging in the base class's player yields an account named by that player's username.
        // After that the session reports both a login and saved authentication.
        assertEquals(player.username, await(session.login(player.username, PASSWORD, "12345")).accountName)
        assertTrue(session.isLoggedIn())
        assertTrue(session.hasSavedAuthentication())
        val first = session.accessToken

        // The refresh yields a token unlike the login's and stores it as accessToken;
        // refreshAccount then reloads the account with the player's id.
        val refreshed = await(session.refreshSession())
        assertNotEquals(first, refreshed)
        assertEquals(refreshed, session.accessToken)
        assertEquals(player.id, await(session.refreshAccount()).accountId)
    }
}
