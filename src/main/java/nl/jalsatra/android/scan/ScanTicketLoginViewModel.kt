/*
 * Exposes the events and loading state for the scan-ticket login screen.
 */
package nl.jalsatra.android.scan

import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.binding.animation.EventLiveData
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.auth2.EventTracker
import app.auth2.SessionService
import app.logging2.ReadOnlySubject

class ScanTicketLoginViewModel(
  analyticsService: EventTracker,
  val sessionService: SessionService,
  val configSubject: ReadOnlySubject<Config>
) : TrackingViewModel(analyticsService) {
    /**
     * Read once from the config's current value at construction, so later config updates are not
     * seen; a null link makes the anonymous button do nothing.
     */
    val anonymousScanAlternative = configSubject.value.links.anonymousScanAlternative

    val loginEvent = EventLiveData<Unit>()
    val registerEvent = EventLiveData<Unit>()
    val urlEvent = EventLiveData<String>()
    val loading = MutableLiveData(false)
}
