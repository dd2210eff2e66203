package nl.jalsatra.android.user.account.wallet

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import app.alert.AlertView
import app.auth2.SessionService
import app.format.Formatters
import app.host.WithBackend
import app.host.AgeCheck
import app.host.AppTestRunner
import app.host.row
import app.host.texts
import app.host.await
import app.host.runUntil
import app.host.runUntilValue
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.payment.DepositActivity
import nl.jalsatra.android.payment.DepositSuccessActivity
import nl.jalsatra.android.splash.StartTest
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import user.wallet.WalletFragment

/** Wallet and deposits, age verification, portal pages with a one-time token. */
@RunWith(AppTestRunner::class)
class WalletTest : WithBackend() {
    private val backend get() = StartTest.backend
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var player: Accounts.Player

    @Before
    fun arrange() {
        val ams = ZoneId.of("Europe/Amsterdam")
        backend.clock = Clock.fixed(LocalDate.now(ams).plusDays(1).atTime(12, 0).atZone(ams).toInstant(), ams)
        player = backend.accounts.create("speler${System.nanoTime()}@example.nl", PASSWORD)
        val session: SessionService = NloApplication.appComponent.sessionService.get()
        await(session.login(player.username, PASSWORD, "12345"))
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    private fun nextStarted(): Intent = runUntilValue { shadowOf(app).nextStartedActivity }

    /** The wallet as the link https://app.example/wallet opens it in Home, once its balances are in. */
    private fun wallet(): WalletFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/wallet")))
        val wallet = runUntilValue { home.get().supportFragmentManager.fragments.filterIsInstance<WalletFragment>().firstOrNull() }
        runUntil { wallet.walletViewModel.totalBalanceText.value != null }
        return wallet
    }

    /** The deposit screen opened with [intent], once its balance and payment methods are in. */
    private fun deposit(intent: Intent): DepositActivity {
        val screen = Robolectric.buildActivity(DepositActivity::class.java, intent).setup().get()
        runUntil { screen.viewModel.loaded.value == true || screen.viewModel.error.value != null }
        return screen
    }

    private fun returnLink(status: String, id: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("example.app://deposit/$status?id=$id"))

    /** Taps the payment method group [group] and then its first option (a bank for iDEAL). */
    private fun pay(screen: DepositActivity, group: Int = 0) {
        row(screen.binding.methodList, group).performClick()
        row(screen.binding.methodList, group + 1).performClick()
    }

    @Test
    fun aDepositRaisesTheBalanceOnlyOncePaidAndThenShowsTheSuccessScreen() {
        val wallet = wallet()
        assertEquals(0L, wallet.walletViewModel.cashBalanceCents.value)
        wallet.binding.btnTopUpBalance.performClick()
        val screen = deposit(nextStarted())
        assertEquals(listOf(1000, 2500, 5000), screen.viewModel.depositOptions.value)
        screen.viewModel.selectOption(0)
        pay(screen)

        // The payment page opens outside the app; the billing service holds the deposit unpaid.
        val page = nextStarted()
        assertEquals(Intent.ACTION_VIEW, page.action)
        val deposit = backend.wallet.deposits.values.single { it.player == player }
        assertEquals("${backend.url()}/payment/${deposit.reference}", page.data.toString())
        assertEquals(1000L, deposit.amount)
        assertNull(deposit.paid)

        // Unpaid: the page sends the player back with "reject", the balance stays.
        val rejected = deposit(returnLink("reject", screen.viewModel.requestId))
        runUntil { rejected.viewModel.error.value != null }
        assertEquals(app.getString(R.string.deposit_payment_status_error_message), rejected.viewModel.error.value?.errorMessage)
        assertEquals(0L, player.balance)
        assertNull(shadowOf(app).nextStartedActivity)

        // Paid: the return link with "success" shows the success screen with the new balance.
        backend.wallet.markPaid(deposit.reference)
        deposit(returnLink("success", screen.viewModel.requestId))
        val success = nextStarted()
        assertEquals(DepositSuccessActivity::class.java.name, success.component?.className)
        assertEquals(OrderStatus.BalanceUpdated(1000, 1000), payments.getOrderStatus(success))
        val shown = texts(Robolectric.buildActivity(DepositSuccessActivity::class.java, success).setup().get().window.decorView)
        assertTrue(shown.toString(), app.getString(R.string.deposit_success_added_balance, Formatters.formatPrice(10.0)) in shown)
        assertEquals(1000L, player.balance)
    }

    @Test
    fun aTypedAmountIsCheckedAndDeposited() {
        val wallet = wallet()
        wallet.binding.btnTopUpBalance.performClick()
        val screen = deposit(nextStarted())
        val field = screen.binding.amountInput
        field.requestFocus()
        // Under the 5.00 minimum: the alert says so.
        field.setText("3")
        val minimum = app.getString(R.string.deposit_minimum_message, Formatters.formatPrice(5))
        runUntil { minimum in texts(screen.window.decorView) }
        field.setText("15")
        assertNull(screen.viewModel.amountError.value)
        pay(screen)
        nextStarted()
        assertEquals(1500L, backend.wallet.deposits.values.single { it.player == player }.amount)
    }

