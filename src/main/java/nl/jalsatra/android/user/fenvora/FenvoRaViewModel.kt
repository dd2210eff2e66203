/*
 * Sends MFA changes to the session's API: each call checks the session, sends the request with the
 * access token, and hands the outcome to handler classes built with this view model, keeping the
 * subscription in disposables. enableMfa maps the reply to a Uri for the caller's opener, while
 * disableMfa only reports completion or failure.
 */
package nl.jalsatra.android.user.fenvora

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.config.Config
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import app.binding.animation.EventLiveData
import fenvora.IgnoreErrorHandler
import fenvora.MfaErrorSignal
import fenvora.MfaFailureHandler
import fenvora.MfaResultHandler
import fenvora.MfaTriggerAction
import fenvora.UriForwarder
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.auth2.EventTracker
import app.auth2.MfaTicketUriMapper
import app.auth2.SessionService
import app.logging2.ReadOnlySubject

class FenvoRaViewModel(
    analyticsService: EventTracker,
    val sessionService: SessionService,
    configSubject: ReadOnlySubject<Config>
) : TrackingViewModel(analyticsService) {

    /**
     * Read once at construction, so later config changes are not picked up.
     */
    val moreInfoLink: String? = configSubject.value.links.fenvoRaMoreInfo

    /**
     * Starts false; the activity overwrites it from its intent and re-checks the status on resume
     * only while it is true.
     */
    val mfaEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val mfaToggleResult = EventLiveData<Unit?>()

    val finishRequests = EventLiveData<Unit?>()
    val linkRequests = EventLiveData<String>()

    /**
     * Query errors go to IgnoreErrorHandler and a result goes to MfaResultHandler.
     */
    fun checkMfaEnabled() {
            disposables += sessionService.isMfaEnabled()
                .subscribeBy(
                    onError = IgnoreErrorHandler,
                    onSuccess = MfaResultHandler(this)
                )
    }

    fun enableMfa(linkOpener: (Uri) -> Unit) {
            // An expired session fails at once with SessionExpiredException, without calling the
            // API.
            val request: Single<Uri> = if (sessionService.isSessionExpired()) {
                Single.error(SessionService.SessionExpiredException())
            } else {
                val token = sessionService.accessToken
                // With no token, expiry is checked again to choose between SessionExpiredException
                // and NoSessionException.
                if (token != null) {
                    // Only the API reply is moved to the main thread before MfaTicketUriMapper
                    // turns it into a Uri; the error Singles emit on the subscribing thread.
                    sessionService.api.setMfaEnabled(token)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(MfaTicketUriMapper)
                } else {
                    Single.error(
                        if (sessionService.isSessionExpired()) SessionService.SessionExpiredException()
                        else SessionService.NoSessionException()
                    )
                }
            }
            // The resulting Uri goes to UriForwarder, which wraps the opener passed in by the
            // activity.
            disposables += request
                .subscribeBy(
                    onError = MfaErrorSignal(this),
                    onSuccess = UriForwarder(linkOpener)
                )
    }


    fun disableMfa() {
            // Same session and token checks as enableMfa, but the request carries no value.
            val request: Completable = if (sessionService.isSessionExpired()) {
                Completable.error(SessionService.SessionExpiredException())
            } else {
                val token = sessionService.accessToken
                if (token != null) {
                    sessionService.api.setMfaDisabled(token)
                        .observeOn(AndroidSchedulers.mainThread())
                } else {
                    Completable.error(
                        if (sessionService.isSessionExpired()) SessionService.SessionExpiredException()
                        else SessionService.NoSessionException()
                    )
                }
            }
            // Failures go to MfaFailureHandler and completion to MfaTriggerAction.
            disposables += request
                .subscribeBy(
                    onError = MfaFailureHandler(this),
                    onComplete = MfaTriggerAction(this)
                )
    }

}
