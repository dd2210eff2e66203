/*
 * Exposes a home-page explanation as mutable observable state for a home block, plus a Unit-typed
 * event stream.
 */
package nl.jalsatra.android.home.block

import androidx.lifecycle.MutableLiveData
import app.binding.animation.EventLiveData
import nl.jalsatra.android.core.api.cms.homepage.HomePageExplanation
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.auth2.EventTracker

class HomeBlockExplanationViewModel(
    analyticsService: EventTracker
) : TrackingViewModel(analyticsService, 0) {
    val explanation = MutableLiveData<HomePageExplanation>()
    /**
     * Carries Unit, so observers learn only that an event happened, with no data.
     */
    val explanationEvents = EventLiveData<Unit>()
}
