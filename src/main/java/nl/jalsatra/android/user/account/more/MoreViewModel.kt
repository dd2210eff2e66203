/*
 * Supplies the screen with a constant app name, fixed build details and a loading-state event, and
 * exposes the config subject it receives.
 */
package nl.jalsatra.android.user.account.more

import app.auth2.AccountPageStorage
import app.auth2.AppService
import app.auth2.EventTracker
import app.binding.animation.EventLiveData
import app.config.Config
import app.logging2.ReadOnlySubject
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

class MoreViewModel(
    preferenceService: AccountPageStorage,
    config: ReadOnlySubject<Config>,
    analyticsService: EventTracker,
    private val appService: AppService
) : TrackingViewModel(analyticsService, 0) {
    val config: ReadOnlySubject<Config> = config
    val appName = "Lucky Day"
    /**
     * Carries nullable Boolean events; this class itself never emits into it.
     */
    val loadingState = EventLiveData<Boolean?>()

    /**
     * The app version shown in the menu; fixed values, like CmsConfig.appVersion and
     * ReviewManager.appVersionCode.
     */
    val buildInfo = BuildInfo(versionName = "3.29.1", versionCode = 32910100L)

    /**
     * As a data class, two instances with the same name and code compare equal.
     */
    data class BuildInfo(val versionName: String, val versionCode: Long)
}
