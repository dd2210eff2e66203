package nl.jalsatra.android.play

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import app.config.SubscriptionType
import app.host.WithBackend
import app.host.AppTestRunner
import app.model.weekday.Weekday
import app.play.SelectableNumberAdapter
import app.play.TicketViewHolder
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.play.BasePlayViewModel.Companion.updateLastDraw
import nl.jalsatra.android.play.BasePlayViewModel.Companion.updateSalesStillOpen
import nl.jalsatra.android.splash.StartTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.OffsetDateTime
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset

/** Play: tickets picked, staked, priced and handed on; the rules of price and stake, draw choice and sales windows. */
@RunWith(AppTestRunner::class)
class PlayTest : WithBackend() {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun resetClock() {
        StartTest.backend.clock = Clock.systemUTC()
    }

    @Test
    fun aQuickPickLinkOpensPlayWhereTheTicketIsPickedStakedPricedAndHandedOn() {
        // Home's buy link: a quick-pick ticket of five numbers with the bonus game, for three draws.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/loten-kopen?trekkingen=3&bonusspel=1&nummers=5")))
        val play = open(shadowOf(app).nextStartedActivity)
        val ticket = play.playViewModel.tickets.value!!.single()
        val row = ticket.selectedRowLive.value!!.currentNumbers
        assertEquals(5, row.size)
        assertTrue(ticket.bonus.value!!)
        assertEquals(SubscriptionType.Multiple, play.ticketViewModel.drawOption.value)
        assertEquals(play.getString(R.string.play_number_of_draws, 3), play.binding.multipleTimesDrawSpnr.text.toString())

        // One number more picked on the ticket's grid and one of the quick pick taken off; a stake of three times 1.50.
        val card = play.binding.ticketList.findViewHolderForAdapterPosition(0) as TicketViewHolder
        // The grid shows all 80 numbers side by side within the screen's width.
        val grid = card.binding.cardExpanded.itemList
        val width = play.window.decorView.width
        assertTrue((0 until 80).all { number ->
            val cell = grid.findViewHolderForAdapterPosition(number)?.itemView
            val x = IntArray(2).also { cell?.getLocationInWindow(it) }[0]
            cell != null && cell.isShown && cell.width > 0 && cell.height > 0 && x >= 0 && x + cell.width <= width
        })
        val added = (1..80).first { it !in row }
        val removed = row[0]
        val kept = row.drop(1)
        tap(card.binding.cardExpanded.itemList, added)
        tap(card.binding.cardExpanded.itemList, removed)
        assertEquals(kept + added, ticket.selectedRowLive.value!!.currentNumbers)
        card.binding.cardExpanded.seekBar.progress = 2
        assertEquals(450, ticket.stakeAmount.value)

        // Four draws from the draw-count list (its first entry is two draws): the stand-in prices 4.50 x 2 (bonus) x 4.
        chooseDrawCount(play, 2)
        assertEquals(4, play.stateViewModel.betMultiplier.value)
        runUntil { play.stateViewModel.errorText.value == "€36" }
        assertEquals("€36", play.stateViewModel.errorText.value)

        // Shaking takes the last picked number off again.
        play.hearShake()
        assertEquals(kept, ticket.selectedRowLive.value!!.currentNumbers)

        // Checkout hands the order on; with no one logged in the login screen comes first.
        play.binding.buttonContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FragmentWrapperActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        val order = play.playViewModel.buildProductOrder(null)
        assertEquals(4, order.numberOfDraws)
        assertEquals(kept, order.tickets.single().numbers.toList())
        assertEquals(450, order.tickets.single().stake)
        assertTrue(order.tickets.single().addOn)
    }

    @Test
    fun aTicketPlayedAgainFromMyTicketsKeepsItsNumbersBonusAndStake() {
        // As the draw results hand a ticket on to play again.
        val played = Ticket(arrayOf(44, 7, 19), addOn = true, stake = 300)
        val intent = Intent(app, PlayActivity::class.java).putParcelableArrayListExtra("key_tickets", arrayListOf(played))
        val play = open(intent)

        val ticket = play.playViewModel.buildProductOrder(null).tickets.single()
        assertEquals(listOf(7, 19, 44), ticket.numbers.toList())
        assertTrue(ticket.addOn)
        assertEquals(300, ticket.stake)
    }

