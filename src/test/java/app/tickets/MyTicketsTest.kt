/*
 * Drives the my-tickets tab and the overview screen of one draw end to end under Robolectric,
 * against the test backend. Before each test, arrange fixes the backend clock at noon on
 * tomorrow's Amsterdam date and creates a new player. Helpers log in, buy tickets or add shop
 * tickets through the app's own API clients, and open HomeActivity on the tab. Moving the clock to
 * the next day with at and then reloading turns an open order into a published result. Screens are
 * driven by clicking bound views and reading the intents they start, and runUntil waits for
 * view-model LiveData to settle before anything is asserted.
 */
package app.tickets

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config.gatewayApiUrl
import app.host.WithBackend
import app.host.AppTestRunner
import app.host.await
import app.host.calendarDay
import app.host.runUntil
import app.host.runUntilValue
import app.host.shownInWindow
import app.host.shownTexts
import app.host.texts
import app.draw2.isPublished
import app.order.isSubscriptionPaymentFailed
import app.tickets.carousel.RetailTicketAction
import app.tickets.carousel.TicketsResultOverviewAdapter
import app.winnings.ClaimDialog
import calendar.CalendarDialog
import history.CheckedDrawResults
import history.CheckedDrawResultsTable
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.YearMonth
import java.util.UUID
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview
import nl.jalsatra.android.core.openapi.apis.DrawApi
import nl.jalsatra.android.core.openapi.apis.ProductOrderApi
import nl.jalsatra.android.core.openapi.models.ProductOrderPrepareRequest
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.core.openapi.subscription.apis.DefaultApi
import nl.jalsatra.android.core.openapi.subscription.models.LuckyDayTicketPreferencesCreateInput
import nl.jalsatra.android.core.openapi.subscription.models.LuckyDayTicketPreferencesCreateInput.PlayingDays
import nl.jalsatra.android.core.openapi.subscription.models.ProductSubscriptionCreateRequestBody
import nl.jalsatra.android.core.openapi.subscription.models.ProductSubscriptionCreateRequestBodySubscriptionItems
import nl.jalsatra.android.core.openapi.subscription.models.SaleDetails
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity
import nl.jalsatra.android.splash.StartTest
import nl.jalsatra.android.tickets.overview.ActivityScrollToDrawHandler
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Accounts

/** The my-tickets tab, the tickets of one draw (carousel, cards, claim, shop tickets). */
@RunWith(AppTestRunner::class)
class MyTicketsTest : WithBackend() {
    /**
     * A getter rather than a stored value, so each use reads whatever backend StartTest holds at
     * that moment.
     */
    private val backend get() = StartTest.backend
    private val app get() = RuntimeEnvironment.getApplication()
    private val component get() = NloApplication.appComponent
    private val ams = ZoneId.of("Europe/Amsterdam")
    /**
     * Computed once per test instance from the real date in Amsterdam, one day ahead. Tests expect
     * orders placed at noon on this day to land on its draw (see the drawId check in the first
     * test).
     */
    private val day = LocalDate.now(ams).plusDays(1)
    /**
     * Assigned in arrange and reassigned in anUnpaidSubscriptionShowsOnTheTab, so logIn always
     * signs in whichever account is current.
     */
    private lateinit var player: Accounts.Player

    /** The stand-in's clock at [hour] on [date] (Amsterdam); the day's draw is at 21:00. */
    private fun at(date: LocalDate, hour: Int) {
        // Clock.fixed freezes the backend's time at this instant until at is called again. For
        // example, at(day, 12) is noon on the draw day and at(day.plusDays(1), 12) is noon after
        // that draw.
        backend.clock = Clock.fixed(date.atTime(hour, 0).atZone(ams).toInstant(), ams)
    }

    @Before
    fun arrange() {
        // Noon on the draw day keeps that draw open. Tests that need its result move the clock to
        // the following day themselves.
        at(day, 12)
        // nanoTime makes each username unique, so every test creates a distinct account even if
        // the backend keeps earlier accounts.
        player = backend.accounts.create("speler${System.nanoTime()}@example.nl", PASSWORD)
        // Dated from the backend's frozen clock, not the device clock, so it agrees with the time
        // the backend works with.
        player.ageValidated = ZonedDateTime.now(backend.clock)
        player.balance = 1_000
    }

    /**
     * await blocks until the login call completes, so the session's access token is set before any
     * helper reads it.
     */
    private fun logIn() = await(component.sessionService.get().login(player.username, PASSWORD, "12345"))

