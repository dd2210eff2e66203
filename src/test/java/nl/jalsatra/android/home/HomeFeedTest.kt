package nl.jalsatra.android.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.component.AppComponent
import app.databinding.CountdownBinding
import app.databinding.HomeBlockBinding2
import app.databinding.HomeFragmentBinding
import app.draw.DrawWindow
import app.draw.SalesWindowState
import app.host.WithBackend
import app.host.AppTestRunner
import app.host.runUntilValue
import app.ui.diff.HomeBlocksAdapter
import nl.jalsatra.android.core.api.productorder.ticket.TicketDescription
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.GameInformation
import nl.jalsatra.android.core.openapi.models.GameInformationSalesCloseWindow
import nl.jalsatra.android.draw.DrawState
import nl.jalsatra.android.draw.DrawsViewModel
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import time.ElapsedTime
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime

@RunWith(AppTestRunner::class)
class HomeFeedTest : WithBackend() {
    @Test
    fun theHomeTabShowsTheSalesCloseCountdownTheLatestResultAndTheBlocks() {
        val home = openHome()
        val tile = home.drawTile as HomeFragmentBinding
        val countdown = tile.promoBinding as CountdownBinding
        val shown = listOf(countdown.hoursText, countdown.minutesText, countdown.secondsText).map { it.text.toString().toLong() }
        // The stand-in draws daily at 21:00 Amsterdam time and closes sales ten minutes before.
        val now = ZonedDateTime.now(ZoneId.of("Europe/Amsterdam"))
        var close = now.toLocalDate().atTime(20, 50).atZone(now.zone)
        if (!close.isAfter(now)) close = close.plusDays(1)
        val left = Duration.between(now, close).seconds
        assertTrue("$shown for $left s", Math.abs(shown[0] * 3600 + shown[1] * 60 + shown[2] - left) <= 3)

        // The blocks as the list holds them (the first on screen); the draw-results block carries the latest result.
        val blocks = (home.binding.recyclerView.adapter as HomeBlocksAdapter).currentList
        assertEquals(listOf("Speel vandaag", "Uitslagen", "Scan je winkellot"), blocks.map { it.title })
        assertTrue(texts(home.binding.recyclerView).contains("Speel vandaag"))
        assertTrue(blocks[1].subtitle!!, Regex("Uitslag .+: (\\d+, ){19}\\d+").matches(blocks[1].subtitle!!))
    }

