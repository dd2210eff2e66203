/*
 * Checks the app's lower layers through its dependency component, against the backend that
 * WithBackend starts: remote config and feature flags, token renewal and logout, screen tracking,
 * the per-player cache and stored draw results, error mapping and the secure HTTP client. Objects
 * come from NloApplication.appComponent, so each test checks the instances the running app uses.
 * Asynchronous results are awaited by idling the main looper until a value or an error arrives.
 */
package app.auth2

import android.os.Looper
import app.config.SubscriptionType
import app.config.auth0Endpoint
import app.config.auth0Key
import app.config.gatewayApiKey
import app.error.FlaggedError
import app.error2.ApiException
import app.featureflags.Flag
import app.featureflags.FeatureFlags
import app.featureflags.FlagSource
import app.featureflags.RuntimeFlag
import app.host.WithBackend
import app.host.AppTestRunner
import app.host.await
import app.host.runUntil
import app.host.runUntilValue
import app.network.interceptor.GatewayHeaderInterceptor
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.result.Credentials
import history.CheckedDrawResults
import history.CheckedDrawResultsTable
import io.reactivex.Single
import java.net.URI
import java.time.Clock
import java.time.Duration
import java.util.Date
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.openapi.player.models.DepositMethod
import nl.jalsatra.android.core.openapi.player.models.DepositProvider
import nl.jalsatra.android.core.openapi.player.models.Limit
import nl.jalsatra.android.core.openapi.player.models.LimitGroupName
import nl.jalsatra.android.core.openapi.player.models.WalletDepositRequest
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.splash.SplashActivity
import nl.jalsatra.android.splash.StartTest
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.backend.Accounts
import com.google.firebase.analytics.FirebaseAnalytics

