package nl.jalsatra.android.result

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.component.AppComponent
import app.format.Formatters
import app.host.WithBackend
import app.host.AppTestRunner
import app.host.shownTexts
import app.host.calendarDay
import app.host.runUntil
import app.host.runUntilValue
import app.ui.diff.HomeBlocksAdapter
import app.winnings.ClaimDialog
import app.winnings.WinningsViewModel
import calendar.CalendarDialog
import drawcalendar.CarouselSelectionListener
import drawcalendar.NumberBallAdapter
import drawcalendar.ResultFragment
import drawcalendar.ShowCalendarAction
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview
import nl.jalsatra.android.core.openapi.apis.DrawApi
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.models.GrossWinnings
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.home.HomeFragment
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import nl.jalsatra.android.splash.SplashActivity
import nl.jalsatra.android.splash.StartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Clock
import java.time.LocalDate
import java.time.LocalTime
import java.time.Duration
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter

@RunWith(AppTestRunner::class)
class DrawResultsTest : WithBackend() {
    /** The stand-in's clock at noon of the app's today: every earlier draw is published, today's is not yet. */
    private val today: LocalDate = LocalDate.now()

    @Before
    fun fixClock() {
        StartTest.backend.clock = Clock.fixed(today.atTime(LocalTime.NOON).atZone(ZoneId.of("Europe/Amsterdam")).toInstant(), ZoneId.of("UTC"))
    }

    @Test
    fun homesLatestResultOpensTheBrowserOnTheNewestPublishedDraw() {
        val app = app()
        val home = openHome()
        // The results block lies below the first screen of the feed: scroll to it and tap its link.
        home.binding.recyclerView.scrollToPosition(1)
        val block = runUntilValue { home.binding.recyclerView.findViewHolderForAdapterPosition(1) }
        clickables(block.itemView).first().performClick()
        val link = shadowOf(app).nextStartedActivity
        assertTrue(link.dataString!!.contains(app.getString(R.string.drawResultPath)))
        assertEquals(DrawResultActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        // The newest published draw is yesterday's (today's is drawn at 21:00): its numbers, bonus factor and winners.
        val fragment = openResults(link)
        val drawn = drawApi().drawResults(arrayOf(id(today.minusDays(1)))).single().result!!
        val balls = fragment.binding.list.adapter as NumberBallAdapter
        runUntil { balls.currentList.none { it == 0 } } // the list adapter diffs the numbers in off the main thread
        assertEquals(drawn.numbers!!.toList(), balls.currentList)
        val model = fragment.resultViewModel
        assertEquals(drawn.bonusFactor, model.bonusFactor.value)
        assertEquals(app.resources.getQuantityString(R.plurals.DrawResults_Result_Winners_COPY, drawn.winners!!, Formatters.formatThousands(drawn.winners.toLong())),
            model.winnersText.value)
    }

    @Test
    fun winningsSplitIntoTheirGroups() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        fun ticket(channel: ChannelType, cents: Long, free: Long = 0) =
            TicketOverview(ticket = Ticket(arrayOf(1, 2, 3), false, 100, false), winnings = GrossWinnings(cents, free, 0), channelType = channel)
        // Online up to 10,100 euro / up to 200,000 / above; shop up to 600 / up to 10,100 / above; free tickets apart.
        val tickets = listOf(
            ticket(ChannelType.MOBILE, 500), ticket(ChannelType.WEB, 2_000_000), ticket(ChannelType.MOBILE, 30_000_000),
            ticket(ChannelType.TERMINAL, 60_000), ticket(ChannelType.TERMINAL, 60_001), ticket(ChannelType.INLANE, 2_000_000),
            ticket(ChannelType.MOBILE, 0, 1), ticket(ChannelType.TERMINAL, 0, 1), ticket(ChannelType.WEB, 0),
            ticket(ChannelType.SUBSCRIPTION, 1_010_000), ticket(ChannelType.GROUP_PLAY, 1_000))
        val dialog = ClaimDialog.ClaimDialogBuilder.newInstance(tickets, tickets)
        dialog.show(activity.supportFragmentManager, "claim-prize-dialog")
        shadowOf(Looper.getMainLooper()).idle()
        val component = app().getSystemService(AppComponent::class.java.name) as AppComponent
        val model = ViewModelProvider(dialog, component.viewModelFactory())[WinningsViewModel::class.java]
        val groups = listOf(model.smallWinsText, model.mediumWinsText, model.largeWinsText, model.freeOnlineText,
            model.smallRetailText, model.mediumRetailText, model.largeRetailText, model.freeRetailText).map { it.value }
        assertEquals(listOf("Online lot 1, 10 en 11", "Online lot 2", "Online lot 3", "Online lot 7",
            "Winkellot 4", "Winkellot 5", "Winkellot 6", "Winkellot 8"), groups)
        assertTrue(shownTexts(dialog.requireView()).containsAll(groups))
    }