    @Test
    fun aQuickPickEntryOpensPlayWithItsTicket() {
        val home = openHome()
        (home.drawTile as HomeFragmentBinding).leftChoiceContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val play = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, play.component?.className)
        // The first home entry of the stand-in's config: 5 numbers for 1,50 euro, without the add-on.
        assertEquals(TicketDescription(1, 0, false, 5, 150), play.getParcelableExtra<TicketDescription>("key_ticket_description"))
    }

    @Test
    fun thePlayTodayBlocksButtonOpensPlay() {
        val home = openHome()
        val block = home.binding.recyclerView.findViewHolderForAdapterPosition(0) as HomeBlocksAdapter.BlockHolder
        (block.binding as HomeBlockBinding2).primaryButton.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The block's link is the buy link, which Home hands on to Play.
        Robolectric.buildActivity(HomeActivity::class.java, app.nextStartedActivity).setup()
        assertEquals(PlayActivity::class.java.name, app.nextStartedActivity.component?.className)
    }

    @Test
    fun drawStatesFollowTheSalesCloseWindow() {
        val model = homeViewModel()
        fun window(vararg draws: Draw): DrawWindow {
            model.drawsSubject.onNext(draws.toList())
            model.gameInformationSubject.onNext(GAME)
            return model.drawStateObservable.blockingFirst()
        }
        fun lite(vararg draws: Draw): SalesWindowState {
            model.drawsSubject.onNext(draws.toList())
            model.gameInformationSubject.onNext(GAME)
            return model.drawLiteStateObservable.blockingFirst()
        }
        val later = draw(120, DrawStatusType.OPEN_FOR_SALES)
        val tomorrow = draw(24 * 60, DrawStatusType.OPEN_FOR_SALES)
        // Sales open: one window on the next draw; inside the ten minutes before a draw: that draw and the next.
        val single = window(later, tomorrow)
        assertTrue(single is DrawWindow.SingleDrawWindow && single.secondDraw === later && single.firstDraw == null)
        val closing = draw(5, DrawStatusType.OPEN_FOR_SALES)
        val dual = window(closing, tomorrow)
        assertTrue(dual is DrawWindow.DualDrawWindow && dual.firstDraw === closing && dual.secondDraw === tomorrow)

        // Lite: a draw closed for sales is being drawn; a draw published less than drawResultsInterval ago is
        // still shown; after that the next draw's sales window.
        val drawing = draw(5, DrawStatusType.CLOSED_FOR_SALES)
        val open = lite(drawing, tomorrow)
        assertTrue(open is SalesWindowState.DualDrawOpen && open.firstDraw === drawing && open.secondDraw === tomorrow)
        val justPublished = draw(-(model.drawResultsInterval / 120).toInt(), DrawStatusType.PUBLISHED)
        assertTrue(lite(justPublished, tomorrow) is SalesWindowState.SingleDrawOpen)
        val published = draw(-(model.drawResultsInterval / 30).toInt(), DrawStatusType.PUBLISHED)
        val closed = lite(published, tomorrow)
        assertTrue(closed is SalesWindowState.SingleDrawClosed && closed.secondDraw === tomorrow)

        // The countdown tiles' state: the draw being drawn is the latest, the draw open for sales the upcoming one.
        val results = DrawsViewModel.DrawStateMapper(listOf(tomorrow, draw(-10, DrawStatusType.CLOSED_FOR_SALES)))
        assertTrue(results is DrawState.ResultsWithUpcoming && results.upcomingDraw === tomorrow && results.latestDraw!!.drawId == "-10")
        val upcoming = DrawsViewModel.DrawStateMapper(listOf(tomorrow))
        assertTrue(upcoming is DrawState.Upcoming && upcoming.upcomingDraw === tomorrow && upcoming.latestDraw == null)
        assertTrue(DrawsViewModel.DrawStateMapper(emptyList()) is DrawState.Empty)
    }

    @Test
    fun theCountdownShowsTwoDigitsPerPart() {
        val model = homeViewModel()
        listOf(model.daysText, model.minutesText, model.secondsText, model.countdownContentDescription).forEach { it.observeForever { } }
        model.countdownLiveData.value = ElapsedTime(3725)
        assertEquals(listOf("01", "02", "05"), listOf(model.daysText.value, model.minutesText.value, model.secondsText.value))
        assertTrue(model.countdownContentDescription.value!!.contains("01:02:05"))
        // Past a day the digits show the hours of the day; the spoken text keeps all hours.
        model.countdownLiveData.value = ElapsedTime(25 * 3600 + 7)
        assertEquals(listOf("01", "00", "07"), listOf(model.daysText.value, model.minutesText.value, model.secondsText.value))
        assertTrue(model.countdownContentDescription.value!!.contains("25:00:07"))
    }

    /** From the launcher to the home tab, once its draw tile and blocks are shown. */
    private fun openHome(): HomeFragment {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launch).create().start().resume()
        val next = runUntilValue { shadowOf(app).nextStartedActivity }
        val activity = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        return runUntilValue {
            activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
                ?.takeIf { home ->
                    // The list takes its blocks after a diff on another thread: wait for the ones with the latest result.
                    home.drawTile != null && home.binding.recyclerView.childCount > 0 &&
                        (home.binding.recyclerView.adapter as HomeBlocksAdapter).currentList.any { it.subtitle != null }
                }
        }
    }

    private fun homeViewModel(): HomeViewModel {
        val app = RuntimeEnvironment.getApplication()
        val component = app.getSystemService(AppComponent::class.java.name) as AppComponent
        return component.viewModelFactory().create(HomeViewModel::class.java)
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        else -> emptyList()
    }

    companion object {
        val GAME = GameInformation(salesCloseWindow = GameInformationSalesCloseWindow(600, 300))

        /**
         * A draw [minutes] from now, at an offset where it is noon, so that its expected publishing time (19:00 on
         * its own date) is still ahead whatever the time of day.
         */
        fun draw(minutes: Int, status: DrawStatusType): Draw {
            val time = OffsetDateTime.now(ZoneOffset.UTC).plusMinutes(minutes.toLong())
            val offset = ZoneOffset.ofHours((12 - time.hour + 36) % 24 - 12)
            return Draw(drawId = "$minutes", drawDateTime = time.withOffsetSameInstant(offset), status = status)
        }
    }
}