/** Config, session, analytics, storage and HTTP underneath the screens, through the app's component. */
@RunWith(AppTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class UnderneathTest : WithBackend() {
    private val backend get() = StartTest.backend
    private val app get() = RuntimeEnvironment.getApplication()
    private val component get() = NloApplication.appComponent

    /**
     * Idles the main thread until the Single emits a value or an error, and returns its only
     * error. If it emitted a value instead, single() throws on the empty error list.
     */
    private fun awaitError(single: Single<*>): Throwable {
        val observer = single.test()
        runUntil { observer.valueCount() + observer.errorCount() > 0 }
        return observer.errors().single()
    }

    /**
     * nanoTime keeps each created username distinct, since the backend lives for the whole class.
     */
    private fun newPlayer(): Accounts.Player = backend.accounts.create("speler${System.nanoTime()}@example.nl", PASSWORD)

    /**
     * Uses the app's own SessionService; await fails the test if the login errs.
     */
    private fun logIn(player: Accounts.Player): SessionService =
        component.sessionService.get().also { await(it.login(player.username, PASSWORD, "12345")) }

    @Test
    fun theRemoteConfigPreselectsTheDrawOptionOfPlay() {
        // Set before the app is launched, so the config that PlayActivity reads carries this
        // value.
        backend.cms.preselectedDrawOption = "Multiple"
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launch).create().start().resume()
        // The next start is recorded asynchronously, so runUntilValue polls the application's
        // shadow until the splash has started HomeActivity.
        assertEquals(HomeActivity::class.java.name, runUntilValue { shadowOf(app).nextStartedActivity }.component?.className)
        val play = Robolectric.buildActivity(PlayActivity::class.java).create().start().resume().get()
        assertEquals(SubscriptionType.Multiple, play.ticketViewModel.drawOption.value)

        // A value this app version doesn't know falls back to the enum's FallbackEnum (Once) instead of failing the whole config.
        backend.cms.preselectedDrawOption = "Weekly"
        assertEquals(SubscriptionType.Once, await(component.configService.get().fetchConfig(true)).game.draws.preselectedDrawOption)
    }

    @Test
    fun flagsResolveByVersionWithReleaseDefaults() {
        // The overrides are committed synchronously, so they are stored before the flags are read.
        // The assertions then show USE_MOCK_DATA staying off and USE_CACHE staying on against
        // them.
        app.getSharedPreferences("prefs_behavior_global", 0).edit()
            .putBoolean(RuntimeFlag.USE_MOCK_DATA.key, true).putBoolean(RuntimeFlag.USE_CACHE.key, false).commit()
        // A release build: stored overrides don't count, every runtime flag keeps its default.
        assertFalse(FeatureFlags.isEnabled(RuntimeFlag.USE_MOCK_DATA))
        assertTrue(FeatureFlags.isEnabled(RuntimeFlag.USE_CACHE))
        // A flag that no source holds has its default.
        assertTrue(FeatureFlags.isEnabled(object : Flag { override val defaultValue = true }))

        // The source with the highest version that holds a flag decides it; the config's app feature follows it.
        val maintenance = object : FlagSource {
            override val version = 4
            override fun contains(flag: Flag) = flag == RuntimeFlag.IN_MAINTENANCE
            override fun getValue(flag: Flag) = true
        }
        // This version-4 source holds only IN_MAINTENANCE and answers true. Once it is in the
        // global provider list it decides that flag, and the config's appFeature reads disabled
        // without a new fetch. USE_CACHE, which it does not hold, keeps its default.
        FeatureFlags.providers.add(maintenance)
        // The provider list is global, so the removal sits in finally; otherwise a failing
        // assertion would leave maintenance on for later tests. Afterwards the same config value
        // reads enabled again.
        try {
            assertTrue(component.configSubject.get().value.features.appFeature.disabled)
            assertTrue(FeatureFlags.isEnabled(RuntimeFlag.USE_CACHE))
        } finally {
            FeatureFlags.providers.remove(maintenance)
        }
        assertFalse(component.configSubject.get().value.features.appFeature.disabled)
    }

    @Test
    fun anExpiredTokenIsRefreshedOnA401AndARefusedRefreshAsksForALogIn() {
        val player = newPlayer()
        // Read back after the renewal, showing that the repeated call returned real data.
        player.limits["DEPOSIT DAY"] = 7500L
        val session = logIn(player)
        // The sign-in service's credentials as the web log-in stores them, their access token run out.
        val environment = component.endpointService.get().environment
        // A direct Auth0 login with the environment's key and endpoint; the offline_access scope
        // is what makes it return a refresh token.
        val signIn = AuthenticationAPIClient(Auth0(environment.auth0Key, environment.auth0Endpoint))
        val credentials = signIn.login(player.username, PASSWORD).setScope("openid profile email offline_access").execute()
        val manager = CredentialsManager(signIn, SharedPreferencesStorage(app))
        // Saves those credentials with an expiry 60 000 ms in the past, so the credentials manager
        // treats them as expired and has to use the refresh token. The refresh token is a
        // parameter so that the second half can store an unknown one.
        fun store(refreshToken: String?) = manager.saveCredentials(
            Credentials(credentials.idToken, credentials.accessToken, credentials.type, refreshToken, Date(System.currentTimeMillis() - 60_000), credentials.scope)
        )
        store(credentials.refreshToken)

        // The player token runs out: the account call answers 401, the authenticator renews through the sign-in
        // service (refresh token, then log-in by JWT) and repeats the call with the new token.
        backend.clock = Clock.offset(backend.clock, Duration.ofMinutes(31))
        val expired = session.accessToken
        assertEquals(player.id, await(session.refreshAccount()).accountId)
        assertNotEquals(expired, session.accessToken)
        // Exactly one of the ACCOUNT group's limits must be the current day limit; single fails on
        // none or several.
        val deposit = await(session.getLimitGroup(LimitGroupName.ACCOUNT))!!.limits!!
            .single { it.period == Limit.Period.DAY && it.type == Limit.Type.CURRENT }
        assertEquals(7500L, deposit.value)

        // A refused refresh passes the 401 on: the session ends and the app asks to log in again.
        store("unknown-refresh-token")
        // Another 31 minutes expires the renewed token as well, so the account call again gets 401
        // and the renewal meets the unknown refresh token.
        backend.clock = Clock.offset(backend.clock, Duration.ofMinutes(31))
        // createError turns the passed-on 401 into a FlaggedError with the login-required text.
        // The session is already logged out before logout is called.
        val refused = component.errorMapper.get().createError(awaitError(session.refreshAccount()))
        assertTrue(refused is FlaggedError)
        assertEquals(app.getString(R.string.error_login_required), refused.errorMessage)
        assertFalse(session.isLoggedIn())

        // Logging out a session that is already logged out still clears the stored credentials,
        // the account details and tempSecret.
        session.logout(true)
        assertFalse(session.isLoggedIn())
        assertNull(session.storage.storedCredentials())
        assertNull(session.storage.accountDetails)
        assertNull(session.tempSecret)
    }

    @Test
    fun aScreenViewIsTracked() {
        // Choosing the account tab and idling the main looper lets the selection be handled before
        // the tracker is read.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.bottomNavigation.selectedItemId = R.id.navigation_account
        shadowOf(Looper.getMainLooper()).idle()
        val tracker = component.eventTracker.get()
        assertEquals(ScreenName.AccountScreen, tracker.currentScreen)
        // The tracker's analytics holds the very FirebaseAnalytics instance that the app gets for
        // its context.
        assertSame(FirebaseAnalytics.getInstance(app), tracker.analytics.firebaseAnalytics)
    }

    @Test
    fun cachedValuesExpireAndBelongToTheirUser() {
        val cache = component.gameInfoCache.get()
        logIn(newPlayer())
        // The fourth argument is a lifetime in seconds: 3600 lasts an hour, null never ends and
        // -10 is already past, so stale reads back null. shared, given false as its fifth
        // argument, stays readable after the next player logs in; greeting does not.
        cache.put("greeting", String::class.java, "for the first player", 3600L)
        cache.put("shared", String::class.java, "for everyone", null, false)
        cache.put("stale", String::class.java, "gone", -10L, false)
        assertEquals("for the first player", cache.get<String>("greeting", String::class.java))
        assertNull(cache.get<String>("stale", String::class.java))

        logIn(newPlayer())
        assertNull(cache.get<String>("greeting", String::class.java))
        assertEquals("for everyone", cache.get<String>("shared", String::class.java))
        // An expiry more than a year ahead counts as invalid; no stored expiry never runs out.
        val now = System.currentTimeMillis() / 1000
        // now is in seconds, so 400 days is 400 × 24 × 3600 = 34 560 000 s ahead, beyond a year,
        // and isExpired reports it. -1 is the value for no stored expiry.
        assertTrue(cache.expiryPolicy.isExpired(now + 400L * 24 * 3600))
        assertFalse(cache.expiryPolicy.isExpired(-1))

        // The checked draw results, as the ticket detail screen stores them.
        val storage = component.accountPageStorage.get()
        // One draw id with results a and b, written as JSON through the storage's own adapter
        // under the key that the draw repository reads.
        val table = CheckedDrawResultsTable(mutableListOf(CheckedDrawResults("LDY20261219", mutableListOf("a", "b"))))
        storage.sharedPreferences.edit().putString("checked_draw_results_table", storage.checkedDrawResultsAdapter.toJson(table)).commit()
        val checked = component.drawRepository.get()
        // True only when all asked results are stored under that same id: [b] lies within [a, b],
        // [b, c] lacks c, and the other id holds nothing.
        assertTrue(checked.containsCheckedDrawResults("LDY20261219", listOf("b")))
        assertFalse(checked.containsCheckedDrawResults("LDY20261219", listOf("b", "c")))
        assertFalse(checked.containsCheckedDrawResults("LDY20261218", listOf("a")))
    }

    @Test
    fun anApiErrorBodyBecomesItsMessage() {
        val player = newPlayer()
        // The request of 2500 is above the day limit of 1000. The backend answers with an error
        // body that the mapper turns into the maximum-deposit message.
        player.limits["DEPOSIT DAY"] = 1000L
        val session = logIn(player)
        val back = URI.create("https://app.example/deposit")
        val request = WalletDepositRequest(2500, back, back, back, back, DepositProvider.BUCKAROO, DepositMethod.IDEAL, "INGBNL2A")
        val error = awaitError(component.orderRepository.get().playerApi.getDepositRequest(session.accessToken!!, request))
        assertEquals(
            app.getString(R.string.error_maximum_deposit_limit_message),
            component.errorMapper.get().createError(error).errorMessage
        )
    }

    @Test
    fun theClientSendsTheGatewayHeadersAndPinsTheGatewayHosts() {
        val client = component.secureHttpClient.get()
        assertTrue(client.interceptors.any { it is GatewayHeaderInterceptor })
        var sent: okhttp3.Headers? = null
        // An OkHttp network interceptor runs after the app's application interceptors, so on a
        // copy of the client it records the headers as they go out. The response is closed to
        // release its connection.
        client.newBuilder().addNetworkInterceptor { chain -> sent = chain.request().headers; chain.proceed(chain.request()) }.build()
            .newCall(Request.Builder().url(backend.url() + "/player-experience/idealIssuers").build()).execute().close()
        // The key as the environment holds it: encoded, never decoded.
        assertEquals(component.endpointService.get().environment.gatewayApiKey, sent!!["ApiKey"])
        assertTrue(sent!!["User-Agent"]!!.startsWith("Android "))

        assertEquals(app.cacheDir, client.cache!!.directory)
        // Only the pinned host patterns are compared, as a set, and containsAll allows other pins
        // beside these.
        val pinned = client.certificatePinner.pins.map { it.pattern }.toSet()
        assertTrue(pinned.containsAll(listOf("bff.prd.gateway.company.example", "api.company.example")))
    }

    @Test
    fun errorCodesMapToTheirMessages() {
        val mapper = component.errorMapper.get()
        fun message(body: String?, status: Int, message: String? = null) = mapper.createError(ApiException(body, status), message).errorMessage
        // A 500 whose body names the missing playerToken header still maps to login-required.
        assertEquals(app.getString(R.string.error_login_required), message("""{"message":"Missing request header 'playerToken'"}""", 500))
        assertEquals(app.getString(R.string.error_maximum_deposit_limit_message), message("""{"code":"MAXIMUM_DEPOSIT_EXCEEDED"}""", 409))
        assertEquals(app.getString(R.string.error_player_limit_day_exceeded_message), message("""{"code":"PLAYER_LIMIT_DAY_EXCEEDED"}""", 409, "PLAYER_LIMIT_DAY_EXCEEDED"))
        // Without a body the status alone decides: 401 means login required, while 409 falls back
        // to the unknown-error text.
        assertEquals(app.getString(R.string.error_login_required), message(null, 401))
        assertEquals(app.getString(R.string.error_unknown), message(null, 409))
    }

    companion object {
        const val PASSWORD = "Geheim123"
    }
}
