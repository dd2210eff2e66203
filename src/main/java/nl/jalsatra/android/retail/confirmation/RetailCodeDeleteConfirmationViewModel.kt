/*
 * Holds two unit events for a delete confirmation screen: one signals that the deletion was
 * confirmed and the other that it was cancelled.
 */
package nl.jalsatra.android.retail.confirmation

import app.binding.animation.EventLiveData
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.auth2.EventTracker

class RetailCodeDeleteConfirmationViewModel(
    analyticsService: EventTracker
) : TrackingViewModel(analyticsService, 0) {
    val deleteConfirmEvent = EventLiveData<Unit>()
    val cancelEvent = EventLiveData<Unit>()
}
