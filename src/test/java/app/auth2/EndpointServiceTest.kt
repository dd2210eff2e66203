/*
 * Checks that EndpointService keeps a switched environment in storage and that a login through
 * AuthenticationApi works afterwards. A new service over the same storage must read the value
 * back.
 */
package app.auth2

import app.config.Environment
import authentication.AuthenticationApi
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import app.host.AppTestRunner

@RunWith(AppTestRunner::class)
class EndpointServiceTest : StandInSession() {
    @Test
    fun aSwitchedEnvironmentIsKeptAndServesTheCalls() {
        val endpoints = EndpointService(storage())
        val api = AuthenticationApi(endpoints, OkHttpClient())
        val login = MobileLoginRequest(player.username, PASSWORD, "device")
        // Before any switch, the environment is the default one.
        assertEquals(EndpointService.defaultEnvironment(), endpoints.environment)

        endpoints.environment = Environment.Acceptance
        // A fresh instance reads the switch from storage and not from the first object.
        assertEquals(Environment.Acceptance, EndpointService(storage()).environment)
        assertNotNull(await(api.loginWithSecret(login)).accessToken)
    }
}
