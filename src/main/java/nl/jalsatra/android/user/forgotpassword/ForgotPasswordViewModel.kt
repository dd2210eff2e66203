/*
 * Sends a password reset request for the entered email or username and exposes the outcome as
 * LiveData for the forgot-password screen. requestPasswordReset subscribes to the session API and
 * moves results to the main thread. It then updates loading, error, lastRequestTime and
 * passwordResetSent, and the subscription is added to the inherited disposables.
 */
package nl.jalsatra.android.user.forgotpassword

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.error.ErrorMapper
import app.error.SimpleError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.RequestPasswordReset
import app.auth2.EventTracker
import app.auth2.SessionService
import app.logging2.ReadOnlySubject

class ForgotPasswordViewModel internal constructor(
    private val sessionService: SessionService,
    analyticsService: EventTracker,
    config: ReadOnlySubject<Config>,
    private val errorMapper: ErrorMapper,
): TrackingViewModel(analyticsService, 0){

    /**
     * A snapshot of the login feature, read from the config once at construction, so later config
     * changes do not update it.
     */
    val feature: MutableLiveData<Feature?> = MutableLiveData<Feature?>().apply { value = config.value.features.login }

    val email: MutableLiveData<String?> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val passwordResetSent: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>().apply { value = false }
    val lastRequestTime = MutableLiveData<Long?>()
    val message: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
    val error: MutableLiveData<Error?> = MutableLiveData()

    fun requestPasswordReset() {
        loading.value = true
        error.value = null

        // email must be non-null here, because the !! throws otherwise. validateEmail checks this,
        // and the resend path runs only after an earlier request.
        val request = RequestPasswordReset(email.value!!)

        disposables += sessionService.api
            .resetPassword(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    val e = errorMapper.createError(throwable)

                    if (e is SimpleError) {
                        // Only errors mapped to SimpleError count as failures. Any other mapped
                        // error falls through to the same sent state that onComplete sets.
                        error.value = e
                        loading.value = false

                        analyticsService.logInteraction(3, "Wachtwoord aangepast", 4, bundleOf("interaction_status" to "Wachtwoord vergeten - aangevraagd - mislukt"))
                        return@subscribeBy
                    }

                    // requested reset was sent
                    loading.value = false
                    lastRequestTime.value = System.currentTimeMillis()
                    passwordResetSent.value = true
                },
                onComplete = {
                    loading.value = false
                    lastRequestTime.value = System.currentTimeMillis()
                    passwordResetSent.value = true
                }
            )

        // Logged right after subscribing, so every attempt is recorded before its result arrives.
        // The failure event is logged separately in onError.
        analyticsService.logInteraction(3, "Wachtwoord aangepast", 4, bundleOf("interaction_status" to "Wachtwoord vergeten - aangevraagd"))
    }
}
