package nl.jalsatra.android.scan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.config.gatewayApiUrl
import app.host.WithBackend
import app.host.AppTestRunner
import app.host.await
import app.host.runUntil
import app.host.runUntilValue
import app.host.shownTexts
import app.resource.Resource
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import mitatro.ExtendedMitaTroViewModel
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.core.openapi.apis.DrawApi
import nl.jalsatra.android.core.openapi.apis.ProductOrderApi
import nl.jalsatra.android.core.openapi.apis.RetailTicketsApi
import nl.jalsatra.android.core.openapi.models.DrawResultAndWinnings
import nl.jalsatra.android.core.openapi.models.DrawResultAndWinningsDrawResult
import nl.jalsatra.android.core.openapi.models.ProductOrderPrepareRequest
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.core.widget.PrizeDigitView
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.review.ReviewViewModel
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity
import nl.jalsatra.android.scan.overview.TicketsOverviewActivity
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import nl.jalsatra.android.splash.StartTest
import nl.jalsatra.android.tickets.read.ReadBarcodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.threeten.bp.OffsetDateTime
import stubs.backend.Accounts.Player

/** Scanning a paper ticket, its result reveal. Native graphics: the prize digits measure real text. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanTest : WithBackend() {
    private val backend get() = StartTest.backend
    private val app get() = RuntimeEnvironment.getApplication()
    private val component get() = NloApplication.appComponent
    private val ams = ZoneId.of("Europe/Amsterdam")
    private val day = LocalDate.now(ams).plusDays(1)

    private fun at(date: LocalDate, hour: Int) {
        backend.clock = Clock.fixed(date.atTime(hour, 0).atZone(ams).toInstant(), ams)
    }

    /** Lets the main thread's clock run for [ms] (animations, delayed posts). */
    private fun pass(ms: Long) = repeat((ms / 50).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** Lets the main thread's clock run for [ms] while [screen] is drawn at each frame, as a display draws it (Robolectric draws nothing). */
    private fun drawFrames(screen: Activity, ms: Long) {
        val root = screen.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat((ms / 16).toInt()) {
            root.draw(canvas)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    /** What the shown prize digits read: each one's pixels against those of each digit drawn alone. */
    private fun shownDigits(digits: Array<PrizeDigitView>) = digits.filter { it.isShown }.joinToString("") { view ->
        fun image(draw: (Canvas) -> Unit) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
        val shown = image(view::draw)
        ('0'..'9').firstOrNull { digit -> shown.sameAs(image { it.drawBitmap(view.createDigitBitmap("$digit"), 0f, 0f, null) }) }?.toString() ?: "?"
    }

    private val gateway get() = component.endpointService.get().environment.gatewayApiUrl + "game-experience/luckyday"

    /** A shop sells a paper ticket with [number] for tomorrow's draw (and [draws] - 1 more); returns its barcode. */
    private fun sellAtShop(number: Int, draws: Int = 1): String {
        val prepared = ProductOrderApi(gateway, component.secureHttpClient.get())
            .productOrderPrepare(ProductOrderPrepareRequest(draws, arrayOf(Ticket(arrayOf(number), false, 150))))
        return backend.orders.sellAtShop(prepared.productOrderPrepareId!!)
    }

    /** The scanner as the app shortcut opens it, with the camera allowed. */
    private fun scanner(): ScanTicketActivity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // What ML Kit's start-up provider does on a device (left out of the manifest, see there).
        com.google.mlkit.common.sdkinternal.MlKitContext.initializeIfNeeded(app)
        val intent = Intent(app, ScanTicketActivity::class.java).setAction("nl.jalsatra.android.SCAN_TICKET")
        return Robolectric.buildActivity(ScanTicketActivity::class.java, intent).setup().get()
    }

    private val id get() = "LDY" + day.toString().replace("-", "")

    /** A logged-in player, the day after a shop sold a ticket for [day]'s draw; [winning]: with a drawn number. */
    private fun loggedIn(winning: Boolean = false): Pair<Player, String?> {
        at(day, 12)
        val player = backend.accounts.create("speler${System.nanoTime()}@example.nl", PASSWORD)
        player.ageValidated = ZonedDateTime.now(backend.clock)
        at(day.plusDays(1), 12)
        val number = DrawApi(gateway, component.secureHttpClient.get()).drawResults(arrayOf(id)).single().result!!.numbers!!.first()
        at(day, 12)
        val barcode = if (winning) sellAtShop(number) else null
        at(day.plusDays(1), 12)
        await(component.sessionService.get().login(player.username, PASSWORD, "12345"))
        return player to barcode
    }

    /** The screen a barcode link opens (the manifest's filter), as Android starts it. */
    private fun readLink(barcode: String): ReadBarcodeActivity {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/barcode?barcode=$barcode")).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(ReadBarcodeActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(ReadBarcodeActivity::class.java, link).setup().get()
    }

    @Test
    fun aScannedTicketIsAddedAndItsPrizeRevealed() {
        val (player, code) = loggedIn(winning = true)
        val barcode = code!!

        // No camera here: the code reaches the scanner as its analyzer hands it on (a ticket's QR link with bc=).
        val scan = scanner()
        scan.onBarcodeDetected("https://app.example/scan?bc=$barcode")
        runUntil { scan.scanTicketViewModel.processing.value == false }
        assertEquals(player, backend.orders.orders.values.single { it.barcode == barcode }.player)
        pass(2_000)
        assertTrue(scan.isFinishing)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(TicketDetailActivity::class.java.name, next.component?.className)

        val detail = Robolectric.buildActivity(TicketDetailActivity::class.java, next).setup().get()
        pass(8_000)
        val reveal = detail.binding.stickyScrollRunnable as ExtendedMitaTroViewModel
        assertEquals(app.getString(R.string.ticket_result_detail_won), reveal.titleText.value)
        assertTrue(reveal.prizeAmount > 0)
        // The result counts as checked from now on.
        val orderId = backend.orders.orders.values.single { it.barcode == barcode }.id
        assertTrue(component.drawRepository.get().containsCheckedDrawResults(id, listOf(orderId)))
    }

    @Test
    fun aDrawsCachedResultsServeOnlyTheirOwnPlayer() {
        val (_, code) = loggedIn(winning = true)
        val scan = scanner()
        scan.onBarcodeDetected("https://app.example/scan?bc=${code!!}")
        runUntil { scan.scanTicketViewModel.processing.value == false }
        fun results() = (await(component.productOrderRepository.get().observeMyProductOrders(id).lastOrError()) as Resource.Success).data.results
        assertEquals(1, results().size)
        // Another player on this device asks for the same draw while the first one's results are cached.
        component.sessionService.get().logout(true)
        loggedIn()
        assertEquals(0, results().size)
    }

    @Test
    fun aScanResultsDrawWithoutADateSortsFirst() {
        fun draw(id: String, at: OffsetDateTime?) = DrawResultAndWinnings(DrawResultAndWinningsDrawResult(drawId = id, drawDateTime = at))
        val results = ProductOrderResults(drawResultsAndWinnings = arrayOf(draw("later", OffsetDateTime.now()), draw("undated", null)))
        assertEquals(listOf("undated", "later"), ProductOrderOverview.Factory.fromProductOrderResults(results, false)!!.map { it.draw.drawId })
    }

    @Test
    fun anAnonymousUserGetsTheLoginGateAndTheCameraStaysOff() {
        val scan = scanner()
        assertEquals(true, scan.scanTicketViewModel.loginRequired.value)
        assertEquals(null, scan.cameraProvider)
        // Its log-in event hands the player to the scan log-in screen.
        assertTrue(scan.isFinishing)
        assertEquals(ScanTicketLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun aBarcodeLinkOpensTheTicketsResult() {
        val (_, code) = loggedIn(winning = true)
        val read = readLink(code!!)
        runUntil { read.isFinishing }
        // Home's tickets tab beneath, the ticket's result on top.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertEquals(setOf(HomeActivity::class.java.name, TicketDetailActivity::class.java.name), started.map { it.component?.className }.toSet())
        val next = started.single { it.component?.className == TicketDetailActivity::class.java.name }
        val detail = Robolectric.buildActivity(TicketDetailActivity::class.java, next).setup().get()
        drawFrames(detail, 8_000)
        val reveal = detail.binding.stickyScrollRunnable as ExtendedMitaTroViewModel
        val won = RetailTicketsApi(gateway, component.secureHttpClient.get())
            .myCombinedRetailDrawResults(component.sessionService.get().accessToken!!, id).combinedWinnings!!.amountGross!!
        assertTrue(won > 0)
        assertEquals(won / 100.0, reveal.prizeAmount, 0.001)
        // The digits end on the won amount in cents, the leading zeros gone.
        assertEquals("$won", shownDigits(reveal.digitViews))
    }

    @Test
    fun aBarcodeForSeveralDrawsOpensTheOverviewOfThem() {
        loggedIn()
        at(day, 12)
        val barcode = sellAtShop(7, draws = 2)
        at(day.plusDays(1), 12)
        val read = readLink(barcode)
        runUntil { read.isFinishing }
        val next = generateSequence { shadowOf(app).nextStartedActivity }.single { it.component?.className != HomeActivity::class.java.name }
        assertEquals(TicketsOverviewActivity::class.java.name, next.component?.className)
        val overview = Robolectric.buildActivity(TicketsOverviewActivity::class.java, next).setup().get()
        // One row per draw of the order, each with its one ticket.
        runUntil { overview.binding.ticketsList.adapter?.itemCount == 2 }
        assertEquals(listOf(id, "LDY" + day.plusDays(1).toString().replace("-", "")), overview.getOverviewViewModel().orders.value!!.map { it.draw.drawId })
        val count = app.resources.getQuantityString(R.plurals.tickets_overview_count, 1, 1)
        assertEquals(2, shownTexts(overview.binding.ticketsList).count { it == count })
    }

    @Test
    fun aLinkWithAnInvalidOrUnknownBarcodeSaysWhy() {
        loggedIn()
        // Not 37 or 57 digits: refused before the backend is asked.
        for (code in listOf("1".repeat(36), "1".repeat(36) + "a")) {
            assertEquals(app.getString(R.string.invalid_scan_error_message), readLink(code).viewModel.errorMessage.value?.errorMessage)
        }
        // 37 digits that no shop sold: the backend answers 409, which the app shows as an unknown barcode.
        val read = readLink("1".repeat(37))
        val error = runUntilValue { read.viewModel.errorMessage.value }
        assertEquals(app.getString(R.string.read_barcode_unknown_barcode_error_title), error.errorTitle)
        assertTrue(shownTexts(read.binding.root).containsAll(listOf(error.errorTitle, error.errorMessage)))
        assertFalse(read.isFinishing)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theReviewIsAskedAfterThreeVisitsAndThreeWeeks() {
        val review = component.reviewManager.get()
        val prefs = review.getPreferences()
        val now = ZonedDateTime.now().toEpochSecond()
        /** Opens the scanned-tickets overview; whether it asked for a review. */
        fun visit(daysSinceInstall: Int): Boolean? {
            review.firstRunTime = now - daysSinceInstall * DAY
            val overview = Robolectric.buildActivity(TicketsOverviewActivity::class.java).setup().get()
            pass(500)
            return ViewModelProvider(overview, component.viewModelFactory()).get(ReviewViewModel::class.java).shouldRequestReview.value
        }
        // Fewer than three visits, or fewer than 21 days since the install: not asked.
        assertEquals(listOf(false, false, false), listOf(visit(22), visit(22), visit(20)))
        assertEquals(true, visit(22))
        // The real review manager finds no Play Store here (PLAY_STORE_NOT_FOUND), so no dialog shows; the prompt is recorded all the same.
        assertEquals(review.appVersionCode, prefs.getLong("last_version_prompted_for_review", -1))
        // After a prompt: only a new version, at least 14 days later, is asked again.
        prefs.edit().putLong("last_date_prompted_for_review", now - 15 * DAY).commit()
        assertEquals(false, visit(40))
        prefs.edit().putLong("last_version_prompted_for_review", review.appVersionCode - 1).putLong("last_date_prompted_for_review", now - 13 * DAY).commit()
        assertEquals(false, visit(40))
        prefs.edit().putLong("last_date_prompted_for_review", now - 15 * DAY).commit()
        assertEquals(true, visit(40))
        // With the remote config's app rating switched off, it is not asked.
        backend.cms.appRating = false
        await(component.configService.get().fetchConfig(true))
        prefs.edit().putLong("last_version_prompted_for_review", review.appVersionCode - 1).putLong("last_date_prompted_for_review", now - 15 * DAY).commit()
        assertEquals(null, visit(40))
    }

    companion object {
        const val PASSWORD = "Geheim123"
        const val DAY = 86_400L
    }
}
