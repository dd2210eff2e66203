package stubs.backend

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import nl.jalsatra.android.core.openapi.player.apis.AccountsApi
import nl.jalsatra.android.core.openapi.player.apis.IdentityProviderApi
import nl.jalsatra.android.core.openapi.player.models.PlayerAuthenticateByToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.host.AppTestRunner
import org.robolectric.annotation.ConscryptMode

/** The app's Auth0 SDK against the stand-in's sign-in service (TLS on the port after the backend's). */
@RunWith(AppTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SignInStandInTest : StandInTest() {
    private fun refused(call: () -> Any?): AuthenticationException =
        try {
            call()
            throw AssertionError("the call was not refused")
        } catch (e: AuthenticationException) {
            e
        }

    @Test
    fun passwordLoginRefreshAndUserInfoLeadToAPlayerToken() {
        val client = AuthenticationAPIClient(Auth0("app-client", backend.signInUrl()))
        assertEquals("invalid_grant", refused { client.login(player.username, "wrong").execute() }.getCode())
        val credentials = client.login(player.username, PASSWORD).setScope("openid profile email offline_access").execute()
        assertEquals(player.email, credentials.user.email)
        val renewed = client.renewAuth(credentials.refreshToken!!).execute()
        assertEquals(player.email, client.userInfo(renewed.accessToken).execute().email)

        val playerToken = IdentityProviderApi(players).loginByJwt(PlayerAuthenticateByToken(renewed.accessToken)).accessToken!!
        assertEquals(player.username, AccountsApi(players).requestAccountDetails(playerToken).accountName)

        player.mfa = true
        val mfa = refused { client.login(player.username, PASSWORD).execute() }
        assertTrue(mfa.isMultifactorRequired)
        IdentityProviderApi(players).mfaReset(mfa.getValue("mfa_token") as String)
        assertFalse(player.mfa)
    }
}
