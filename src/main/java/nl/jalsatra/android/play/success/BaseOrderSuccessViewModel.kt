/*
 * Holds the LiveData an order success screen binds to. Subclasses and their screen fill in the
 * plain values, while ticketCount and isSingleTicket follow tickets by themselves.
 */
package nl.jalsatra.android.play.success

import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.error.ErrorMapper
import androidx.lifecycle.map
import app.binding.animation.EventLiveData
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import app.logging2.ReadOnlySubject
import app.auth2.EndpointService
import app.auth2.EventTracker
import app.auth2.SessionHolder

abstract class BaseOrderSuccessViewModel(
    tokenService: SessionHolder,
    endpointService: EndpointService,
    analyticsService: EventTracker,
    errorMapper: ErrorMapper,
    config: ReadOnlySubject<Config>,
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config) {

    val formattedDate = MutableLiveData<String>()

    val dismissEvent = EventLiveData<Unit>()

    val isBusy = MutableLiveData(false)

    val tickets: MutableLiveData<List<OrderTicket>> = MutableLiveData(emptyList())
    /**
     * Because tickets starts as an empty list, ticketCount starts at 0 rather than having no
     * value.
     */
    val ticketCount = tickets.map { it.size }

    val numberOfDraws = MutableLiveData(0)
    val isSubscriptionOrder = MutableLiveData(false)
    val validityText = MutableLiveData<String>()
    val amountText = MutableLiveData<String>()

    val openLinkEvent = EventLiveData<String>()
    val messageEvent = EventLiveData<String>()

    /**
     * This is true only for exactly one ticket; 0 tickets and 2 tickets both give false.
     */
    val isSingleTicket = ticketCount.map { it == 1 }

    /**
     * The first argument is ignored, and only the link is sent out as an event.
     */
    val onLinkClick: (String, String) -> Unit = { _, link ->
        openLinkEvent.value = link
    }
}
