/*
 * Holds the two one-off events the success screen observes to pick the result code it finishes
 * with.
 */
package nl.jalsatra.android.retail.play.detail

import app.binding.animation.EventLiveData
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.auth2.EventTracker

class PlayRetailCodeSuccessViewModel(
    analyticsService: EventTracker
) : TrackingViewModel(analyticsService) {
    val doneEvent = EventLiveData<Unit>()
    val dismissEvent = EventLiveData<Unit>()
}
