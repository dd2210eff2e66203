/*
 * A spotlight view model that only passes the event tracker on to TrackingViewModel.
 */
package nl.jalsatra.android.core.hint.spotlight

import app.auth2.EventTracker
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

class SpotlightViewModel(analyticsService: EventTracker) : TrackingViewModel(analyticsService, 0)
