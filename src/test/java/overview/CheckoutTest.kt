/*
 * Drives the app's checkout from the play screen to the success screen against the backend stub
 * from StartTest, under Robolectric. arrange() fixes the backend clock and creates a fresh,
 * age-checked player, and each test then logs in or stays logged out on purpose. play() opens
 * PlayActivity with one ticket and taps checkout; overview() waits for the fragment that opens and
 * for its order check. checkOut() taps through the hint, and nextStarted() consumes the activity
 * that the app starts next. Each test reads the result both from the screens' view models and from
 * the stub's accounts, subscriptions and balances.
 */
package overview

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.auth2.SessionService
import app.config.SubscriptionType
import app.format.Formatters
import app.host.WithBackend
import app.host.AgeCheck
import app.host.AppTestRunner
import app.host.await
import app.host.runUntil
import app.host.runUntilValue
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.payment.DepositActivity
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.play.success.OrderSuccessActivity
import app.ordersuccess.OrderSummaryFragment
import nl.jalsatra.android.splash.SplashActivity
import nl.jalsatra.android.splash.StartTest
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Accounts

/** The order overview that the play screen opens, its checks, the purchase and the success screens. */
@RunWith(AppTestRunner::class)
class CheckoutTest : WithBackend() {
    /**
     * Read from StartTest on every access, so all tests here drive the same stub that the app
     * under test calls.
     */
    private val backend get() = StartTest.backend
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var player: Accounts.Player

    @Before
    fun arrange() {
        // Noon tomorrow (Amsterdam): the day's draw is open for sales whatever the time of day here.
        val ams = ZoneId.of("Europe/Amsterdam")
        // A fixed clock also keeps backend time from moving during a test, so draw status and
        // remaining limits stay as arranged.
        backend.clock = Clock.fixed(LocalDate.now(ams).plusDays(1).atTime(12, 0).atZone(ams).toInstant(), ams)
        // The nanosecond suffix gives each test its own username, even if the backend keeps
        // accounts from earlier tests.
        player = backend.accounts.create("speler${System.nanoTime()}@example.nl", PASSWORD)
        // A validated age lets checkout go straight to the order overview;
        // checkoutAsksForLoginThenForTheAgeCheck clears it to reach the age check.
        player.ageValidated = ZonedDateTime.now(backend.clock)
    }

    /**
     * Logs the player in through the app's own session service, so screens opened later see a
     * logged-in user.
     */
    private fun logIn() {
        val session: SessionService = NloApplication.appComponent.sessionService.get()
        await(session.login(player.username, PASSWORD, "12345"))
    }

    /** The play screen as "play again" opens it with one filled ticket; its checkout button tapped. */
    private fun play(subscription: Boolean = false, stake: Long = 150): PlayActivity {
        // Five numbers, no bonus game and a stake of 150, which is one EUR 1,50 draw if balances
        // are in cents, as the limit test's comment reads them.
        val ticket = Ticket(arrayOf(7, 21, 42, 63, 77), false, stake)
        val intent = Intent(app, PlayActivity::class.java).putParcelableArrayListExtra("key_tickets", arrayListOf(ticket))
        // Shown as a player sees it: the overviews open attached to a visible window.
        val play = Robolectric.buildActivity(PlayActivity::class.java, intent).setup().get()
        // The draw option and the checkout tap depend on the draws being loaded, so the test waits
        // for them first.
        runUntil { play.ticketViewModel.drawsLiveData.value != null }
        if (subscription) play.ticketViewModel.drawOption.value = SubscriptionType.Subscription
        play.binding.buttonContainer.performClick()
        return play
    }

    /**
     * Reified F allows the is-check while polling the fragment holder; the second lookup returns
     * the fragment that matched.
     */
    private inline fun <reified F> shown(play: PlayActivity): F {
        runUntil { play.supportFragmentManager.findFragmentById(R.id.fragment_holder) is F }
        return play.supportFragmentManager.findFragmentById(R.id.fragment_holder) as F
    }

    /** The order overview once it has verified the order against balance and limits. */
    private fun overview(play: PlayActivity): ProductOverviewFragment {
        val overview = shown<ProductOverviewFragment>(play)
        // Until the verify call answers, the status stays Loading and no assertion on it would
        // mean anything.
        runUntil { overview.viewModel2.orderStatus.value != OrderStatus.Loading }
        return overview
    }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each started activity is
     * seen once, and null means none is queued.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Waits through runUntilValue until an activity has been started and consumes its intent.
     */
    private fun nextStarted(): Intent = runUntilValue { started() }