    @Test
    fun theStakeSliderAndBonusSetTheTicketPriceAndTheOrderTotal() {
        val play = openFromThePlayTab()
        val ticket = play.playViewModel.tickets.value!!.single()
        val card = play.binding.ticketList.findViewHolderForAdapterPosition(0) as TicketViewHolder
        val slider = card.binding.cardExpanded.seekBar

        slider.progress = 1
        card.binding.cardExpanded.toggleView.performClick()
        assertEquals(300, ticket.stakeAmount.value)
        assertTrue(ticket.bonus.value!!)
        assertEquals("€6", ticket.addOnPriceText.value)
        // The order total (once) is verified again: 3.00 x 2 (bonus).
        runUntil { play.stateViewModel.errorText.value == "€6" }
        assertEquals("€6", play.stateViewModel.errorText.value)

        // Four times the stake price or more: the bonus game is switched off.
        slider.progress = 3
        assertEquals(600, ticket.stakeAmount.value)
        assertFalse(ticket.bonus.value!!)
        assertEquals("€6", ticket.addOnPriceText.value)

        // Two draws: the stand-in prices 6.00 x 2.
        click(play, play.binding.radioTwo)
        chooseDrawCount(play, 0)
        runUntil { play.stateViewModel.errorText.value == "€12" }
        assertEquals("€12", play.stateViewModel.errorText.value)

        // After the list is drawn anew twice (as adding or removing a ticket does), a stake change verifies the order once.
        repeat(2) {
            play.playViewModel.processing.value = true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        var verified = 0
        // Each verification sets the info text.
        play.stateViewModel.infoText.observeForever { verified++ }
        verified = 0
        (play.binding.ticketList.findViewHolderForAdapterPosition(0) as TicketViewHolder).binding.cardExpanded.seekBar.progress = 1
        assertEquals(300, ticket.stakeAmount.value)
        assertEquals(1, verified)
    }

    @Test
    fun drawsArePlayedOnceSeveralTimesAllSevenOrOnChosenWeekdays() {
        val play = openFromThePlayTab()
        val screen = play.binding
        // The screen's draw count and total price (the stand-in prices one ticket of 1.50 per draw).
        fun shows(draws: Int, total: String?) {
            runUntil { total == null || screen.footerText.text.toString() == total }
            screen.executePendingBindings()
            assertEquals(play.getString(R.string.play_number_of_draws, draws), screen.label1.text.toString())
            if (total != null) assertEquals(total, screen.footerText.text.toString())
        }

        click(play, screen.radioOne)
        assertTrue(screen.radioOne.isChecked)
        shows(1, "€1,50")

        // Several draws: the option, then a count from the list.
        click(play, screen.radioTwo)
        chooseDrawCount(play, 1)
        assertTrue(screen.radioTwo.isChecked && !screen.radioOne.isChecked)
        shows(3, "€4,50")

        // The last entry, seven draws, is the fixed week option.
        chooseDrawCount(play, 5)
        assertTrue(screen.radioThree.isChecked && !screen.radioTwo.isChecked)
        shows(7, "€10,50")

        // A weekday subscription counts one draw per order, and needs a day (checkboxes Monday to Sunday).
        click(play, screen.optionRadio)
        val days = listOf(screen.checkboxOne, screen.checkboxTwo, screen.checkboxThree, screen.checkboxFour,
            screen.checkboxFive, screen.checkboxSix, screen.checkboxSeven)
        days.filter { it.isChecked }.forEach { click(play, it) }
        click(play, screen.checkboxFive)
        click(play, screen.checkboxOne)
        assertEquals(setOf(Weekday.Friday, Weekday.Monday), play.stateViewModel.selectedTicketsState.value)
        assertEquals(listOf(true, false, false, false, true, false, false), days.map { it.isChecked })
        shows(1, null)
        click(play, screen.checkboxFive)
        click(play, screen.checkboxOne)
        shows(0, null)
        assertFalse(screen.buttonContainer.isEnabled)
    }

    @Test
    fun salesCloseTenMinutesBeforeTheDrawAndTheScreenSaysSo() {
        // Now (the stand-in on this machine's clock): the screen says sales are closed only when they are.
        val now = openFromThePlayTab()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        now.binding.executePendingBindings()
        val closed = now.getString(R.string.buy_warnings_sales_closed, "")
        assertEquals(now.playViewModel.salesOpen.value == false, now.binding.titleText.text.startsWith(closed))

        // The stand-in is three days ahead at noon: every draw until then is published, so sales for the next one are closed.
        val zone = ZoneId.of("Europe/Amsterdam")
        val later = LocalDate.now(zone).plusDays(3).atTime(LocalTime.NOON).atZone(zone).toInstant()
        StartTest.backend.clock = Clock.fixed(later, ZoneOffset.UTC)
        val play = openFromThePlayTab()
        runUntil { play.playViewModel.salesOpen.value != null }
        assertFalse(play.playViewModel.salesOpen.value!!)
        assertFalse(play.stateViewModel.submitEnabled.value!!)
        assertFalse(play.stateViewModel.optionEnabled.value!!)
        assertTrue(play.stateViewModel.title.value!!.startsWith(play.getString(R.string.buy_warnings_sales_closed, "")))

        // Against the game's window of 600 s: open an hour before the draw, closed five minutes before, closed once not for sale.
        val info = play.playViewModel.gameInformation.value
        val open = MediatorLiveData<Boolean>()
        open.updateSalesStillOpen(Draw("a", OffsetDateTime.now().plusHours(1), DrawStatusType.OPEN_FOR_SALES), info)
        assertTrue(open.value!!)
        open.updateSalesStillOpen(Draw("b", OffsetDateTime.now().plusMinutes(5), DrawStatusType.OPEN_FOR_SALES), info)
        assertFalse(open.value!!)
        open.updateSalesStillOpen(Draw("c", OffsetDateTime.now().plusHours(1), DrawStatusType.CLOSED_FOR_SALES), info)
        assertFalse(open.value!!)
        // Every draw past its results window: the current draw keeps its value.
        val current = MediatorLiveData<Draw>()
        current.updateLastDraw(listOf(Draw("d", OffsetDateTime.now().minusDays(1), DrawStatusType.CLOSED_FOR_SALES)), info)
        assertNull(current.value)
    }

    private fun openFromThePlayTab(): PlayActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.bottomNavigation.selectedItemId = R.id.navigation_play
        return open(shadowOf(app).nextStartedActivity)
    }

