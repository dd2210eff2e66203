package nl.jalsatra.android.retail.play.detail

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.auth2.DatabaseService
import app.auth2.EventTracker
import app.auth2.HintService
import app.binding.animation.EventLiveData
import app.cache.ProductOrderRepository
import app.config.Config
import app.error.ErrorMapper
import app.logging2.ReadOnlySubject
import androidx.lifecycle.map
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error

/**
 * Holds the state bound by the detail screen. The activity fills ticket, count and price values
 * once in onCreate.
 */
class PlayRetailCodeDetailViewModel(
    val hintService: HintService,
    val databaseService: DatabaseService,
    analyticsService: EventTracker,
    config: ReadOnlySubject<Config>,
    val productOrderRepository: ProductOrderRepository,
    val errorMapper: ErrorMapper,
) : TrackingViewModel(analyticsService) {

    /** The PB code for the order that is being processed. */
    val pbCode = MutableLiveData<String>()
    /** Indicates whether a PB code is available. */
    val hasCode = pbCode.map { !it.isNullOrBlank() }
    /** The QR code for the order that is being processed. */
    val qrBitmap = MutableLiveData<Bitmap>()
    /** The error that has occurred, if any. */
    val error = MutableLiveData<Error>()
    /** The list of tickets for the order that is being processed. */
    val tickets = MutableLiveData<ArrayList<OrderTicket>>().apply {
        // Starts as a non-null empty list, so the adapter gets an empty list before any order is
        // set.
        value = ArrayList()
    }
    /** The number of tickets for the order that is being processed. */
    val ticketCount = MutableLiveData<Int>().apply { value = 0 }
    /** The number of draws for the order that is being processed. */
    val drawCount = MutableLiveData<Int>().apply { value = 0 }
    /** The total number of entries for the order that is being processed. */
    val totalEntries = MutableLiveData<Int>().apply { value = 0 }
    /** The price of a single draw for the order that is being processed. */
    val drawPrice = MutableLiveData<String>()
    /** The total price of the order that is being processed. */
    val totalPrice = MutableLiveData<String>()
    /** The product event liveData that is being processed when the order is successful. */
    val successEvent = EventLiveData<Boolean>()
    /** Event to close the tutorial overlay. */
    val closeOverlayEvent = EventLiveData<Unit>()
    /** The name and PB code of the product for which the QR code must be opened. */
    val openQrEvent = EventLiveData<Pair<String, String>>()
    /** Indicates whether the ticket list is expanded. */
    var ticketsExpanded = false

    /**
     * Starts false, so a binding to it has a value before anything is posted.
     */
    val loading = MutableLiveData<Boolean>(false)

    /**
     * Set by the activity from a string resource. Stays null until then.
     */
    val title = MutableLiveData<String>()
}
