/*
 * Exposes the account settings screen's state as LiveData fields, which refresh fills from the
 * session service, the notification store and the current config. The constructor runs refresh
 * once, so every field except multiFactorEnrolled has a value before any observer attaches. Later
 * calls rebuild the fields synchronously. Only the multi-factor enrollment is loaded through a
 * subscription, which is kept in the shared disposables, and only when the multi-factor step is
 * required.
 */
package nl.jalsatra.android.user.account.settings

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.config.Config
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.auth2.AccountPageStorage
import app.auth2.EventTracker
import app.auth2.RationaleStore
import app.auth2.SessionService
import app.logging2.ReadOnlySubject
import nl.delotto.luckyday.R

/** Settings view model, holds the state of the account settings view. */
class SettingsViewModel constructor(
    val sessionService: SessionService,
    analyticsService: EventTracker,
    val notificationService: RationaleStore,
    val preferenceService: AccountPageStorage,
    val configSubject: ReadOnlySubject<Config>
) : TrackingViewModel(analyticsService, 0) {

    val loggedIn = MutableLiveData<Boolean>()

    val canUseAuth0Login = MutableLiveData<Boolean>()

    val pushEnabled = MutableLiveData<Boolean>()

    /**
     * Read once at construction and again by each refresh.
     */
    val notificationsEnabled = MutableLiveData<Boolean>().apply {
        this.setValue(notificationService.areNotificationsEnabled())
    }

    val auth0Enabled = MutableLiveData(false)

    val multiFactorRequired = MutableLiveData(false)

    val multiFactorEnrolled = MutableLiveData<Boolean>()

    init {
        refresh(false)
    }

    override fun refresh(force: Boolean) {
        loggedIn.setValue(sessionService.isLoggedIn())
        auth0Enabled.setValue(isAuth0Enabled())
        // True only when biometrics are available, the user is logged in and Auth0 login is off;
        // for example, a logged-in user with biometrics but with Auth0 enabled gets false.
        canUseAuth0Login.setValue(
            sessionService.isBiometricAvailable() &&
                sessionService.isLoggedIn() &&
                !isAuth0Enabled()
        )
        pushEnabled.setValue(sessionService.isBiometricEnabled())
        notificationsEnabled.setValue(notificationService.areNotificationsEnabled())

        // If feature isn't enabled or not logged in yet then return.
        if (
            !sessionService.isLoggedIn() ||
            !isAuth0Enabled() ||
            configSubject.value.features.multiFactorAuthentication?.disabled != false
        ) {
            // Also reached when the config has no multiFactorAuthentication entry, because null !=
            // false holds. So multi-factor is required only when the entry exists with disabled
            // exactly false. multiFactorEnrolled keeps its previous value on this path.
            multiFactorRequired.setValue(false)
            return
        }

        multiFactorRequired.setValue(true)

        // An error from the enrollment check counts as not enrolled. Each refresh that gets this
        // far adds a new subscription.
        disposables.add(
            sessionService.isMfaEnabled().subscribeBy(
                onError = { multiFactorEnrolled.setValue(false) },
                onSuccess = { enrolled -> multiFactorEnrolled.setValue(enrolled) }
            )
        )
    }

    /**
     * A missing auth0Login entry yields false.
     */
    fun isAuth0Enabled() = configSubject.value.features.auth0Login?.isAuth0EnabledViaOps() == true

    /**
     * The dark mode choices in the order of their stored values: 0 follows the system, 1 is off,
     * 2 is on.
     */
    fun getThemOptions(context: Context): ArrayList<String> = arrayListOf(
        context.getString(R.string.settings_dark_mode_auto),
        context.getString(R.string.settings_dark_mode_off),
        context.getString(R.string.settings_dark_mode_on)
    )
}
