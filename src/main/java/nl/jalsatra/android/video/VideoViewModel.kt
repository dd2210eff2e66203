/*
 * Adds nothing to TrackingViewModel beyond passing it the supplied EventTracker.
 */
package nl.jalsatra.android.video

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.auth2.EventTracker

class VideoViewModel(analyticsService: EventTracker) : TrackingViewModel(analyticsService)
