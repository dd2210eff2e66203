/*
 * Holds the barcode-reading screen's state as LiveData for the UI: loading and submitting flags,
 * the mapped error, the order results and one-shot navigation, error and message events. The error
 * handler writes errorMessage, and start marks the screen as submitting and fires showMessage when
 * the session is logged in.
 */
package nl.jalsatra.android.tickets.read

import androidx.lifecycle.MutableLiveData
import app.error.ErrorMapper
import app.binding.animation.EventLiveData
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.cache.ProductOrderRepository
import app.auth2.EventTracker
import app.auth2.SessionService

class ReadBarcodeViewModel(
    analyticsService: EventTracker,
    private val sessionService: SessionService,
    val productOrderRepository: ProductOrderRepository,
    val errorMapper: ErrorMapper,
) : TrackingViewModel(analyticsService, 0) {
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val isSubmitting = MutableLiveData<Boolean>().apply { value = false }
    val errorMessage = MutableLiveData<nl.jalsatra.android.core.error.Error>()
    val productOrderResults = MutableLiveData<ProductOrderResults>()
    /**
     * Both session flags are read once at construction and are not updated later, whereas start
     * asks the session service again on every call.
     */
    val isLoggedIn = sessionService.isLoggedIn()
    val hasStoredSession = sessionService.hasSavedAuthentication()

    val navigateToTickets = EventLiveData<Unit>()
    val showError = EventLiveData<Unit>()
    val showMessage = EventLiveData<Unit>()

    /**
     * Called again when a launched screen returns: once the user is logged in, barcode checking
     * starts through showMessage.
     */
    fun start() {
        if (sessionService.isLoggedIn()) {
            isSubmitting.value = true
            showMessage.value = Unit
        }
    }

    class UnknownBarcodeException : Throwable("Unknown barcode")
}
