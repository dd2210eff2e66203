/*
 * Drives the shop-code screens as a player would. Each Robolectric activity is built by hand from
 * the start its predecessor asked for, which started() picks out. Saved codes are read and written
 * straight through the app's drawStore, so a test can seed rows, check what a screen stored and
 * wait for deletions. List assertions rest on rows(), which lays out the overview's list at a
 * fixed width so its row bindings exist.
 */
package app.retail

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RetailCodeCardBinding
import app.databinding.RetailCodeDeleteConfirmationBinding
import app.databinding.TitleBaseBinding
import app.dialog.TicketsNavigation
import app.format.Formatters
import app.host.WithBackend
import app.host.AppTestRunner
import app.host.runUntil
import app.host.runUntilValue
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.runBlocking
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.data.database.model.RetailCode
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.retail.FenreDorOverviewActivity
import nl.jalsatra.android.retail.detail.RetailCodeDetailActivity
import nl.jalsatra.android.retail.expand.RetailCodeExpandedQrActivity
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailActivity
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/** A shop code for an order, the saved codes; the rules of their list and of the database behind it. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShopCodesTest : WithBackend() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val codes get() = NloApplication.appComponent.cacheService.get().drawStore

    @Test
    fun theShopCodeHintOnPlayClosesWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(PlayActivity::class.java, Intent(app, PlayActivity::class.java)).setup()
        val play = controller.get()
        // Waits until the retail-code feature has loaded before asking for the hint.
        runUntil { play.playViewModel.retailCodeFeature.value != null }
        play.showRetailCodeTutorial()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(play.supportFragmentManager.findFragmentByTag("overlay") != null)
        // Recreated, as a rotation does: the hint's anchor is gone, so it closes.
        val again = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, again.supportFragmentManager.findFragmentByTag("overlay"))
    }

    @Test
    fun playsShopCodeButtonPreparesTheOrderOnlineAndSavesItWithItsQr() {
        // Home's buy link: a quick-pick ticket of five numbers with the bonus game, for three draws; then the shop-code button.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The buy link sent to Home starts PlayActivity, whose intent is taken from the
        // application's record of started activities.
        home.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/loten-kopen?trekkingen=3&bonusspel=1&nummers=5")))
        val play = Robolectric.buildActivity(PlayActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The shop-code button is pressed only after the game information and every ticket's
        // gameInfo have loaded.
        runUntil { play.playViewModel.gameInformation.value != null && play.playViewModel.tickets.value!!.all { it.gameInfo != null } }
        play.binding.btnCheckOutRetailCode.performClick()
        // The intent is kept: it builds the detail screen, and later tells play which request a
        // result answers.
        val detailIntent = started(play, PlayRetailCodeDetailActivity::class.java).intent
        val detail = Robolectric.buildActivity(PlayRetailCodeDetailActivity::class.java, detailIntent).setup().get()

        // The stand-in prepares the code; the screen shows it as a QR code that reads back as that code.
        val qr = runUntilValue { detail.viewModel.qrBitmap.value }
        val code = detail.viewModel.pbCode.value!!
        // The bitmap must decode to exactly the code the view model holds, and the order's three
        // draws and five numbers must carry over.
        assertEquals(code, read(qr))
        assertEquals(3, detail.viewModel.drawCount.value)
        assertEquals(5, detail.viewModel.tickets.value!!.single().numbers.size)
        detail.binding.secondImage.performClick()
        started(detail, RetailCodeExpandedQrActivity::class.java)

        // Saved in the database, QR and all; the success screen's way to the overview closes play and opens the saved codes.
        detail.binding.btnSave.performClick()
        runUntil { detail.viewModel.successEvent.value == true }
        val success = started(detail, PlayRetailCodeSuccessActivity::class.java)
        // Exactly one row is stored after saving; its draws, tickets and QR picture must match
        // what the screen showed.
        val saved = runBlocking { codes.getAll() }.single()
        assertEquals(3, saved.numberOfDraws)
        assertEquals(detail.viewModel.tickets.value, saved.tickets)
        assertEquals(code, read(saved.qrCodeBitmap!!))
        // Hands the success screen's start back to detail with 45100 as result code, and detail
        // finishes on it. Detail's own result code, passed on to play, finishes play too.
        shadowOf(detail).receiveResult(success.intent, 45100, null)
        assertTrue(detail.isFinishing)
        shadowOf(play).receiveResult(detailIntent, shadowOf(detail).resultCode, null)
        assertTrue(play.isFinishing)
        val overview = open(started(play, FenreDorOverviewActivity::class.java).intent)
        assertEquals(listOf(saved.title), rows(overview).filterIsInstance<RetailCodeCardBinding>().map { it.infoText.text.toString() })
    }

    @Test
    fun aSavedCodeIsOpenedRenamedAndDeleted() {
        // Two tickets of 2.00 for two draws: 4.00 a draw and 8.00 in all, on the card and on the code's screen.
        val twoTickets = code("Zaterdag", ZonedDateTime.now(ZoneId.of("Europe/Amsterdam"))).let { it.copy(tickets = arrayListOf(it.tickets[0], it.tickets[0])) }
        runBlocking { codes.insert(twoTickets) }
        val overview = open(Intent(app, FenreDorOverviewActivity::class.java))
        val card = rows(overview).filterIsInstance<RetailCodeCardBinding>().single()
        // The card's total is formatted with its own formatPrice flags, so the expectation uses
        // the same call rather than a literal text.
        assertEquals(Formatters.formatPrice(8.0, true, false, true, false, false), card.titleText.text.toString())
        card.rootLayout.performClick()
        val detailIntent = started(overview, RetailCodeDetailActivity::class.java).intent
        val detail = Robolectric.buildActivity(RetailCodeDetailActivity::class.java, detailIntent).setup().get()
        assertEquals(Formatters.formatPrice(4.0), detail.viewModel.stakeText.value)
        assertEquals(Formatters.formatPrice(8.0), detail.viewModel.priceText.value)

        // Renamed: the edit button opens the title field, done stores it.
        detail.binding.editButton.performClick()
        // The title is stored once the DONE editor action is handled, so the database is polled
        // until it shows the new title.
        detail.binding.ticketField.setText("Voor opa")
        detail.binding.ticketField.onEditorAction(EditorInfo.IME_ACTION_DONE)
        runUntil { runBlocking { codes.getAll() }.single().title == "Voor opa" }

        // Deleted after confirming; the overview, told so, lists nothing.
        shadowOf(detail).clickMenuItem(R.id.action_detail_retail_code)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = detail.supportFragmentManager.findFragmentByTag("delete-retail-code") as TicketsNavigation
        // Confirms by posting Unit to the dialog's deleteConfirmEvent directly, without a click.
        DataBindingUtil.getBinding<RetailCodeDeleteConfirmationBinding>(dialog.requireView())!!.viewModel!!.deleteConfirmEvent.value = Unit
        runUntil { detail.isFinishing }
        assertEquals(emptyList<RetailCode>(), runBlocking { codes.getAll() })
        // Handing detail's result code to the overview makes it reload, and runUntil waits until
        // no rows remain.
        shadowOf(overview).receiveResult(detailIntent, shadowOf(detail).resultCode, null)
        runUntil { rows(overview).isEmpty() }
    }

    @Test
    fun savedCodesAreListedByDayNewestFirstAndCheckedOnesDeleted() {
        val zone = ZoneId.of("Europe/Amsterdam")
        val day = ZonedDateTime.of(2026, 3, 14, 9, 0, 0, 0, zone)
        runBlocking {
            // Four codes inserted out of order: a at 9:00, c ten hours later that same day, b two
            // days later, d thirty days earlier. The list must sort them itself.
            codes.insertAll(listOf(code("a", day), code("b", day.plusDays(2)), code("c", day.plusHours(10)), code("d", day.minusDays(30))))
        }
        val overview = open(Intent(app, FenreDorOverviewActivity::class.java))
        fun shown() = rows(overview).map { if (it is TitleBaseBinding) "# " + it.titleView.text else (it as RetailCodeCardBinding).infoText.text.toString() }
        // There is one header per day, newest day first. Within a day the newest code comes first,
        // so c at 19:00 comes before a at 9:00.
        assertEquals(listOf("# 16 maart 2026", "b", "# 14 maart 2026", "c", "a", "# 12 februari 2026", "d"), shown())

        // Edit makes the codes checkable; two checked and deleted after confirming leave the others.
        val toolbar = find(overview.window.decorView, androidx.appcompat.widget.Toolbar::class.java)!!
        // Invokes the toolbar's edit item as the menu would, which makes the cards checkable.
        toolbar.menu.performIdentifierAction(R.id.action_edit_retail_codes, 0)
        val cards = rows(overview).filterIsInstance<RetailCodeCardBinding>()
        // The cards are in shown order b, c, a, d, so checking b and d gives true, false, false,
        // true.
        cards.filter { it.infoText.text in setOf("b", "d") }.forEach { it.rootLayout.performClick() }
        assertEquals(listOf(true, false, false, true), rows(overview).filterIsInstance<RetailCodeCardBinding>().map { it.checkBox.isChecked })
        overview.window.decorView.findViewById<View>(R.id.action_delete_retail_codes)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The delete dialog belongs to the overview's single fragment, so it is found in that
        // fragment's child manager.
        val host = overview.supportFragmentManager.fragments.single()
        val dialog = host.childFragmentManager.findFragmentByTag("delete-retail-codes") as TicketsNavigation
        DataBindingUtil.getBinding<RetailCodeDeleteConfirmationBinding>(dialog.requireView())!!.viewModel!!.deleteConfirmEvent.value = Unit
        // Two codes remain in the database. Once the list catches up, the days of b and d lose
        // their headers, as they have no codes left.
        runUntil { runBlocking { codes.getAll() }.size == 2 }
        runUntil { shown() == listOf("# 14 maart 2026", "c", "a") }
    }

    @Test
    fun aVersionOneDatabaseIsMigratedToFourKeepingItsCodes() {
        // A database as the first version left it: no preparedQr column, no cache tables.
        app.openOrCreateDatabase("luckyday_database", 0, null).use { db ->
            db.execSQL("CREATE TABLE `retailCode` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, " +
                "`dateTime` TEXT NOT NULL, `numberOfDraws` INTEGER NOT NULL, `tickets` TEXT NOT NULL, `qrCodeBitmap` BLOB)")
            // Room's bookkeeping table, so the file looks like one Room made; the user version set
            // below is what sends it through the migrations.
            db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.execSQL("INSERT INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf("version-1"))
            // One code with its ticket as JSON and no QR picture; it must survive the migrations.
            db.execSQL("INSERT INTO retailCode (title, dateTime, numberOfDraws, tickets) VALUES (?, ?, ?, ?)",
                arrayOf<Any>("Oud", "2025-06-01T18:30:00+02:00[Europe/Amsterdam]", 4, "[{\"addOn\":true,\"numbers\":[7,21,33],\"quickPicked\":false,\"stake\":300}]"))
            db.version = 1
        }
        // Reading through the app's store opens the database, which first runs the migrations from
        // 1 to 4.
        val kept = runBlocking { codes.getAll() }.single()
        // AUTOINCREMENT gave the row id 1. The date text parses back to the zoned time, the JSON
        // to one OrderTicket, the missing QR to null, and the last field comes back false.
        assertEquals(RetailCode(1, "Oud", ZonedDateTime.of(2025, 6, 1, 18, 30, 0, 0, ZoneId.of("Europe/Amsterdam")), 4,
            arrayListOf(OrderTicket(true, intArrayOf(7, 21, 33), false, 300)), null, false), kept)
        // The cache tables of versions 3 and 4 work too.
        val database = NloApplication.appComponent.database.get()
        assertEquals(4, database.openHelper.readableDatabase.version)
        // The cache tables' DAOs must run against the migrated file; a missing table would throw
        // here and fail the test.
        runBlocking { database.cachedMcrdrDao.deleteAll(); database.cachedParticipatingDrawsDao.deleteAll() }
    }

    /**
     * Id 0 so that the database assigns one; one ticket of stake 200 for two draws, with no QR
     * picture.
     */
    private fun code(title: String, at: ZonedDateTime) =
        RetailCode(0, title, at, 2, arrayListOf(OrderTicket(false, intArrayOf(3, 14, 15), false, 200)), null, true)

    /** The next start of [type] asked for by [activity] (earlier starts are passed over). */
    private fun started(activity: Activity, type: Class<*>): org.robolectric.shadows.ShadowActivity.IntentForResult {
        // Idles first so that starts posted to the main thread are recorded, then skips starts of
        // other types. When none are left, the type was never started.
        shadowOf(Looper.getMainLooper()).idle()
        while (true) {
            val next = shadowOf(activity).nextStartedActivityForResult ?: throw AssertionError("${type.name} not started")
            if (next.intent.component?.className == type.name) return next
        }
    }

    /** Opens the saved codes and waits for their list. */
    private fun open(intent: Intent): AppCompatActivity {
        assertEquals(FenreDorOverviewActivity::class.java.name, intent.component?.className)
        val overview = Robolectric.buildActivity(FenreDorOverviewActivity::class.java, intent).setup().get()
        runUntil { list(overview.window.decorView) != null }
        // The list can exist before its rows; the pause and a further idle give the rows time to
        // reach it.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        return overview
    }

    /** The bindings of the list's rows, headers and codes, top to bottom. */
    private fun rows(activity: Activity): List<ViewDataBinding> {
        shadowOf(Looper.getMainLooper()).idle()
        val list = list(activity.window.decorView)!!
        // Measured 1080 wide and at most 10000 high, then laid out at its measured height, so
        // every row fitting in that height becomes a child. Rows beyond it would be left out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it))!! }
    }

    private fun list(view: View): RecyclerView? = find(view, RecyclerView::class.java)

    /**
     * Searches depth-first with the view itself checked first, returning the first match in tree
     * order, or null.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /** Reads a QR code from its picture, which the app draws edge to edge (no quiet zone), so as a pure barcode. */
    private fun read(qr: Bitmap): String {
        // getPixels copies the whole picture as ARGB ints, which RGBLuminanceSource turns into
        // luminance for the binarizer.
        val pixels = IntArray(qr.width * qr.height)
        qr.getPixels(pixels, 0, qr.width, 0, 0, qr.width, qr.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))
        // The PURE_BARCODE hint reads the image as nothing but the code; decode throws when no
        // code is found, which fails the test.
        return QRCodeReader().decode(image, mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }
}