    @Test
    fun publishedDrawsAreGroupedByDayAndTheCarouselAndCalendarNavigateThem() {
        val fragment = openResults(Intent(app(), DrawResultActivity::class.java))
        val model = fragment.resultViewModel
        // One entry per day of the past year that has a published draw, oldest first in the carousel, newest first
        // in the dates; today's draw is not published yet.
        val days = generateSequence(today.minusYears(1)) { it.plusDays(1) }.takeWhile { it.isBefore(today) }.toList()
        val navigation = model.drawNavigation.value!!
        assertEquals(days.map { id(it) }, navigation.map { it.primaryDraw.drawId })
        assertEquals(days.size, model.drawDates.value!!.size)
        assertEquals(DrawResultViewModel.DATE_FORMATTER.format(navigation.last().primaryDraw.drawDateTime), model.drawDates.value!!.first())

        // Settling the carousel on a day shows that day's draw.
        CarouselSelectionListener(navigation, fragment).onItemSelected(navigation.size - 3)
        runUntil { model.drawResult.value?.toNullable()?.drawId == id(today.minusDays(3)) }
        assertEquals(drawApi().drawResults(arrayOf(id(today.minusDays(3)))).single().result!!.numbers!!.toList(),
            model.winningNumbers.value!!.currentNumbers)

        // The calendar opens on the shown day's month page with that day marked; tapping another draw day moves the
        // carousel there and shows its draw.
        ShowCalendarAction(navigation, fragment).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.childFragmentManager.findFragmentByTag("calendar") as CalendarDialog
        assertTrue(calendarDay(dialog, YearMonth.from(days.first()), today.minusDays(3)).binding.dayCell.isPressed)
        calendarDay(dialog, YearMonth.from(days.first()), today.minusDays(5)).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        runUntil { model.drawResult.value?.toNullable()?.drawId == id(today.minusDays(5)) }
        assertEquals(id(today.minusDays(5)), model.selectedDraw.value!!.drawId)

        // Recreated with the calendar open (as a rotation does): the sheet, whose draws and callback are gone, closes.
        ShowCalendarAction(navigation, fragment).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val again = resultsController.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(again.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.none { it is CalendarDialog })
    }

    @Test
    fun aLoggedInPlayerScansFromTheResultsWithoutALoginPrompt() {
        val app = app()
        val fragment = openResults(Intent(app, DrawResultActivity::class.java))
        // Token expiry follows the stand-in's clock: log in on the real one.
        StartTest.backend.clock = Clock.systemUTC()
        StartTest.backend.accounts.create("uitslag@example.nl", "Geheim123")
        val login = fragment.resultViewModel.sessionService.login("uitslag@example.nl", "Geheim123", "12345").test()
        runUntil { login.valueCount() == 1 }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        fragment.binding.btnScan.performClick()
        assertEquals(ScanTicketActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    private fun app() = RuntimeEnvironment.getApplication()

    private fun drawApi() = DrawApi(StartTest.backend.url() + "/game-experience/luckyday")

    private fun id(date: LocalDate) = "LDY" + date.format(DateTimeFormatter.BASIC_ISO_DATE)

    /** The browser opened with [intent], once its newest draw's result is shown. */
    private lateinit var resultsController: ActivityController<DrawResultActivity>

    private fun openResults(intent: Intent): ResultFragment {
        resultsController = Robolectric.buildActivity(DrawResultActivity::class.java, intent).setup()
        val activity = resultsController.get()
        return runUntilValue {
            activity.supportFragmentManager.fragments.filterIsInstance<ResultFragment>().firstOrNull()
                ?.takeIf { it.resultViewModel.winningNumbers.value != null }
        }
    }

    /** From the launcher to the home tab, once the block with the latest result is shown. */
    private fun openHome(): HomeFragment {
        val app = app()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launch).create().start().resume()
        val next = runUntilValue { shadowOf(app).nextStartedActivity }
        val activity = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        return runUntilValue {
            activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.takeIf { home ->
                home.binding.recyclerView.childCount > 0 &&
                    (home.binding.recyclerView.adapter as HomeBlocksAdapter).currentList.any { it.subtitle != null }
            }
        }
    }

    private fun clickables(view: View): List<View> =
        (if (view.hasOnClickListeners()) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { clickables(view.getChildAt(it)) } else emptyList())
}
