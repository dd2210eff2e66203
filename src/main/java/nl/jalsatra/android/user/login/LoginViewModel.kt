/*
 * Keeps the login form state as LiveData and derives the login button's enabled state from it.
 * email and password feed isFormValid, which feeds isLoginEnabled together with loginInProgress.
 * pinCode and loginStep drive the PIN step.
 */
package nl.jalsatra.android.user.login

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.error.ErrorMapper
import androidx.lifecycle.map
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import app.auth2.AppService
import app.auth2.EventTracker
import app.auth2.SessionService
import app.logging2.ReadOnlySubject

class LoginViewModel
internal constructor(
    val sessionService: SessionService,
    analyticsService: EventTracker,
    appService: AppService,
    val configSubject: ReadOnlySubject<Config>,
    val errorMapper: ErrorMapper,
) : TrackingViewModel(analyticsService, 0) {

    val features = MutableLiveData<Feature?>().apply { value = configSubject.value.features.login }

    // input and validation
    val email = MutableLiveData<String>().apply { value = "" } // holds current state of email
    val password = MutableLiveData<String>().apply { value = "" } // holds current state of password

    val loginStep = MutableLiveData<LoginStep>()

    // optional message the login screen was opened with
    val message = MutableLiveData<String?>()

    val loginInProgress: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val error = MutableLiveData<Error?>() // latest error

    // holds value from pin-entry
    val pinCode = MutableLiveData<String?>()
    // A non-blank PIN counts as valid, with no length or digit check made here.
    val isPinValid = pinCode.map { !it.isNullOrBlank() }
    val isFinishStep = loginStep.map { it == LoginStep.FinishLogin }

    // combine email and password into one validity state
    val isFormValid = MediatorLiveData<Boolean>().apply {
        value = false
        // Recomputes when either field changes. A MediatorLiveData only listens to its sources
        // while it has an active observer.
        addSource(email) { value = isFormFilled() }
        addSource(password) { value = isFormFilled() }
    }

    val isLoginEnabled = MediatorLiveData<Boolean>().apply {
        value = false
        // Example: a filled form gives true, but once loginInProgress turns true the button is
        // disabled until it is set back to false.
        addSource(loginInProgress) { value = isSubmitEnabled() }
        addSource(isFormValid) { value = isSubmitEnabled() }
    }

    enum class LoginStep {
        AskForPin, FinishLogin
    }

    // Whitespace-only input counts as empty, so email 'a' with password ' ' is not filled.
    private fun isFormFilled() = !this.email.value.isNullOrBlank() && !this.password.value.isNullOrBlank()

    private fun isSubmitEnabled() = loginInProgress.value == false && isFormValid.value == true
}
