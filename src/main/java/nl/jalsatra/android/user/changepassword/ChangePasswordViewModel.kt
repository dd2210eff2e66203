package nl.jalsatra.android.user.changepassword

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.error.ErrorMapper
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import app.auth2.EventTracker
import app.auth2.SessionService
import app.logging2.ReadOnlySubject
import app.mapping.observeOnMainThreadCompletable
import app.password.ChangePasswordErrorHandler
import app.password.ChangePasswordSuccessHandler
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeRequest

class ChangePasswordViewModel(
    val sessionService: SessionService,
    analyticsService: EventTracker,
    val config: ReadOnlySubject<Config>,
    val errorMapper: ErrorMapper
) : TrackingViewModel(analyticsService) {
    companion object {
        /**
         * Needs a non-blank current password and a new one of at least 12 characters with an
         * uppercase letter, a digit and a listed symbol; "Abcdefghij1!" passes, "Abcdefghi1!" with
         * 11 characters fails.
         */
        private fun isNewPasswordValid(it: ChangePasswordViewModel) =
            it.currentPassword.value?.isNotBlank() == true
                        && it.newPassword.value?.isNotBlank() == true
                        && it.newPassword.value?.let { password ->
                password.length > 11
                        && Regex(".*[A-Z].*").matches(password)
                        && Regex(".*[0-9].*").matches(password)
                        && Regex(".*[!@#$%^&*()_+|~\\-='{}\\[\\]:\";<>?,./].*").matches(password)
            } == true

        /**
         * Both values must be set: a null showError or fieldsValid keeps submitting off.
         */
        private fun canSubmit(it: ChangePasswordViewModel) =
            it.showError.value == false && it.fieldsValid.value == true
    }

    val loginFeature = MutableLiveData<Feature>().apply {
        value = config.value.features.login
    }
    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val enabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }
    val email = MutableLiveData<String>().apply { value = "" }
    val currentPassword = MutableLiveData<String>().apply { value = "" }
    val newPassword = MutableLiveData<String>().apply { value = "" }

    // Error field handling
    val showError = MutableLiveData<Boolean>().apply { value = false }
    val error = MutableLiveData<Error>()

    /**
     * True once the password has been changed; the screen then shows its success state.
     */
    val passwordChanged = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Set by the screen: a back chevron when the change can be cancelled, else a close icon.
     */
    val showBackNavigation = MutableLiveData<Boolean>().apply { value = false }

    init {
        // Created and initialised, but never kept
        MutableLiveData<Boolean>().apply { value = false }
    }

    /**
     * Recomputed on each change to either password; email is not part of the check.
     */
    val fieldsValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(currentPassword) { value = isNewPasswordValid(this@ChangePasswordViewModel) }
        addSource(newPassword) { value = isNewPasswordValid(this@ChangePasswordViewModel) }
    }

    /**
     * Starts false and only updates when showError or fieldsValid changes, so it follows the
     * latest of both.
     */
    val submitEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(showError) { value = canSubmit(this@ChangePasswordViewModel) }
        addSource(fieldsValid) { value = canSubmit(this@ChangePasswordViewModel) }
    }

    /**
     * Changes the password from the two fields. With a PIN the session first logs in again with
     * it, so the change is made with a fresh token.
     */
    fun changePassword(pinCode: String?) {
        val request = PasswordChangeRequest(currentPassword.value.orEmpty(), newPassword.value.orEmpty())
        val login = if (pinCode != null) sessionService.loginWithPin(pinCode).ignoreElement() else Completable.complete()
        disposables.add(
            login.andThen(Completable.defer { sessionService.api.changePassword(sessionService.accessToken.orEmpty(), request) })
                .observeOnMainThreadCompletable()
                .subscribeBy(ChangePasswordErrorHandler(this), ChangePasswordSuccessHandler(this))
        )
    }

    /**
     * Records the outcome of a change: the error text (null on success) is tracked and the
     * success state follows [changed].
     */
    fun showMessage(message: String?, changed: Boolean) {
        trackPasswordChange(message, changed)
        passwordChanged.value = changed
    }
}