    /**
     * Base URL for the DrawApi and ProductOrderApi clients created below.
     */
    private val gateway get() = component.endpointService.get().environment.gatewayApiUrl + "game-experience/luckyday"

    /** The numbers drawn on [date], asked from the stand-in once that draw is published. */
    private fun drawn(date: LocalDate): List<Int> {
        // Results are only asked for once the draw is past, so the clock moves to noon on the next
        // day. Afterwards it always returns to noon on day, whatever time was set before the call.
        at(date.plusDays(1), 12)
        // Builds the draw id from "LDY" and the date without dashes; for example 2026-01-01 gives
        // LDY20260101.
        val id = "LDY" + date.toString().replace("-", "")
        // single() fails unless exactly one draw result comes back, and the !! calls fail if that
        // draw has no result or no numbers.
        val numbers = DrawApi(gateway, component.secureHttpClient.get()).drawResults(arrayOf(id)).single().result!!.numbers!!.toList()
        at(day, 12)
        return numbers
    }

    /** The logged-in player buys one ticket for the next draw with the app's checkout client. */
    private fun buy(vararg numbers: Int) {
        // One order holding one ticket with the given numbers.
        val order = ProductOrder(1, listOf(OrderTicket(false, numbers, false, 150)))
        // The access token is read with !!, so logIn must come first or this throws.
        await(component.productOrderRepository.get().api.purchase(component.sessionService.get().accessToken!!, null, order))
    }

    /** A shop sells a paper ticket for the next draw, and the app adds it by its barcode. */
    private fun addShopTicket(vararg numbers: Int): String {
        // The shop side is played by preparing the order directly through ProductOrderApi and
        // letting the backend sell it. That sale yields the barcode the app then adds.
        val prepared = ProductOrderApi(gateway, component.secureHttpClient.get())
            .productOrderPrepare(ProductOrderPrepareRequest(1, arrayOf(Ticket(numbers.toTypedArray(), false, 150))))
        val barcode = backend.orders.sellAtShop(prepared.productOrderPrepareId!!)
        // Added while logged out, the order is tied to the device id; added after logIn, it is
        // tied to the player, as aShopTicketIsAddedByBarcodeAndShowsOnItsDraw asserts.
        await(component.productOrderRepository.get().addTicketToOrder(barcode))
        // Returns the backend order id, which the overview card exposes as retailTicketId. single
        // fails if no order, or more than one, carries the barcode.
        return backend.orders.orders.values.single { it.barcode == barcode }.id
    }

    /** Home opened on the my-tickets tab, once its overviews are in. */
    private fun ticketsTab(): TicketsScreen {
        // setup() takes the activity through create, start and resume, so its binding exists.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.bottomNavigation.selectedItemId = R.id.navigation_my_tickets
        // Idling the main looper runs the fragment change caused by the selection, which is why
        // the tab is then the last fragment.
        shadowOf(Looper.getMainLooper()).idle()
        val tab = home.supportFragmentManager.fragments.last() as TicketsScreen
        // Waits for both conditions: the view model holds overviews and has finished loading.
        runUntil { tab.viewModel.overviews.value != null && tab.viewModel.loading.value == false }
        return tab
    }

    private fun TicketsScreen.reload() {
        // Reloads the tab and then waits the same way ticketsTab does, so rows read right
        // afterwards reflect the reload.
        refresh(requireContext())
        runUntil { viewModel.overviews.value != null && viewModel.loading.value == false }
    }

    /**
     * currentList is the list last submitted to the adapter, so these are row models, not views.
     */
    private fun TicketsScreen.rows(): List<Any> = (binding.ticketList.adapter as TicketsAdapter).currentList

    private fun <H> RecyclerView.holder(position: Int): H {
        // Forcing a measure and a layout with a 20,000-pixel-tall bound lets the list bind rows
        // far down. findViewHolderForAdapterPosition returns null for any position without a
        // laid-out holder.
        measure(0, 0)
        layout(0, 0, 1080, 20_000)
        // The cast is unchecked, so a wrong H only fails where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return findViewHolderForAdapterPosition(position) as H
    }

    /** Marks the results of [overview] checked, as the result reveal (TicketDetailActivity) records them. */
    private fun markChecked(overview: ProductOrderOverview) {
        // Writes the preference key that containsCheckedDrawResults reads, replacing any table
        // already stored there with one entry holding every order id of the overview's draw.
        val storage = component.drawRepository.get().preferences
        val table = CheckedDrawResultsTable(mutableListOf(CheckedDrawResults(overview.draw.drawId!!, overview.productOrderIds.toMutableList())))
        // commit() writes synchronously, so a reload right after this sees the table.
        storage.sharedPreferences.edit().putString("checked_draw_results_table", storage.checkedDrawResultsAdapter.toJson(table)).commit()
    }