    /** Shows the play screen for [intent] once the stand-in's draws and game information are in and its ticket is laid out. */
    private fun open(intent: Intent): PlayActivity {
        assertEquals(PlayActivity::class.java.name, intent.component?.className)
        val play = Robolectric.buildActivity(PlayActivity::class.java, intent).setup().get()
        runUntil {
            play.ticketViewModel.drawsLiveData.value != null && play.playViewModel.gameInformation.value != null &&
                play.playViewModel.tickets.value!!.all { it.gameInfo != null } && play.binding.ticketList.childCount > 0
        }
        return play
    }

    /** Picks an entry of the draw-count list that the draw-count text opens (entry n is n + 2 draws). */
    private fun chooseDrawCount(play: PlayActivity, entry: Int) {
        play.binding.multipleTimesDrawSpnr.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, entry, entry.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps a view of the screen and lets its binding show the result. */
    private fun click(play: PlayActivity, view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        play.binding.executePendingBindings()
    }

    /** Taps a number on a ticket's grid as the grid shows it (a holder bound at the number's place). */
    private fun tap(grid: RecyclerView, number: Int) {
        val adapter = grid.adapter as SelectableNumberAdapter
        val holder = adapter.createViewHolder(grid, 0)
        adapter.bindViewHolder(holder, number - 1)
        holder.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main thread until [done] (answers come from the stand-in on other threads) or 5 s pass. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
    }
}
