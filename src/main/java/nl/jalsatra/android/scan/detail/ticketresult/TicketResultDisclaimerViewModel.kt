package nl.jalsatra.android.scan.detail.ticketresult

import app.auth2.EventTracker
import androidx.lifecycle.MutableLiveData
import app.binding.animation.EventLiveData
import app.config.Config
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

/**
 * The config, draw state and win state are fixed at construction; only acceptance changes
 * afterwards.
 */
class TicketResultDisclaimerViewModel(
    val config: Config,
    val isDrawClosed: Boolean,
    val isWinner: Boolean,
    analyticsService: EventTracker
) : TrackingViewModel(analyticsService) {
    /**
     * Starts unaccepted, so the disclaimer has to be accepted explicitly each time this model is
     * created.
     */
    val isAccepted = MutableLiveData<Boolean>().apply { value = false }

    val acceptEvent = EventLiveData<Boolean>()
}