    /**
     * nextStartedActivity hands over and removes the oldest started intent, so each call returns
     * the next one. runUntilValue waits until there is one.
     */
    private fun started(): Intent = runUntilValue { shadowOf(app).nextStartedActivity }

    private fun overviewScreen(intent: Intent): TicketsResultOverviewActivity {
        // Fails early if the intent opens a different screen.
        assertEquals(TicketsResultOverviewActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(TicketsResultOverviewActivity::class.java, intent).setup().get()
        // The screen is returned only once its overview and info have loaded.
        runUntil { screen.ticketsViewModel.overviewAndInfo.value != null }
        return screen
    }

    private fun TicketsResultOverviewActivity.cards(): List<Any> = (binding.recyclerView.adapter as TicketsResultOverviewAdapter).currentList

    @Test
    fun aPlacedOrderShowsOnTheTabAndItsResultOnceTheDrawIsPast() {
        logIn()
        // Bought before the tab opens, so the tab's first load already holds the order.
        buy(7, 21, 42)
        val tab = ticketsTab()
        // The open order is the tab's only row.
        val open = tab.rows().single() as TicketsAdapter.Tickets
        assertEquals("LDY" + day.toString().replace("-", ""), open.order.draw.drawId)
        assertEquals(listOf(7, 21, 42), open.order.tickets.single().ticket.numbers.toList())

        // Noon the next day is past the draw's 21:00, so a reload shows it as published.
        at(day.plusDays(1), 12)
        tab.reload()
        // Once the draw is published, the result takes the first row.
        val result = tab.rows().first() as TicketsAdapter.TicketsPublishedItem
        assertEquals(open.order.draw.drawId, result.order.draw.drawId)
        assertTrue(result.order.draw.isPublished())
        // Its results not checked yet: the check button opens the result reveal of that draw.
        tab.binding.ticketList.holder<TicketsAdapter.TicketsPublishedViewHolder>(0).binding.primaryButton.performClick()
        // Reads the intent the check button started.
        val reveal = started()
        assertEquals(TicketDetailActivity::class.java.name, reveal.component?.className)
    }

    @Test
    fun theOverviewOfADrawShowsItsCardsAndAPrizeCanBeClaimed() {
        logIn()
        // drawn leaves the clock at noon on day, so the draw is still open for the purchase that
        // follows.
        val numbers = drawn(day)
        // One ticket holding just the first drawn number; the test expects it to win, as the
        // totalWinnings check below shows.
        val winning = numbers.first()
        buy(winning)
        at(day.plusDays(1), 12)
        val tab = ticketsTab()
        // Marked before the reload, so the tab treats this draw's results as already seen.
        markChecked(tab.viewModel.overviews.value!!.first())
        tab.reload()
        // The tab's calendar shows the draw's day; tapping it opens that draw's overview.
        tab.binding.fabPrimary.performClick()
        // Lets the calendar dialog, opened by the button, attach before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val calendar = tab.childFragmentManager.findFragmentByTag("calendar") as CalendarDialog
        calendarDay(calendar, YearMonth.from(day), day).performClick()
        // Advances the main looper by 200 ms so that work the tap posted with a delay also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val screen = overviewScreen(started())
        // The ball row shows the draw's numbers in order, left to right, row by row.
        val row = screen.binding.includedBinding.ballRow
        // Joins the texts of the three rows in order and keeps the first 20. The assertion holds
        // only if the drawn list equals exactly those, in the same order.
        assertEquals(numbers, listOf(row.firstRow, row.secondRow, row.thirdRow).flatMap(::texts).take(20).map(String::toInt))
        val cards = screen.cards()
        // Exactly one ticket card is expected, the one bought above.
        val ticket = cards.filterIsInstance<TicketsResultOverviewAdapter.TicketPlayingChecked>().single()
        assertEquals(listOf(winning), ticket.result.ticket.numbers.toList())
        assertTrue(ticket.result.totalWinnings > 0)
        val disclaimer = cards.indexOfFirst { it is TicketsResultOverviewAdapter.Disclaimer }
        screen.binding.recyclerView.holder<TicketsResultOverviewAdapter.DisclaimerViewHolder>(disclaimer).binding.container.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val claim = screen.supportFragmentManager.fragments.filterIsInstance<ClaimDialog>().single()
        // The claim dialog's "tickets" argument must hold just this card's result.
        assertEquals(ticket.result, claim.requireArguments().getParcelableArrayList<TicketOverview>("tickets")!!.single())

        // The date carousel holds the draws of the tab's overviews; tapping the next date shows that draw.
        val overviews = tab.viewModel.overviews.value!!
        val carousel = screen.binding.carousel.binding.customRecycler
        // Position 1 of the carousel is expected to be the draw of overviews[1], as the wait below
        // checks.
        carousel.holder<RecyclerView.ViewHolder>(1).itemView.performClick()
        // Called again only for its measure and layout, so the scroll the click asked for is
        // applied before the idle state is reported.
        carousel.holder<RecyclerView.ViewHolder>(1)
        // Reports the scroll as finished, so the carousel acts on the item it now rests on.
        carousel.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        runUntil { screen.ticketsViewModel.overview.value?.draw?.drawId == overviews[1].draw.drawId }
        assertEquals(overviews[1].draw.drawId, screen.ticketsViewModel.draw.value!!.drawId)
        // A date chosen in the calendar (the calendar button's handler) shows that draw.
        ActivityScrollToDrawHandler(overviews, emptyList(), screen).invoke(overviews[0])
        runUntil { screen.ticketsViewModel.overview.value?.draw?.drawId == overviews[0].draw.drawId }
    }

    @Test
    fun withNoTicketForTheNextDrawTheTabOffersToBuyOne() {
        logIn()
        val tab = ticketsTab()
        // shownTexts gathers the texts on screen, which must include the no-ticket message.
        assertTrue(shownTexts(tab.requireView()).contains(app.getString(R.string.no_ticket_for_upcoming_draw)))
        // findViewsWithText matches any view whose text contains the word, ignoring case, so
        // several may match; single picks the one actually shown.
        val buy = ArrayList<View>().also { tab.requireView().findViewsWithText(it, "Lot kopen", View.FIND_VIEWS_WITH_TEXT) }.single { it.isShown }
        buy.performClick()
        // The buy button leads to PlayActivity.
        assertEquals(PlayActivity::class.java.name, started().component?.className)
    }

    @Test
    fun aShopTicketIsAddedByBarcodeAndShowsOnItsDraw() {
        // Without an account the ticket is kept under this device's id.
        val anonymousTicket = addShopTicket(4, 5, 6)
        // With no session, the backend stores the ticket under the session's device id.
        assertEquals(component.sessionService.get().deviceId, backend.orders.orders[anonymousTicket]!!.anonymousId)
        logIn()
        val ticketId = addShopTicket(1, 2, 3)
        // assertSame: the order refers to the very Player object the backend created in arrange.
        assertSame(player, backend.orders.orders[ticketId]!!.player)

        val tab = ticketsTab()
        // Opens the overview of the tab's first draw directly, and started() then reads the intent
        // this produces.
        TicketsResultOverviewActivity.start(tab.requireActivity(), tab.viewModel.overviews.value!!.first(), null, null, false)
        val screen = overviewScreen(started())
        // The shop ticket's card carries its retail id, which its delete action sends (RetailTicketAction).
        val card = screen.cards().filterIsInstance<TicketsResultOverviewAdapter.TicketPlayingChecked>().single { it.result.retailTicketId == ticketId }
        assertEquals(listOf(1, 2, 3), card.result.ticket.numbers.toList())
        // The card's confirmed delete takes it off the player's account.
        RetailTicketAction(card.result, screen.productOrdersViewModel).invoke()
        runUntil { screen.productOrdersViewModel.deletedTicketId.value == ticketId }
        // The delete detaches the order from the player on the backend.
        assertNull(backend.orders.orders[ticketId]!!.player)
        // Deleted again, the stand-in answers that it removed nothing: the ticket is not reported deleted.
        val reported = ArrayList<String?>().also { list -> screen.productOrdersViewModel.deletedTicketId.observeForever { list += it } }
        RetailTicketAction(card.result, screen.productOrdersViewModel).invoke()
        // Waits for the second delete call to finish before comparing.
        runUntil { screen.productOrdersViewModel.isLoading.value == false }
        assertEquals(listOf(ticketId), reported)
    }

    @Test
    fun loggedOutTheOverviewOfADrawShowsTheDevicesTickets() {
        // No logIn here, so the ticket belongs only to this device.
        addShopTicket(4, 5, 6)
        at(day.plusDays(1), 12)
        val tab = ticketsTab()
        // Marking the draw checked makes it show as a checked result row, which is read at
        // position 1 below.
        markChecked(tab.viewModel.overviews.value!!.first())
        tab.reload()
        // Logged out, a LoggedOut row comes first, which shifts the result card to position 1.
        assertTrue(tab.rows().first() is TicketsAdapter.LoggedOut)
        tab.binding.ticketList.holder<TicketsAdapter.TicketsPublishedCheckedViewHolder>(1).binding.includeTicketResult.cardLayout.performClick()
        val card = overviewScreen(started()).cards().filterIsInstance<TicketsResultOverviewAdapter.TicketPlayingChecked>().single()
        assertEquals(listOf(4, 5, 6), card.result.ticket.numbers.toList())
    }

    @Test
    fun theDevicesTicketsMoveToTheAccountOnLogIn() {
        val ticketId = addShopTicket(4, 5, 6)
        val tab = ticketsTab()
        // Logged out, the tab's first row offers the log-in, on the screen.
        val logInButtons = ArrayList<View>().also { tab.requireView().findViewsWithText(it, "Inloggen", View.FIND_VIEWS_WITH_TEXT) }
        // shownInWindow demands a log-in button that is actually on screen, not just present in
        // the hierarchy.
        assertTrue(logInButtons.any(::shownInWindow))
        logIn()
        // The move to the account happens after login completes, so the test polls the backend
        // until the order's player is set.
        runUntil { backend.orders.orders[ticketId]!!.player === player }
        tab.reload()
        // After the move the ticket is the tab's only row, shown as an open order.
        val row = tab.rows().single() as TicketsAdapter.Tickets
        assertEquals(listOf(4, 5, 6), row.order.tickets.single().ticket.numbers.toList())
    }

    @Test
    fun anUnpaidSubscriptionShowsOnTheTab() {
        logIn()
        // The ticket preferences with every value of PlayingDays.
        val preferences = LuckyDayTicketPreferencesCreateInput(arrayOf(1, 2, 3), 1, false, PlayingDays.values())
        // Created straight against the backend's subscription service, bearing the player's access
        // token.
        DefaultApi(backend.url() + "/subscription-mgmt-experience").createProductSubscription(UUID.randomUUID(),
            ProductSubscriptionCreateRequestBody(SaleDetails("app"), arrayOf(ProductSubscriptionCreateRequestBodySubscriptionItems(preferences, emptyArray()))),
            "Bearer " + component.sessionService.get().accessToken)
        // After the draw, the tab is expected to show the subscription's order with a failed
        // payment.
        at(day.plusDays(1), 12)
        val row = ticketsTab().rows().first() as TicketsAdapter.TicketsPublishedItem
        assertEquals("LDY" + day.toString().replace("-", ""), row.order.draw.drawId)
        assertTrue(row.order.isSubscriptionPaymentFailed())

        // Another player on this device, while that answer is still cached: no subscription shows.
        component.sessionService.get().logout(true)
        // Replacing player makes logIn sign in this new account.
        player = backend.accounts.create("ander${System.nanoTime()}@example.nl", PASSWORD)
        logIn()
        // No row may show the previous player's failed subscription.
        assertTrue(ticketsTab().rows().none { it is TicketsAdapter.TicketsPublishedItem && it.order.isSubscriptionPaymentFailed() })
    }

    @Test
    fun checkedResultsCountOnlyWhenEveryOrderOfTheDrawWasChecked() {
        // A draw counts as checked only if every given order id is in its stored list: here the
        // store is empty, then holds [a, b].
        val store = component.drawRepository.get()
        assertFalse(store.containsCheckedDrawResults("LDY20260101", listOf("a")))
        val storage = store.preferences
        val table = CheckedDrawResultsTable(mutableListOf(CheckedDrawResults("LDY20260101", mutableListOf("a", "b"))))
        storage.sharedPreferences.edit().putString("checked_draw_results_table", storage.checkedDrawResultsAdapter.toJson(table)).commit()
        // Order does not matter: [b, a] matches the stored [a, b].
        assertTrue(store.containsCheckedDrawResults("LDY20260101", listOf("b", "a")))
        // An empty list is contained in any stored entry for that draw.
        assertTrue(store.containsCheckedDrawResults("LDY20260101", emptyList()))
        // c was never stored, so [a, c] fails.
        assertFalse(store.containsCheckedDrawResults("LDY20260101", listOf("a", "c")))
        // An id for another draw finds no entry.
        assertFalse(store.containsCheckedDrawResults("LDY20260102", listOf("a")))
        // A null draw id is never treated as checked.
        assertFalse(store.containsCheckedDrawResults(null, emptyList()))
    }

    companion object {
        const val PASSWORD = "Geheim123"
    }
}
