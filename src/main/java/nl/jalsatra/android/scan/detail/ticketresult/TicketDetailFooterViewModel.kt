/*
 * Holds the footer state for a ticket detail screen. Four boolean LiveData flags start as not
 * loading, visible, not sharing and no dialog, and four event streams carry close, play, share and
 * scan signals. showCopyConfirmation tracks a click, then emits the construction-time product
 * order on closeEvent.
 */
package nl.jalsatra.android.scan.detail.ticketresult

import app.auth2.EventTracker
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.binding.animation.EventLiveData
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.product.ProductOrderOverview

class TicketDetailFooterViewModel(
    val hasOwnedTicket: Boolean,
    val productOrder: ProductOrderOverview,
    analyticsService: EventTracker
) : TrackingViewModel(analyticsService) {
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val isVisible = MutableLiveData<Boolean>().apply { value = true }
    val isSharing = MutableLiveData<Boolean>().apply { value = false }
    val isDialogShown = MutableLiveData<Boolean>().apply { value = false }

    val closeEvent = EventLiveData<ProductOrderOverview>()
    val playEvent = EventLiveData<Unit>()
    val shareEvent = EventLiveData<Unit>()
    val scanEvent = EventLiveData<Unit>()

    fun showCopyConfirmation(context: Context, numberAmount: Int) {
        // numberAmount selects the plural form, so 1 and 5 can give different descriptions for the
        // same resource.
        val description =
            context.resources.getQuantityString(R.plurals.RevealAnimation_ShowResult_COPY, numberAmount)
        trackClick(EventTracker.ViewDescriptor(2, description))
        // The click is tracked before closeEvent fires, so the tracking call always happens first.
        closeEvent.value = productOrder
    }
}
