package nl.jalsatra.android.scan

import android.Manifest
import android.content.Intent
import android.os.Looper
import app.config.gatewayApiUrl
import app.host.AppTestRunner
import app.host.await
import app.host.runUntil
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import mitatro.ExtendedMitaTroViewModel
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.openapi.apis.DrawApi
import nl.jalsatra.android.core.openapi.apis.ProductOrderApi
import nl.jalsatra.android.core.openapi.models.ProductOrderPrepareRequest
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import nl.jalsatra.android.splash.StartTest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** J13 scanning a paper ticket, J14 its result reveal. Native graphics: the prize digits measure real text. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanTest {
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

    private val gateway get() = component.endpointService.get().environment.gatewayApiUrl + "game-experience/luckyday"

    /** A shop sells a paper ticket with [number] for tomorrow's draw; returns its barcode. */
    private fun sellAtShop(number: Int): String {
        val prepared = ProductOrderApi(gateway, component.secureHttpClient.get())
            .productOrderPrepare(ProductOrderPrepareRequest(1, arrayOf(Ticket(arrayOf(number), false, 100))))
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

    @Test
    fun aScannedTicketIsAddedAndItsPrizeRevealed() {
        at(day, 12)
        val player = backend.accounts.create("speler${System.nanoTime()}@example.nl", PASSWORD)
        player.ageValidated = ZonedDateTime.now(backend.clock)
        at(day.plusDays(1), 12)
        val id = "LDY" + day.toString().replace("-", "")
        val winning = DrawApi(gateway, component.secureHttpClient.get()).drawResults(arrayOf(id)).single().result!!.numbers!!.first()
        at(day, 12)
        val barcode = sellAtShop(winning)
        at(day.plusDays(1), 12)
        await(component.sessionService.get().login(player.username, PASSWORD, "12345"))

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
    fun anAnonymousUserGetsTheLoginGateAndTheCameraStaysOff() {
        val scan = scanner()
        assertEquals(true, scan.scanTicketViewModel.loginRequired.value)
        assertEquals(null, scan.cameraProvider)
    }

    companion object {
        const val PASSWORD = "Geheim123"

        @BeforeClass
        @JvmStatic
        fun startBackend() = StartTest.startBackend()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StartTest.stopBackend()
    }
}
