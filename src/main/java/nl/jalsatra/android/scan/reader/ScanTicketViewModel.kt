package nl.jalsatra.android.scan.reader

import androidx.lifecycle.MutableLiveData
import app.auth2.EventTracker
import app.auth2.SessionService
import app.binding.animation.EventLiveData
import app.cache.ProductOrderRepository
import app.config.Config
import app.error.ErrorMapper
import app.error2.ApiException
import app.logging2.ReadOnlySubject
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error

/**
 * The scan screen's state: each scanned barcode is added to the player's orders and the order's
 * results come back for the result screens.
 */
class ScanTicketViewModel(
    val tracker: EventTracker,
    val sessionManager: SessionService,
    val productOrderRepository: ProductOrderRepository,
    config: ReadOnlySubject<Config>,
    val errorMapper: ErrorMapper,
) : TrackingViewModel(tracker, 0) {

    /**
     * Read once at construction; while disabled the screen shows maintenance and does not scan.
     */
    val ticketScanFeature = MutableLiveData<Feature>(config.value.features.ticketScanFeature)

    /**
     * True while a scanned barcode is being looked up; further scans are ignored meanwhile.
     */
    val processing = MutableLiveData(false)
    val loginRequired = MutableLiveData(false)
    val errorState = MutableLiveData<Error?>()
    val productOrderResults = MutableLiveData<ProductOrderResults>()

    /**
     * Any value set here sends the user to the scan log-in screen.
     */
    val events = EventLiveData<Unit>()

    fun onBarcode(barcode: String) {
        processing.value = true
        errorState.value = null
        disposables += productOrderRepository.addTicketToOrder(barcode)
            .subscribeBy(
                onError = {
                    processing.value = false
                    // A 409 conflict means the barcode is not one of ours.
                    val error = if ((it as? ApiException)?.responseCode == 409) UnknownBarcodeException() else it
                    errorState.value = errorMapper.createError(error)
                },
                onSuccess = {
                    processing.value = false
                    // Results without an order are not a ticket that can be shown.
                    if (it.productOrderDetails == null) {
                        errorState.value = errorMapper.createError(InvalidProductOrderException())
                    } else {
                        productOrderResults.value = it
                    }
                }
            )
    }

    /**
     * Thrown only so the error mapper can turn it into the invalid-scan message.
     */
    class InvalidProductOrderException : Throwable("Invalid product order")

    /**
     * Thrown only so the error mapper can turn it into the unknown-barcode message.
     */
    class UnknownBarcodeException : Throwable("Unknown barcode")
}
