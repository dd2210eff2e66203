/*
 * Exposes two boolean LiveData flags and an event stream for an age-verification settings screen;
 * the flags change only when refreshState is called. Both flags start false and stay false while
 * the config marks the age-verification feature disabled.
 */
package nl.jalsatra.android.user.verifyage

import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.binding.animation.EventLiveData
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.auth2.EventTracker
import app.auth2.SessionService
import app.logging2.ReadOnlySubject

class SettingsVerifyAgeViewModel(
    analyticsService: EventTracker,
    val sessionService: SessionService,
    val configSubject: ReadOnlySubject<Config>
) : TrackingViewModel(analyticsService, 0) {

    val loggedIn = MutableLiveData<Boolean>(false)
    val ageVerificationMandatory = MutableLiveData<Boolean>(false)

    val verifyAgeEvents = EventLiveData<Unit?>()

    fun refreshState() {
        if (configSubject.value.features.ageVerificationFeature.disabled) {
            loggedIn.setValue(false)
            ageVerificationMandatory.setValue(false)
        } else {
            val loggedInState = sessionService.isAgeUnverified()
            loggedIn.setValue(loggedInState)
            // The mandatory flag can only be true when loggedIn is true and the config's
            // ageVerification entry exists with mandatory set; a null entry counts as not
            // mandatory.
            ageVerificationMandatory.setValue(
                loggedInState &&
                        configSubject.value.features.ageVerification?.mandatory == true
            )
        }
    }
}