    @Test
    fun theWalletsAgeCheckOpensTheBankAndAnIncompleteReturnLinkIsUnfinished() {
        player.ageValidated = null
        wallet().binding.includedMessage.verifyButton.performClick()
        val start = nextStarted()
        assertEquals(VerifyAgeActivity::class.java.name, start.component?.className)
        val check = AgeCheck(start)
        val response = check.chooseBank()
        assertEquals(listOf("ABNANL2A", "INGBNL2A", "RABONL2U", "SNSBNL2A"), check.screen.viewModel.verifyOptions.value!!.map { it.key })

        // The bank's page opens outside the app, for the transaction the stand-in started.
        assertEquals(response.redirectUrl.toString(), nextStarted().data.toString())
        // A return link without the bank's ec is reported unfinished.
        check.back(response.transactionId!!, ec = null)
        assertEquals(app.getString(R.string.verify_age_initiate_unfinished_title), check.screen.viewModel.unfinishedError.value?.errorTitle)
        assertNull(player.ageValidated)

        // A full return link before the bank confirms: the update (errorUnlessSuccess) fails, reported unfinished once it answers.
        check.back(response.transactionId!!)
        runUntil { check.screen.viewModel.unfinishedError.value != null }
        assertNull(player.ageValidated)
        // Once the bank confirms, the full return link marks the player verified and opens the success screen.
        backend.accounts.bankConfirms(response.transactionId!!)
        check.back(response.transactionId!!)
        assertEquals(VerifyAgeSuccessActivity::class.java.name, nextStarted().component?.className)
        assertNotNull(player.ageValidated)
    }

    @Test
    fun depositAmountsStayWithinTheirBoundsAndOnlyTheStoredRequestsLinkCounts() {
        player.balance = 495_000
        val model = deposit(DepositActivity.intent(app, null)).viewModel
        // At least 5.00, and the balance may not pass 5000.00.
        model.setAmount(400)
        assertEquals(app.getString(R.string.deposit_minimum_title), model.amountError.value?.errorTitle)
        assertEquals(false, model.amountValid.value)
        model.setAmount(6_000)
        assertEquals(app.getString(R.string.deposit_maximum_title), model.amountError.value?.errorTitle)
        model.setAmount(5_000)
        assertNull(model.amountError.value)
        assertEquals(true, model.amountValid.value)

        // The options: the config's amounts, or the shortfall (at least 5.00) and the larger ones, five at most.
        model.updateDepositOptions(0)
        assertEquals(listOf(1000, 2500, 5000), model.depositOptions.value)
        model.updateDepositOptions(250)
        assertEquals(listOf(500, 1000, 2500, 5000), model.depositOptions.value)
        // The amount shown is the 5.00 offered, not the 2.50 short.
        assertEquals(Formatters.formatPrice(5.0), model.selectedAmountText.value)
        model.updateDepositOptions(3_000)
        assertEquals(listOf(3000, 5000), model.depositOptions.value)

        // A return link that names no stored request, or no request at all, changes nothing.
        for (link in listOf(returnLink("success", "onbekend"), Intent(Intent.ACTION_VIEW, Uri.parse("example.app://deposit/success")))) {
            val screen = deposit(link)
            assertNull(screen.viewModel.transaction.value)
            assertNull(screen.viewModel.error.value)
        }
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(495_000L, player.balance)
    }

    @Test
    fun aWalletErrorShowsAsAnAlertWithItsTitleAndMessage() {
        val wallet = wallet()
        // The player token runs out and the stand-in refuses its renewal (the password changed elsewhere): the refresh fails.
        player.password = "Ander-Geheim-789"
        backend.clock = Clock.offset(backend.clock, Duration.ofMinutes(31))
        wallet.walletViewModel.refresh(false)
        val error = runUntilValue { wallet.walletViewModel.errorLiveData.value }
        val decor = wallet.requireActivity().window.decorView as ViewGroup
        val alert = runUntilValue { (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<AlertView>().firstOrNull() }
        assertEquals(error.errorTitle, alert.viewModel.title)
        assertEquals(error.errorMessage, alert.viewModel.text)
    }

    @Test
    fun theWalletsTransactionsLinkOpensThePortalWithAFreshOneTimeToken() {
        val wallet = wallet()
        fun open(): Uri {
            wallet.binding.sectionTransactions.root.performClick()
            return Uri.parse(nextStarted().data.toString())
        }
        val first = open()
        assertEquals("/api/authentication/login-with-token", first.path)
        assertEquals(wallet.walletViewModel.config.value.links.transactions, first.getQueryParameter("returnUrl"))
        val second = open()
        assertTrue(first.getQueryParameter("token")!!.isNotEmpty())
        assertNotEquals(first.getQueryParameter("token"), second.getQueryParameter("token"))
    }



    companion object {
        const val PASSWORD = "Geheim123"
    }
}
