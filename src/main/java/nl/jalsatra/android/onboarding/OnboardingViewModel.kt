/*
 * Gives onboarding views the account page storage and the feature service's purchase flag, and
 * passes the tracker on to the tracking base class.
 */
package nl.jalsatra.android.onboarding

import app.config.Config
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.logging2.ReadOnlySubject
import app.auth2.AccountPageStorage
import app.auth2.EventTracker
import app.auth2.FeatureService

class OnboardingViewModel(
    config: ReadOnlySubject<Config>,
    preferenceService: AccountPageStorage,
    featureService: FeatureService,
    analyticsService: EventTracker
) : TrackingViewModel(analyticsService, 0) {
    val preferences = preferenceService
    /**
     * Read once at construction, so it holds whatever purchaseEnabled yielded at that moment.
     */
    val featureEnabled = featureService.purchaseEnabled
}
