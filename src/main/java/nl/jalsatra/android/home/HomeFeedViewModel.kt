package nl.jalsatra.android.home

import app.auth2.AccountPageStorage
import app.auth2.AppService
import app.auth2.EventTracker
import app.auth2.SessionService
import app.config.Config
import app.logging2.ReadOnlySubject
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

/**
 * The home screen's shell: the bottom navigation, or the maintenance view while the app feature is
 * disabled.
 */
class HomeFeedViewModel(
    config: ReadOnlySubject<Config>,
    val sessionService: SessionService,
    val accountPageStorage: AccountPageStorage,
    analyticsService: EventTracker,
    appService: AppService,
) : TrackingViewModel(analyticsService, 0) {

    /**
     * Read once at construction; the shell binds it without observing.
     */
    val feature: Feature = config.value.features.appFeature

    /**
     * Ready each time the session reports a log-in or log-out; the home screen then associates the
     * anonymous tickets if the user is logged in.
     */
    val loginStateReady: LiveData<Status> = sessionService.loggedInState.map { Status.Ready }

    /**
     * The home content's state; the home screen acts once it is Ready.
     */
    enum class Status {
        Ready
    }
}