    /** Taps checkout twice (the first tap shows the hint). */
    private fun checkOut(overview: ProductOverviewFragment) {
        overview.binding.btnCheckOut.performClick()
        overview.binding.btnCheckOut.performClick()
        // Drains the main looper so that work posted by the clicks runs before a test asserts that
        // nothing was started.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPlayerWithEnoughBalanceBuysAndSeesTheSummary() {
        // 1000 covers the 150 stake, so verification should come back AllOk.
        player.balance = 1_000
        logIn()
        val overview = overview(play())
        assertEquals(OrderStatus.AllOk, overview.viewModel2.orderStatus.value)
        checkOut(overview)
        val success = nextStarted()
        assertEquals(OrderSuccessActivity::class.java.name, success.component?.className)
        // 1000 minus the one ticket's 150 stake leaves 850: exactly one draw was charged.
        assertEquals(850L, player.balance)

        val summary = summary(success).viewModel
        assertEquals(listOf(7, 21, 42, 63, 77), summary.tickets.value!!.single().numbers.toList())
        // The single-draw order from play() shows as one draw on the summary.
        assertEquals(1, summary.numberOfDraws.value)
    }

    @Test
    fun aSubscriptionIsVerifiedPlacedAndShowsItsSuccessScreen() {
        logIn()
        val overview = shown<SubscriptionOverviewDialog>(play(subscription = true))
        // Unlike overview(), this waits for AllOk itself, since the subscription dialog exposes
        // its own status.
        runUntil { overview.viewModel.status.value == OrderStatus.AllOk }
        // Showing the overview only verifies the order; the checkout places it.
        assertNull(backend.subscriptions.of(player))
        overview.binding.btnCheckOut.performClick()
        val success = nextStarted()
        assertEquals(OrderSuccessActivity::class.java.name, success.component?.className)
        assertNotNull(backend.subscriptions.of(player))

        val summary = summary(success)
        assertEquals(true, summary.viewModel.isSubscriptionOrder.value)
        // On a subscription order the ticket line shows the subscription days text rather than
        // ticket details.
        assertEquals(summary.viewModel.subscriptionDaysText.value, summary.binding.ticketText.text.toString())
    }

    @Test
    fun limitsVouchersAndBalanceAreCheckedBeforeBuying() {
        player.balance = 1_000
        // A remaining day turnover of 0 blocks any order, and the message reports EUR 0 left.
        player.limits["TURNOVER DAY"] = 0L
        logIn()
        var overview = overview(play())
        assertTrue(overview.viewModel2.orderStatus.value is OrderStatus.GamingDayLimitExceeded)
        assertEquals(app.getString(R.string.order_limit_day_no_remaining, Formatters.formatPrice(0.0)), overview.viewModel2.error.value?.errorMessage)
        // No voucher was entered, so the limit error is the only error shown.
        assertNull(overview.viewModel2.voucherError.value)
        checkOut(overview)
        // A blocked order starts no activity, neither the success screen nor a deposit.
        assertNull(started())

        // EUR 1,50 left of a day or a week limit: an order of EUR 3 is over it, and the overview says what is left.
        player.limits["TURNOVER DAY"] = 150L
        // A 300 stake against 150 remaining: 150 left formats as 1.5, which fills both
        // placeholders of the message.
        overview = overview(play(stake = 300))
        assertTrue(overview.viewModel2.orderStatus.value is OrderStatus.GamingDayLimitExceeded)
        val left = Formatters.formatPrice(1.5)
        assertEquals(app.getString(R.string.order_limit_day_reached, left, left), overview.viewModel2.error.value?.errorMessage)
        // The day limit is raised out of the way, so only the week limit of 150 can stop the
        // order.
        player.limits["TURNOVER DAY"] = 100_000L
        player.limits["TURNOVER WEEK"] = 150L
        overview = overview(play(stake = 300))
        assertTrue(overview.viewModel2.orderStatus.value is OrderStatus.GamingWeekLimitExceeded)
        assertEquals(app.getString(R.string.order_limit_week_limit, left, left), overview.viewModel2.error.value?.errorMessage)

        // A code the backend doesn't know is refused, and a refused code blocks the checkout.
        player.limits["TURNOVER WEEK"] = 100_000L
        overview = overview(play())
        // The primary button submits the code typed into the amount field for checking by the
        // backend.
        overview.binding.amountInput.setText("onbekend")
        overview.binding.primaryButton.performClick()
        runUntil { overview.viewModel2.voucherError.value != null }
        checkOut(overview)
        assertNull(started())
        // None of the blocked attempts above charged anything: the balance is still the 1000 set
        // at the start.
        assertEquals(1_000L, player.balance)

        // Too little balance: checkout leads to the deposit screen.
        player.balance = 100
        // 100 is below the 150 stake, so verification reports insufficient balance instead of a
        // limit.
        overview = overview(play())
        assertTrue(overview.viewModel2.orderStatus.value is OrderStatus.InsufficientBalance)
        checkOut(overview)
        assertEquals(DepositActivity::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun checkoutAsksForLoginThenForTheAgeCheck() {
        // No one is logged in yet, so checkout starts the login screen instead of the overview.
        play()
        val login = nextStarted()
        assertEquals(FragmentWrapperActivity::class.java.name, login.component?.className)
        assertEquals("LOGIN_SCREEN", login.getStringExtra("key_type"))
        // A weekday subscription is priced without a log-in too, and its checkout also asks for one.
        val subscription = play(subscription = true)
        // The subscription is priced before any login: an error text appears, yet canPlaceOrder
        // stays true.
        runUntil { !subscription.stateViewModel.errorText.value.isNullOrEmpty() }
        assertEquals(true, subscription.stateViewModel.canPlaceOrder.value)
        assertEquals("LOGIN_SCREEN", nextStarted().getStringExtra("key_type"))

        // Clearing the validation date makes the account unverified, so checkout after login opens
        // the age check.
        player.ageValidated = null
        logIn()
        val play = play()
        val start = nextStarted()
        assertEquals(VerifyAgeActivity::class.java.name, start.component?.className)
        // AgeCheck walks the bank screens; the intent consumed after choosing a bank is the one
        // that the choice starts.
        val check = AgeCheck(start)
        val transaction = check.chooseBank().transactionId!!
        nextStarted()
        // The stub only reports the age as verified after this confirmation, as
        // AccountsStandInTest shows.
        backend.accounts.bankConfirms(transaction)
        check.back(transaction)
        assertEquals(VerifyAgeSuccessActivity::class.java.name, nextStarted().component?.className)
        // Back on the play screen once the account details are in again, checkout goes on to the order overview.
        runUntil { !NloApplication.appComponent.sessionService.get().isAgeUnverified() }
        play.binding.buttonContainer.performClick()
        overview(play)
        // Nothing else was started: the overview replaced a detour to login or age check.
        assertNull(started())
    }

    @Test
    fun withBuyingClosedTheBuyLinkOpensTheWebsiteLoggedInWithAOneTimeToken() {
        // The flag stays on the backend stub, so the finally block resets it for the tests that
        // follow.
        backend.cms.purchaseClosed = true
        try {
            logIn()
            // The start stores the config that closes buying.
            Robolectric.buildActivity(SplashActivity::class.java).create().start().resume()
            // Running the splash to Home stores the config before the deep link is handled.
            assertEquals(HomeActivity::class.java.name, nextStarted().component?.className)
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
            // A buy link with draws, bonus game and numbers in its query, delivered to the running
            // Home screen.
            home.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/loten-kopen?trekkingen=3&bonusspel=1&nummers=5")))
            val site = Uri.parse(nextStarted().data.toString())
            // The site is opened through a token login path, and returnUrl carries the original
            // link.
            assertEquals("/api/authentication/login-with-token", site.path)
            assertTrue(site.getQueryParameter("token")!!.isNotEmpty())
            val back = Uri.parse(site.getQueryParameter("returnUrl"))
            assertEquals("/loten-kopen", back.path)
            // The return link keeps the path and all three query values of the buy link unchanged.
            assertEquals(listOf("3", "1", "5"), listOf("trekkingen", "bonusspel", "nummers").map { back.getQueryParameter(it) })
        } finally {
            backend.cms.purchaseClosed = false
        }
    }

    /** The success screen opened with [intent], once its draws are in. */
    private fun summary(intent: Intent): OrderSummaryFragment {
        val screen = Robolectric.buildActivity(OrderSuccessActivity::class.java, intent).setup().get()
        // The success screen hosts exactly one summary fragment; single() fails if it holds none
        // or more.
        val summary = screen.supportFragmentManager.fragments.filterIsInstance<OrderSummaryFragment>().single()
        // The ticket text fills only once the draws are loaded, so this wait gates every summary
        // assertion.
        runUntil { summary.binding.ticketText.text.isNotEmpty() }
        return summary
    }

    companion object {
        /**
         * Used both to create each player and to log in with it.
         */
        const val PASSWORD = "Geheim123"
    }
}
